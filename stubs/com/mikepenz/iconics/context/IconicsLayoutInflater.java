package com.mikepenz.iconics.context;

import android.content.Context;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatDelegate;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Iconics' layout inflater factory: the layouts hold no icon text, so every view is
 * left to the activity's AppCompat delegate.
 */
public class IconicsLayoutInflater implements LayoutInflaterFactory {

	private final AppCompatDelegate delegate;

	public IconicsLayoutInflater(AppCompatDelegate delegate) {
		this.delegate = delegate;
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return delegate.createView(parent, name, context, attrs);
	}
}
