/*
 * Handles the OK button of error dialogs: it kills the app's own process when killOnDismiss is set
 * and does nothing otherwise.
 */
package com.tk.android.tkframework.network;

import android.content.DialogInterface;

final class ExitOnClickListener implements DialogInterface.OnClickListener {

  final boolean killOnDismiss;

  ExitOnClickListener(boolean killOnDismiss) {
    this.killOnDismiss = killOnDismiss;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    if (killOnDismiss) android.os.Process.killProcess(android.os.Process.myPid());
  }
}
