package com.mikepenz.materialdrawer.model.interfaces;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the drawer library's item type: an item with an identifier that can be enabled
 * and makes its own row (full, or icon only for the mini drawer).
 */
public interface IDrawerItem<T> {

	T withEnabled(boolean enabled);

	long getIdentifier();

	boolean isEnabled();

	boolean isSelectable();

	View generateView(Context context, boolean mini);
}
