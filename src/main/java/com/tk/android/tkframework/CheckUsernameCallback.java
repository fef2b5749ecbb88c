package com.tk.android.tkframework;

import com.tk.android.tkframework.ui.ConfirmCallback;

/**
 * Checks the username again once confirmed.
 */
class CheckUsernameCallback implements ConfirmCallback {
    /**
     * This is a strong reference: the activity stays reachable for as long as this callback is.
     */
    final TKParentActivity activity;

    CheckUsernameCallback(TKParentActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs checkUsername again on the activity when the user confirms.
     */
    @Override
    public void onConfirmed() {
        // Check the username.
        activity.checkUsername();
    }
}
