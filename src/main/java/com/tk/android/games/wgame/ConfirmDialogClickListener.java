/*
 * Shows a yes/no confirmation dialog each time the view is clicked. Both buttons report to the
 * same DialogInterface listener, which must tell them apart by the button code it receives.
 */
package com.tk.android.games.wgame;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

class ConfirmDialogClickListener implements View.OnClickListener {
    final GameActivity activity;
    final DialogInterface.OnClickListener listener;

    ConfirmDialogClickListener(GameActivity activity, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every click, so nothing carries over from one click to the
        // next.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.confirm_G))
                .setPositiveButton(activity.getString(android.R.string.yes), listener)
                .setNegativeButton(activity.getString(android.R.string.no), listener)
                .show();
    }
}
