package com.mikepenz.materialdrawer.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the drawer library's item base: identifier, enabled and selectable state.
 */
public abstract class AbstractDrawerItem<T> implements IDrawerItem<T> {

	private long identifier = -1L;
	private boolean enabled = true;
	private boolean selectable = true;

	@SuppressWarnings("unchecked")
	public T withIdentifier(long identifier) {
		this.identifier = identifier;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T withEnabled(boolean enabled) {
		this.enabled = enabled;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T withSelectable(boolean selectable) {
		this.selectable = selectable;
		return (T) this;
	}

	public long getIdentifier() {
		return identifier;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isSelectable() {
		return selectable;
	}
}
