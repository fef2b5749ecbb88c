package com.tk.android.tkframework.util;

/**
 * Called by RefreshManager when a refresh is due.
 */
public interface RefreshCallback {
    void onComplete();
}
