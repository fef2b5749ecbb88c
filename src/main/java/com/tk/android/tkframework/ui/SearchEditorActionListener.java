/*
 * Runs searchUser on the field's text when the keyboard's search action fires.
 */
package com.tk.android.tkframework.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final FriendListFragment fragment;
	final EditText input;

	SearchEditorActionListener(final FriendListFragment fragment, final EditText input) {
		this.fragment = fragment;
		this.input = input;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			fragment.searchUser(input.getText().toString());

			return true;
		}

		// Returning false for other actions leaves them to default handling; true above marks the
		// search action as consumed.
		return false;
	}
}
