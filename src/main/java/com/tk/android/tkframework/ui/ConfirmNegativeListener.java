/*
 * Default cancel-button handler that calls ConfirmDialogFragment's cancelListener, read at click
 * time, if one is set.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;

class ConfirmNegativeListener implements DialogInterface.OnClickListener {
	final ConfirmDialogFragment dialog;

	ConfirmNegativeListener(ConfirmDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // this.dialog is needed because the dialog parameter shadows the field.
        if (this.dialog.cancelListener != null) {
            this.dialog.cancelListener.onConfirmed();
        }
	}
}
