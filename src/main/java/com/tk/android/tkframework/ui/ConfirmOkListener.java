/*
 * OK-button handler that calls ConfirmDialogFragment's okListener, read when clicked, if set; with
 * none, the button just closes the dialog.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;

class ConfirmOkListener implements DialogInterface.OnClickListener {
	final ConfirmDialogFragment dialog;

	ConfirmOkListener(ConfirmDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (this.dialog.okListener != null) {
			this.dialog.okListener.onConfirmed();
		}
	}
}
