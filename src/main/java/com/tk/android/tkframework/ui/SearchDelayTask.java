/*
 * Timer task that, when it fires, reads the field's text at that moment and hands it to
 * searchUser.
 */
package com.tk.android.tkframework.ui;

import java.util.TimerTask;

class SearchDelayTask extends TimerTask {
	final SearchDelayWatcher watcher;

	SearchDelayTask(final SearchDelayWatcher watcher) {
		this.watcher = watcher;
	}

	@Override
	public void run() {
		String username = watcher.input.getText().toString();
		watcher.fragment.searchUser(username);
	}
}
