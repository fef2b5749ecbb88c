/*
 * Callback that ConfirmDialogFragment's button listeners call when their button is pressed.
 */
package com.tk.android.tkframework.ui;

public interface ConfirmCallback {
    void onConfirmed();
}
