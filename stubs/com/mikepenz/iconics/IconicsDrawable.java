package com.mikepenz.iconics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialize.util.UIUtils;

/**
 * Stand-in for Iconics' icon drawable: draws a filled circle in place of the font glyph, in the
 * colour given, else in the icon's own.
 */
public class IconicsDrawable extends Drawable {

	private final Context context;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int size = -1;

	public IconicsDrawable(Context context, IIcon icon) {
		this.context = context;
		paint.setColor(icon instanceof FontAwesome.Icon ? ((FontAwesome.Icon) icon).color : Color.BLACK);
	}

	public IconicsDrawable color(int color) {
		paint.setColor(color);
		invalidateSelf();
		return this;
	}

	/** Gives the icon the size of an action bar icon (24dp). */
	public IconicsDrawable actionBar() {
		size = (int) UIUtils.convertDpToPixel(24.0F, context);
		setBounds(0, 0, size, size);
		return this;
	}

	@Override
	public int getIntrinsicWidth() {
		return size;
	}

	@Override
	public int getIntrinsicHeight() {
		return size;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect b = getBounds();
		canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2.0F, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter filter) {
		paint.setColorFilter(filter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
