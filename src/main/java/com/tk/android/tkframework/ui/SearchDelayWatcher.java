/*
 * Debounces typing: each edit cancels the pending search and schedules a new SearchDelayTask 4000
 * ms later, so a search runs only after 4 seconds without edits.
 */
package com.tk.android.tkframework.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Timer;

class SearchDelayWatcher implements TextWatcher {
	private Timer timer;
	private final long delayMs = 4000;
	final FriendListFragment fragment;
	final EditText input;

	SearchDelayWatcher(final FriendListFragment fragment, final EditText input) {
		this.fragment = fragment;
		this.input = input;

		timer = new Timer();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		timer.cancel();
		// A cancelled Timer can't schedule again, so a new one is needed each time.
		timer = new Timer();
		timer.schedule(new SearchDelayTask(this), delayMs);
	}
}
