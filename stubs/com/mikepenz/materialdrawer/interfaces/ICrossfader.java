package com.mikepenz.materialdrawer.interfaces;

/**
 * Stand-in for the drawer library's crossfader hook: lets the mini drawer switch between itself
 * and the full drawer.
 */
public interface ICrossfader {

	void crossfade();

	boolean isCrossfaded();
}
