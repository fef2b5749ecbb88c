/*
 * Lets a confirmation dialog send the user to the store listing through TKTools, and unlike
 * ExitAppCallback it leaves the process running.
 */
package com.tk.android.tkframework;

import com.tk.android.tkframework.ui.ConfirmCallback;
import com.tk.android.tkframework.util.TKTools;

/**
 * Opens the Play Store entry once confirmed.
 */
class OpenPlayStoreCallback implements ConfirmCallback {
    final TKParentActivity activity;

    OpenPlayStoreCallback(TKParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        TKTools.openPlayStoreEntry(activity);
    }
}
