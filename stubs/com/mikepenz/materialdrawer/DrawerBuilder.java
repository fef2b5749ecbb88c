package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the drawer library's builder: collects the header, items and listener and builds
 * the drawer as a view (the crossfader places it), with its mini drawer if asked for.
 */
public class DrawerBuilder {

	private Activity activity;
	private AccountHeader header;
	private final List<IDrawerItem> items = new ArrayList<>();
	private Drawer.OnDrawerItemClickListener listener;
	private boolean generateMiniDrawer;

	public DrawerBuilder withActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	/** The drawer is laid beside the content, so the toolbar needs no toggle. */
	public DrawerBuilder withToolbar(Toolbar toolbar) {
		return this;
	}

	public DrawerBuilder withTranslucentStatusBar(boolean translucent) {
		// Ignored; the library pads the drawer under a translucent status bar.
		return this;
	}

	public DrawerBuilder withAccountHeader(AccountHeader header) {
		this.header = header;
		return this;
	}

	public DrawerBuilder addDrawerItems(IDrawerItem... drawerItems) {
		items.addAll(Arrays.asList(drawerItems));
		return this;
	}

	public DrawerBuilder withOnDrawerItemClickListener(Drawer.OnDrawerItemClickListener listener) {
		this.listener = listener;
		return this;
	}

	public DrawerBuilder withGenerateMiniDrawer(boolean generate) {
		generateMiniDrawer = generate;
		return this;
	}

	/** Nothing of the drawer is saved, so there is nothing to restore. */
	public DrawerBuilder withSavedInstance(Bundle savedInstance) {
		return this;
	}

	public Drawer buildView() {
		Drawer drawer = new Drawer(activity, items, listener, header);

		if (generateMiniDrawer) {
			drawer.miniDrawer = new MiniDrawer(drawer);
		}

		return drawer;
	}
}
