package com.mikepenz.materialdrawer.model.interfaces;

/**
 * Stand-in for the drawer library's named item type.
 */
public interface Nameable<T> {

	T withName(int nameRes);
}
