package com.mikepenz.materialdrawer.model.interfaces;

/**
 * Stand-in for the drawer library's profile type: an account shown in the account header.
 */
public interface IProfile<T> extends IDrawerItem<T> {

	T withName(String name);

	String getName();

	String getEmail();
}
