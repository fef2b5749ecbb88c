/*
 * Builds a confirmation dialog whose message, and whether it has a cancel button, come from the
 * arguments Bundle, while the OK and cancel callbacks live in fields. onCreateDialog wires OK to
 * ConfirmOkListener and cancel to ConfirmNegativeListener or ConfirmCancelOptionListener. Each
 * listener reads the matching field when its button is clicked and calls it only if it is
 * non-null.
 */
package com.tk.android.tkframework.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;

public class ConfirmDialogFragment extends DialogFragment {
    ConfirmCallback okListener;
    ConfirmCallback cancelListener;
    String cancelLabel;

    /**
     * Either callback may be null, in which case its button only closes the dialog.
     */
    public static ConfirmDialogFragment newInstance(String content, boolean showCancelButton) {
        return newInstance(content, showCancelButton, null, null);
    }

    public static ConfirmDialogFragment newInstance(String content, boolean showCancelButton, ConfirmCallback okListener) {
        return newInstance(content, showCancelButton, okListener, null);
    }

    public static ConfirmDialogFragment newInstance(String content, boolean showCancelButton, ConfirmCallback okListener, ConfirmCallback cancelListener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putBoolean("showCancelButton", showCancelButton);

        fragment.setArguments(args);
        fragment.setOkListener(okListener);
        fragment.setCancelListener(cancelListener);

        return fragment;
    }

    public void setOkListener(ConfirmCallback okListener) {
        this.okListener = okListener;
    }

    public void setCancelListener(ConfirmCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String content = getArguments().getString("content");
        boolean showCancelButton = getArguments().getBoolean("showCancelButton");
        // setCancelable(false) leaves the buttons as the only way to close it. Each \n or \r\n
        // becomes <br> before HTML parsing, so "a\r\nb" shows on two lines instead of the break
        // collapsing to a space.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(Html.fromHtml(content.replaceAll("(?:\n|\r\n)", "<br>")))
                .setPositiveButton(android.R.string.ok, new ConfirmOkListener(this));

        // Without showCancelButton the dialog has OK only, and cancelListener is never called.
        if (showCancelButton) {
            if (cancelLabel != null)
                dialogBuilder.setNegativeButton(cancelLabel, new ConfirmCancelOptionListener(this));
            else
                dialogBuilder.setNegativeButton(android.R.string.cancel, new ConfirmNegativeListener(this));
        }

        return dialogBuilder.create();
    }
}
