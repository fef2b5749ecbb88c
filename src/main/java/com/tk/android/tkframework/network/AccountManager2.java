/*
 * Keeps the sign-in state for the whole process in static fields: the Google account name, its
 * credential, the username, a country code and a reauth flag. signIn looks for an account in a
 * fixed order: the one already in memory, then the email saved in AccountPrefs, then the system
 * account picker started with request code 4242. onAccountChooserResult handles the picker's
 * answer. Each path that finds an account stores it in accountName, builds the credential and
 * posts AccountDetermined on the bus. checkPlayServices shows the Play Services error dialog on
 * the UI thread.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.AccountDetermined;
import com.tk.android.tkframework.util.AccountPrefs;

/**
 * Helper class for login with google account and for starting app authorization
 */
public class AccountManager2 {

  /**
   * An empty string means no account is chosen; isSignedIn and signIn both test for that.
   */
  private static String accountName = ""; // the currently used android account
  
  private static String username = ""; // the currently used TK username
  
  private static boolean accountChosen = false;

  /**
   * GoogleClients reads this field each time it builds a client, so clients built before
   * createCredential get a null credential.
   */
  public static GoogleAccountCredential credential;

  /**
   * Created on first use by signIn or setAccountAndSignIn; its constructor registers it on the
   * event bus once.
   */
  private static AccountManager2 instance;

  private static String countryCode = "ZZ";

  private static boolean reauthRequired = false;

  private AccountManager2() {
    BusProvider.getBus().register(this);
  }

  /**
   * Clears only the in-memory state; the email saved in AccountPrefs stays, so a later signIn
   * picks that account up again.
   */
  public static void reset() {
    credential = null;
    accountName = "";
    username = "";
    accountChosen = false;
    countryCode = "ZZ";
    reauthRequired = false;
  }

  public static void signIn(Activity context) {
    if (instance == null) instance = new AccountManager2();
    if (!Strings.isNullOrEmpty(accountName)) {
      // The credential is rebuilt only when it is missing, so an existing credential object is
      // reused.
      if (credential == null) createCredential(context);
      BusProvider.getBus().post(new AccountDetermined(accountName));
    } else {
      String accountFromPrefs = AccountPrefs.getEmail(context);
      if (!Strings.isNullOrEmpty(accountFromPrefs)) {
        accountName = accountFromPrefs;
        createCredential(context);
        BusProvider.getBus().post(new AccountDetermined(accountName));
      } else {
        // Only "com.google" accounts are offered, and alwaysPromptForAccount is false.
        Intent intent = AccountPicker.newChooseAccountIntent(null,
            null, new String[] {
               "com.google"
            }, false,
            context.getString(R.string.dialog_account_chooser), null,
            null, null);
        // This request code must match the check at the top of onAccountChooserResult.
        context.startActivityForResult(intent, 4242);
      }
    }
  }

  public static void showPlayServicesError(Activity context, int resultCode) {
    PlayServicesErrorRunnable dialogCreator = new PlayServicesErrorRunnable(
        resultCode, context);
    context.runOnUiThread(dialogCreator);
  }

  public static void setAccountAndSignIn(String email, Activity context) {
    // Resetting first drops the credential and username of any earlier account; an empty email
    // leaves the user signed out and posts nothing.
    reset();

    if (instance == null) instance = new AccountManager2();

    if (!Strings.isNullOrEmpty(email)) {
      AccountPrefs.saveEmail(context, email);
      accountName = email;
      createCredential(context);
      BusProvider.getBus().post(new AccountDetermined(accountName));
    }
  }

  public static void setReauthRequired(boolean required) {
    reauthRequired = required;
  }

  /**
   * Returns false for other request codes so the caller can handle its own results; true means the
   * result was consumed here.
   */
  public static boolean onAccountChooserResult(int requestCode, Intent data, Activity context) {
    if (requestCode != 4242) return false;

    // A cancelled picker returns null data, and the picker is opened again at once, so this path
    // ends only once an account is chosen.
    if (data == null) {
      Log.d("AccountManager", "Account chooser has been cancelled.");

      Intent intent = AccountPicker.newChooseAccountIntent(null, null,
          new String[] {
            "com.google"
          }, false,
          context.getString(R.string.dialog_account_chooser), null, null,
          null);
      context.startActivityForResult(intent, 4242);
      return true;
    }
    final String email = data.getStringExtra("authAccount");
    if (!Strings.isNullOrEmpty(email)) {
      accountName = email;
      Log.d("AccountManager", "Parsed intent, got email account: " + accountName);

      // Save email to enable auto login
      AccountPrefs.saveEmail(context, email);

      createCredential(context);

      BusProvider.getBus().post(new AccountDetermined(accountName));
    } else {
      Log.d("AccountManager", "Parsed intent, got no email account.");
      // The true flag makes the dialog's OK button kill the process.
      ErrorDisplay.showErrorDialog(context, "ERR_NO_GOOGLE_ACCOUNTS", true);
    }
    return true;
  }

  /**
   * Get result code of Google Play Services and show an error if applicable.
   * 
   * @param context
   * @return <code>false</code>, if a user-recoverable Google Play Services
   *         error was found, else <code>true</code>
   */
  public static boolean checkPlayServices(Context context) {
    int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    // Only user-recoverable errors return false; success and errors that are not recoverable both
    // return true. For example, a recoverable code passed with a non-Activity context returns
    // false and shows no dialog.
    if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
      if (context instanceof Activity) {
        showPlayServicesError((Activity) context, resultCode);
      }
      return false;
    }
    return true;
  }

  public static String getAccountName() {
    return accountName;
  }

  /**
   * Reads accountName through getAccountName, so callers must set accountName before calling this.
   */
  private static void createCredential(Activity context) {
    GoogleAccountCredential cred = GoogleAccountCredential.usingAudience(
        context,
        "server:client_id:YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
    cred.setSelectedAccountName(getAccountName());
    credential = cred;
    Log.d("AccountManager", "Google Account credentials object created.");
  }

  public static String getUsername() {
    return username;
  }
  
  public static void setUsername(String username) {
    AccountManager2.username = username;
  }

  public static boolean isSignedIn() {
    return !Strings.isNullOrEmpty(accountName);
  }
}
