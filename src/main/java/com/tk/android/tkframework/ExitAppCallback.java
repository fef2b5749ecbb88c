package com.tk.android.tkframework;

import android.os.Process;

import com.tk.android.tkframework.ui.ConfirmCallback;
import com.tk.android.tkframework.util.TKTools;

/**
 * Opens the Play Store entry and then kills the process once confirmed.
 */
class ExitAppCallback implements ConfirmCallback {
    final TKParentActivity activity;

    ExitAppCallback(TKParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed() {
        TKTools.openPlayStoreEntry(activity);
        // Kills the process right after starting the store intent, so nothing after this line
        // runs.
        Process.killProcess(Process.myPid());
    }
}
