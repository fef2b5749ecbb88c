/*
 * Submit button handler that calls submitUsername on the UsernameFragment it was built with.
 */
package com.tk.android.tkframework.ui;

import android.view.View;

class UsernameButtonListener implements View.OnClickListener {
	final UsernameFragment screen;

	UsernameButtonListener(UsernameFragment screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		screen.submitUsername();
	}
}
