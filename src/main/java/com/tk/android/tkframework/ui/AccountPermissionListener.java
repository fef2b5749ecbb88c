/*
 * Dialog button handler that closes the dialog, then asks the host fragment's activity for the
 * GET_ACCOUNTS runtime permission.
 */
package com.tk.android.tkframework.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class AccountPermissionListener implements DialogInterface.OnClickListener {

    final InitialFragment host;

    AccountPermissionListener(InitialFragment host) {
        this.host = host;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The permission result comes back to the activity with request code 42, which is how it
        // is matched to this request.
        ActivityCompat.requestPermissions(host.getActivity(), new String[] { Manifest.permission.GET_ACCOUNTS }, 42);
    }
}
