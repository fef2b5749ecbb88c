package com.tk.android.tkframework.util;

import android.content.Context;

/**
 * Keeps the email of the chosen account, so the next start signs in without asking.
 */
public class AccountPrefs {

    private static final String PREFS = "account";

    /**
     * Null until saveEmail has run, which means no account has been chosen yet.
     */
    public static String getEmail(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("email", null);
    }

    public static void saveEmail(Context context, String email) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("email", email).apply();
    }
}
