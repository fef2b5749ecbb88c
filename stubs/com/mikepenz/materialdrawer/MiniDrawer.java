package com.mikepenz.materialdrawer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.interfaces.ICrossfader;

/**
 * Stand-in for the drawer library's mini drawer: the drawer's items as icon rows (clicks go to the
 * drawer's listener), under a toggle that switches the crossfader to the full drawer. It copies the
 * drawer's items and selection only when createItems is called.
 */
public class MiniDrawer {

	private final Drawer drawer;
	ICrossfader crossfader;
	private LinearLayout view;
	private LinearLayout rows;

	MiniDrawer(Drawer drawer) {
		this.drawer = drawer;
	}

	public MiniDrawer withCrossFader(ICrossfader crossfader) {
		this.crossfader = crossfader;
		return this;
	}

	public View build(Context context) {
		view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setBackgroundColor(Color.WHITE);
		TextView toggle = new TextView(context);
		toggle.setText("\u2261");
		toggle.setTextSize(24.0F);
		toggle.setGravity(Gravity.CENTER);
		toggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (crossfader != null) {
					crossfader.crossfade();
				}
			}
		});
		view.addView(toggle);
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		view.addView(rows);
		createItems();
		return view;
	}

	public void createItems() {
		setSelection(drawer.selection);
	}

	public void setSelection(long identifier) {
		rows.removeAllViews();

		for (int i = 0; i < drawer.getDrawerItems().size(); i++) {
			rows.addView(drawer.row(view.getContext(), i, identifier, true));
		}
	}
}
