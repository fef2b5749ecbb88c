package com.tk.android.tkframework.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.tk.android.tkframework.R;

/**
 * Small UI helpers: message dialogs, toasts, the Play Store entry, sharing and the terms of service.
 */
public class TKTools {

    public static void showMessageDialog(Activity activity, String message) {
        // With a null listener OK only closes the dialog.
        showMessageDialogWithListener(activity, message, null);
    }

    /**
     * The dialog can only be closed with its OK button, which calls the listener.
     */
    public static void showMessageDialogWithListener(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // Not cancelable, so back and outside taps do not close it.
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    private static String storeUrl(Context context) {
        // For the package com.tk.android.games.wgame this ends in
        // "?id=com.tk.android.games.wgame".
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void openPlayStoreEntry(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))));
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeUrl(activity));
        // The chooser is titled with the drawer's share item text; the shared text is the store
        // URL.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.drawer_item_share)));
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * On start (fromSettings false) the terms show until accepted once, then the callback runs;
     * after that the callback runs at once. From the settings they always show and can be closed.
     */
    public static void showTermsOfService(Activity activity, boolean fromSettings, final TosCallback callback) {
        final SharedPreferences prefs = activity.getSharedPreferences("tos", Context.MODE_PRIVATE);
        // From the settings the stored flag is ignored and the terms always show.
        if (!fromSettings && prefs.getBoolean("accepted", false)) {
            callback.onComplete();
            return;
        }
        // Cancelable only from the settings. Closing them there without accepting does not call
        // the callback; on start, accepting is the only way past them.
        new AlertDialog.Builder(activity).setTitle(R.string.tos_title).setMessage(R.string.tos_text)
                .setCancelable(fromSettings).setPositiveButton(R.string.tos_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored first, so later starts skip the dialog even if the callback
                        // fails.
                        prefs.edit().putBoolean("accepted", true).apply();
                        callback.onComplete();
                    }
                }).show();
    }
}
