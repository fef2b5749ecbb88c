package com.tk.android.tkframework.util;

import android.content.Context;

/**
 * Remembers when each kind of data was last loaded and runs a refresh once it is older than
 * the interval given.
 */
public class RefreshManager {

    private static final String PREFS = "refresh";

    /**
     * Runs the callback if the last noteRefresh of the key (never counts as long ago) is more than
     * the given seconds old. With noteNow the refresh is noted at once, so other callers of the
     * same key do not start it again while it loads.
     */
    public static void runIfDue(Context context, String key, int seconds, boolean noteNow, RefreshCallback callback) {
        // A key never noted reads as 0, so the first call for it is always due.
        long last = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0L);
        // The interval is multiplied in long, so a large seconds value cannot overflow int.
        if (System.currentTimeMillis() - last > seconds * 1000L) {
            // Without noteNow the key stays due, and every call runs the callback, until
            // noteRefresh is called.
            if (noteNow) noteRefresh(context, key);
            callback.onComplete();
        }
    }

    public static void noteRefresh(Context context, String key) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
