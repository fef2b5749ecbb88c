/*
 * Checks the settings screen in three parts: the version row built from the package info, an
 * analytics opt-out that stops event hits and then brings them back, and a cancelable licences
 * dialog. The row helper finds a row by its title text, and the hit counter counts the log entries
 * tagged Analytics for a single event.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tk.android.tkframework.network.NetworkTasks;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class SettingsTest extends AppTestBase {

    /** The settings row whose title is given. */
    private static ViewGroup row(TKParentActivity activity, String title) {
        // The rows are the children of the first child of the fragment's root view, and each row's
        // first child is its title. Both casts depend on that layout.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.currentFragment.getView()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(title)) return row;
        }
        // If no row has that title, the test fails with the title as the message.
        throw new AssertionError(title);
    }

    /** The analytics hits logged while sending one event. */
    private static int hitsOfOneEvent(TKParentActivity activity) {
        // The log is cleared first so that only the entries written for this one event are
        // counted.
        ShadowLog.clear();
        TKParentActivity.sendEvent(activity.getApplication(), "action", "test");
        return ShadowLog.getLogsForTag("Analytics").size();
    }

    @Test
    public void settingsShowTheVersionOptOutOfAnalyticsAndShowTheLicences() throws Exception {
        TKParentActivity activity = signIn("ann@example.com");
        NetworkTasks.setUsername(activity, null, "ann");
        settle();
        activity.showSettings();
        settle();
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        assertEquals(" Version: " + info.versionName + " (" + info.versionCode + ")",
                ((TextView) row(activity, "Version").getChildAt(1)).getText().toString());

        // Before the opt-out, one event writes two Analytics log entries.
        assertEquals(2, hitsOfOneEvent(activity));
        // The log is cleared so that the check below finds the opt-out's own entry and not an
        // earlier one.
        ShadowLog.clear();
        row(activity, "Opt out of analytics").performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("prefAnalyticsOptOut", false));
        assertTrue(ShadowLog.getLogsForTag("Analytics").toString().contains("action=analytics_opt_out"));
        assertEquals(0, hitsOfOneEvent(activity));
        // A second click on the same row brings back the two entries per event.
        row(activity, "Opt out of analytics").performClick();
        assertEquals(2, hitsOfOneEvent(activity));

        row(activity, "Terms and licences").performClick();
        // Idling the main looper lets the dialog, which may be posted, appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog licences = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing() && shadowOf(licences).isCancelable());
        assertEquals(activity.getString(R.string.tos_text), message(licences));
    }
}
