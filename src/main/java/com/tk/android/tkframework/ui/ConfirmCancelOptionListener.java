/*
 * Negative-button handler for ConfirmDialogFragment when a custom cancel label is set; calls the
 * fragment's cancelListener, read at click time, if one is present.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;

class ConfirmCancelOptionListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment dialog;

    ConfirmCancelOptionListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onConfirmed();
        }
    }
}
