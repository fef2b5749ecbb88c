/*
 * Cleans up the username field as it changes and enables submit only for a valid trimmed length.
 */
package com.tk.android.tkframework.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.tk.android.tkframework.R;

class UsernameTextWatcher implements TextWatcher {
	final UsernameFragment screen;

	UsernameTextWatcher(UsernameFragment screen) {
		this.screen = screen;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// One replaceAll pass halves runs of spaces, so four become two; the setText below fires
		// this watcher again, which keeps halving them until a single space remains.
		String normalized = s.toString().replaceAll("  ", " ");
		// Only one leading space is dropped per pass; the re-entry from setText removes the rest.
		if (normalized.startsWith(" ")) normalized = normalized.substring(1);
		if (!s.toString().equals(normalized)) {
			screen.usernameInput.setText(normalized);
			// Puts the cursor back at the end after the replaced text.
			screen.usernameInput.setSelection(screen.usernameInput.getText().length());
		}

		String name = screen.usernameInput.getText().toString().trim();
		// Valid length is 4 to 20 characters inclusive, counted on the field's final text as
		// submitUsername sends it, trimmed. Outside that range submit is disabled and an error
		// label is shown.
		if (name.length() < 4) {
			screen.submitButton.setEnabled(false);
			screen.errorLabel.setVisibility(View.VISIBLE);
			screen.errorLabel.setText(screen.getString(R.string.username_too_short));
		} else if (name.length() > 20) {
			screen.submitButton.setEnabled(false);
			screen.errorLabel.setVisibility(View.VISIBLE);
			screen.errorLabel.setText(screen.getString(R.string.username_too_long));
		} else {
			screen.submitButton.setEnabled(true);
			screen.errorLabel.setVisibility(View.INVISIBLE);
		}
	}
}
