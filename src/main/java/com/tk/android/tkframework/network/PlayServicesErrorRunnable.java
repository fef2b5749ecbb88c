/*
 * Shows the Google Play Services error dialog for a given result code; AccountManager2 posts it to
 * the UI thread with runOnUiThread.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;

import com.google.android.gms.common.GooglePlayServicesUtil;

final class PlayServicesErrorRunnable implements Runnable {
  final int errorCode;
  final Activity activity;

  PlayServicesErrorRunnable(int errorCode, Activity activity) {
    this.errorCode = errorCode;
    this.activity = activity;
  }

  @Override
  public void run() {
    // Request code 0 is passed, so the activity cannot tell this dialog's result apart by code.
    GooglePlayServicesUtil.getErrorDialog(this.errorCode,
        activity, 0).show();
  }
}
