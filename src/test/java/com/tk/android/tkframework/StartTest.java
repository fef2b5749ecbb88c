/*
 * Covers the first start: the terms dialog on launch, sign-in through to the username screen, an
 * account permission refused for good that still reaches the account chooser, and the two version
 * dialogs. The server's versions are set before sign-in, so the hello answer already carries them.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import com.tk.android.tkframework.ui.InitialFragment;
import com.tk.android.tkframework.ui.UsernameFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsTermsThenSignsInToTheUsernameScreen() {
        addAccount("ann@example.com");
        TKParentActivity activity = launch();
        assertTrue(activity.currentFragment instanceof InitialFragment);
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // The dialog shown at launch carries the terms text.
        assertEquals(activity.getString(R.string.tos_text), message(terms));

        answerPrompts(activity, "ann@example.com");
        assertTrue(activity.currentFragment instanceof UsernameFragment);
    }

    @Test
    public void anAccountPermissionRefusedForGoodStillLeadsToTheAccountChooser() {
        addAccount("ann@example.com");
        TKParentActivity activity = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test calls the result handler directly with request code 42 and a denial, in place
        // of the system's answer.
        activity.onRequestPermissionsResult(42, new String[] {Manifest.permission.GET_ACCOUNTS},
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the refusal, the account can be picked and sign-in finishes.
        pickAccount(activity, "ann@example.com");
        assertTrue(activity.currentFragment instanceof UsernameFragment);
    }

    @Test
    public void aNewerVersionIsOfferedAndLaterGoesOnToTheUsernameScreen() {
        // The first value is above the app's version, so an update is offered. A second value of 0
        // does not force the update, while 32 in the next test does.
        server.setVersions(32, 0);
        TKParentActivity activity = signIn("ann@example.com");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_error_new_version_available), message(dialog));
        assertTrue(shadowOf(dialog).isCancelable());
        // While the offer is showing, the app stays on the initial screen.
        assertTrue(activity.currentFragment instanceof InitialFragment);

        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The move to the username screen happens after work that follows the click, so the test
        // waits for it.
        waitFor(() -> activity.currentFragment instanceof UsernameFragment);
    }

    @Test
    public void anOutdatedVersionCanOnlyGoToTheStoreAndExit() {
        server.setVersions(32, 32);
        TKParentActivity activity = signIn("ann@example.com");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_error_outdated_version), message(dialog));
        // The forced dialog cannot be cancelled, and with its negative button hidden, going to the
        // store is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(Dialog.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.tk.android.games.wgame", store.getDataString());
        // ShadowProcess records the kill without ending the test's JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The app never leaves the initial screen.
        assertTrue(activity.currentFragment instanceof InitialFragment);
    }
}
