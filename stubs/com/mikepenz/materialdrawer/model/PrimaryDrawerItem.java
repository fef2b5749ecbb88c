package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;
import com.mikepenz.materialize.util.UIUtils;

/**
 * Stand-in for the drawer library's primary item: a row with an icon, a name and an optional
 * description; the mini drawer shows the icon only.
 */
public class PrimaryDrawerItem extends AbstractDrawerItem<PrimaryDrawerItem> implements Nameable<PrimaryDrawerItem> {

	private int nameRes;
	private int descriptionRes;
	private IIcon icon;
	private Integer iconColor;

	@Override
	public PrimaryDrawerItem withName(int nameRes) {
		this.nameRes = nameRes;
		return this;
	}

	public PrimaryDrawerItem withDescription(int descriptionRes) {
		this.descriptionRes = descriptionRes;
		return this;
	}

	public PrimaryDrawerItem withIcon(IIcon icon) {
		this.icon = icon;
		return this;
	}

	public PrimaryDrawerItem withIconColor(int iconColor) {
		this.iconColor = iconColor;
		return this;
	}

	@Override
	public View generateView(Context context, boolean mini) {
		TextView row = new TextView(context);
		String name = context.getString(nameRes);
		row.setContentDescription(name);

		if (!mini) {
			// Name and description share one text here, unlike the drawer library, which shows the
			// description in its own view below the name.
			row.setText(descriptionRes == 0 ? name : name + "\n" + context.getString(descriptionRes));
		}

		if (icon != null) {
			IconicsDrawable d = new IconicsDrawable(context, icon).actionBar();
			if (iconColor != null) d.color(iconColor);
			row.setCompoundDrawables(d, null, null, null);
			row.setCompoundDrawablePadding(d.getIntrinsicWidth());
		}

		int pad = (int) UIUtils.convertDpToPixel(16.0F, context);
		row.setPadding(pad, pad, pad, pad);
		return row;
	}
}
