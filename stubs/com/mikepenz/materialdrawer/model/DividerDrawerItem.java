package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the drawer library's divider: a thin line between rows.
 */
public class DividerDrawerItem extends AbstractDrawerItem<DividerDrawerItem> {

	public DividerDrawerItem() {
		withSelectable(false);
	}

	@Override
	public View generateView(Context context, boolean mini) {
		View line = new View(context);
		line.setBackgroundColor(0x1F000000);
		line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		return line;
	}
}
