/*
 * Search button handler that passes the field's current text to FriendListFragment.searchUser,
 * which enforces the minimum length and needs an attached activity.
 */
package com.tk.android.tkframework.ui;

import android.view.View;
import android.widget.EditText;

class SearchClickListener implements View.OnClickListener {
	final FriendListFragment fragment;
	final EditText input;

	SearchClickListener(final FriendListFragment fragment, final EditText input) {
		this.fragment = fragment;
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		fragment.searchUser(input.getText().toString());
	}
}
