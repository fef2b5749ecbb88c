package com.mikepenz.crossfader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

/**
 * Stand-in for the crossfader's pane layout: a row of the panel and the content, with a shadow
 * drawn along the content's left edge.
 */
public class CrossFadeSlidingPaneLayout extends LinearLayout {

	private Drawable shadow;

	/**
	 * Plain row, no dragging, unlike the library's sliding pane.
	 */
	public CrossFadeSlidingPaneLayout(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public void setShadowResourceLeft(int resId) {
		shadow = getContext().getDrawable(resId);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		if (shadow != null && getChildCount() > 1) {
			int left = getChildAt(1).getLeft();
			int width = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : (int) (4 * getResources().getDisplayMetrics().density);
			shadow.setBounds(left, 0, left + width, getHeight());
			shadow.draw(canvas);
		}
	}
}
