package com.mikepenz.materialdrawer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.List;

/**
 * Stand-in for the drawer library's drawer: a slider view with the account header and one row per
 * item. A click on an enabled row goes to the item listener and then selects the item. The drawer
 * is open while the crossfader shows it in full rather than the mini drawer.
 */
public class Drawer {

	public interface OnDrawerItemClickListener {
		boolean onItemClick(View view, int position, IDrawerItem drawerItem);
	}

	private final Context context;
	private final List<IDrawerItem> items;
	private final OnDrawerItemClickListener listener;
	private final LinearLayout slider;
	private final LinearLayout rows;
	MiniDrawer miniDrawer;
	long selection = -1L;

	Drawer(Context context, List<IDrawerItem> items, OnDrawerItemClickListener listener, AccountHeader header) {
		this.context = context;
		this.items = items;
		this.listener = listener;
		slider = new LinearLayout(context);
		slider.setOrientation(LinearLayout.VERTICAL);
		slider.setBackgroundColor(Color.WHITE);

		if (header != null) {
			slider.addView(header.getView());
		}

		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		slider.addView(rows);
		showItems();
	}

	public List<IDrawerItem> getDrawerItems() {
		return items;
	}

	public View getSlider() {
		return slider;
	}

	public MiniDrawer getMiniDrawer() {
		return miniDrawer;
	}

	public void updateItem(IDrawerItem item) {
		int position = position(item.getIdentifier());

		if (position >= 0) {
			items.set(position, item);
			showItems();
		}
	}

	public void removeItem(long identifier) {
		int position = position(identifier);

		if (position >= 0) {
			items.remove(position);
			showItems();
		}
	}

	public void setSelection(long identifier, boolean fireOnClick) {
		selection = identifier;
		showItems();
		int position = position(identifier);

		if (fireOnClick && position >= 0) {
			click(rows.getChildAt(position), position, items.get(position));
		}
	}

	public boolean isDrawerOpen() {
		return miniDrawer != null && miniDrawer.crossfader != null && miniDrawer.crossfader.isCrossfaded();
	}

	public void closeDrawer() {
		if (isDrawerOpen()) {
			miniDrawer.crossfader.crossfade();
		}
	}

	private int position(long identifier) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getIdentifier() == identifier) {
				return i;
			}
		}

		return -1;
	}

	private void showItems() {
		rows.removeAllViews();

		for (int i = 0; i < items.size(); i++) {
			rows.addView(row(context, i, selection, false));
		}
	}

	/** The row of the item at the given position, as the drawer or the mini drawer shows it. */
	View row(Context context, final int position, long selected, boolean mini) {
		final IDrawerItem item = items.get(position);
		View row = item.generateView(context, mini);
		row.setEnabled(item.isEnabled());
		row.setAlpha(item.isEnabled() ? 1.0F : 0.4F);

		if (item.isSelectable() && item.getIdentifier() == selected) {
			row.setSelected(true);
			row.setBackgroundColor(0x1F000000);
		}

		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				click(v, position, item);
			}
		});
		return row;
	}

	private void click(View view, int position, IDrawerItem item) {
		if (!item.isEnabled()) {
			return;
		}

		if (listener != null && listener.onItemClick(view, position, item)) {
			return;
		}

		if (item.isSelectable()) {
			setSelection(item.getIdentifier(), false);
		}
	}
}
