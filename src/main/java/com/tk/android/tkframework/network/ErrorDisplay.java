/*
 * Turns an error key into readable text and shows it either in a given TextView or in a modal
 * dialog. Keys that match a string resource are translated; any other key is shown after the
 * UNKNOWN_ERROR text.
 */
package com.tk.android.tkframework.network;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tk.android.tkframework.R;

public class ErrorDisplay {

  public static void showError(Context context, String error) {
    showErrorDialog(context, error, false);
  }

  public static void showErrorInView(Context context, String error, TextView errorView) {
    error = resolveErrorMessage(context, error);

    errorView.setText(error);
    errorView.setVisibility(View.VISIBLE);
  }

  public static void showErrorDialog(
      final Context context, String error, boolean killOnDismiss) {

    error = resolveErrorMessage(context, error);
    AlertDialog.Builder builder = new AlertDialog.Builder(
        context);

    builder.setMessage(
        error)
        .setTitle(
            R.string.title_dialog_error)
        .setCancelable(false);

    builder.setPositiveButton(
        android.R.string.ok,
        new ExitOnClickListener(killOnDismiss));

    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * Looks the key up as a string resource of this package. For example, "ERR_NOT_SIGNED_IN" gives
   * that resource's text, and an unmatched key "timeout" gives the UNKNOWN_ERROR text followed by
   * ": timeout".
   */
  private static String resolveErrorMessage(Context context, String error) {
    int id = context
        .getResources()
        .getIdentifier(
            error,
            "string",
            context.getPackageName());

    if (id == 0) {
      error = context.getString(R.string.UNKNOWN_ERROR) + ": " + error;
    } else {
      error = context.getString(id);
    }
    return error;
  }

}
