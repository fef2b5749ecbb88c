package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the support library's PreferenceManager: the framework's default shared preferences. */
public class PreferenceManager {
    private final Context context;

    PreferenceManager(Context context) {
        this.context = context;
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Always the default file; the library allows choosing another name.
     */
    public SharedPreferences getSharedPreferences() {
        return getDefaultSharedPreferences(context);
    }
}
