/*
 * Base class for the app's Robolectric tests. Before each test it starts a fresh local game
 * server, points the app's network root at it and resets the static state the app keeps between
 * runs. After each test it takes every registered activity through teardown and stops the server.
 * Subclasses act as a user through launch, signIn and answerPrompts. They call the server directly
 * through call and as, with a token that names the account, and wait on the main looper with
 * waitFor and settle. texts flattens a view tree into lines for compact assertions.
 */
package com.tk.android.tkframework;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tk.android.tkframework.network.AccountManager2;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.network.NetworkUtils;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.server.GameServer;

/** Runs the app under Robolectric against a fresh game-server stand-in for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Replaced in each test; its root URL feeds the app and also prefixes the direct calls.
     */
    protected GameServer server;
    /**
     * Each activity a test opens must be added here, so stopServer can pause, stop and destroy it.
     */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = GameServer.start();
        // Static fields outlive a test in the same JVM, so each one is reset: the network root,
        // the cached accounts, the cached hello answer and the running-request count that settle()
        // waits on.
        NetworkUtils.rootUrl = server.rootUrl();
        AccountManager2.reset();
        TKParentActivity.helloResponse = null;
        NetworkTasks.activeRequests = 0;
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            // Activities are torn down before the server stops.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Calls the game-server stand-in as the given account's app would; returns the body. */
    protected String call(String account, String path) throws IOException {
        // '|' in match data is sent as %7C; other characters pass through unchanged, so callers
        // must escape anything else themselves.
        URLConnection c = new URL(server.rootUrl() + path.replace("|", "%7C")).openConnection();
        // The account is carried in the bearer token itself, so any account name works without a
        // sign-in.
        c.setRequestProperty("Authorization", "Bearer standin-token:" + account);
        // For an error status getInputStream throws IOException, so a failing call fails the test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** As call; gives its JSON answer, or null. */
    protected JsonObject as(String account, String path) throws IOException {
        String body = call(account, path);
        // An empty body gives null; any other body must be a JSON object, or parsing throws.
        return body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject();
    }

    /** The message of a dialog. */
    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, because requests run on real threads whose progress
        // does not follow the looper's fake clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs everything posted to the main thread, such as the results of background
            // requests, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // A short sleep lets background threads make progress between idles.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until no request is running. */
    protected static void settle() {
        // The wait also ends if the count drops below zero.
        waitFor(() -> NetworkTasks.activeRequests <= 0);
    }

    protected static void addAccount(String email) {
        // Adds a Google-type account to Robolectric's account manager, so the app can find it.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(email, "com.google"));
    }

    /** Launches the app as the launcher does. */
    protected TKParentActivity launch() {
        ActivityController<TKParentActivity> controller = Robolectric.buildActivity(TKParentActivity.class).setup();
        controllers.add(controller);
        // Runs the work posted during startup, such as the terms dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Accepts the terms, grants the account permission and picks the account, as a person would. */
    protected TKParentActivity signIn(String email) {
        addAccount(email);
        return answerPrompts(launch(), email);
    }

    protected static TKParentActivity answerPrompts(TKParentActivity activity, String email) {
        // The latest dialog may be null or an older one already closed, so only a dialog still
        // showing is answered.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            terms.getButton(Dialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when no permission was requested; otherwise only the first permission of the last
        // request is checked.
        String requested = shadowOf(activity).getLastRequestedPermission() == null ? null
                : shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        if (Manifest.permission.GET_ACCOUNTS.equals(requested)) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
            // Robolectric shows no permission prompt, so the permission is granted in the shadow
            // and the activity's callback is called directly.
            activity.onRequestPermissionsResult(42, new String[] {requested},
                    new int[] {PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idle();
        }
        pickAccount(activity, email);
        return activity;
    }

    /** Picks the account in the account chooser, if it was opened, and waits for the requests. */
    protected static void pickAccount(TKParentActivity activity, String email) {
        // Null when no activity was started for a result, in which case there is no chooser to
        // answer.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        if (chooser != null) {
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
                    new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, email));
        }
        // Waits even when no chooser opened, because signing in starts requests.
        settle();
    }

    /** All visible texts of a view tree, in order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is hidden or gone is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add no line, and each text ends with '\n', so a row with a button and a name
        // gives "Challenge\nname\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
