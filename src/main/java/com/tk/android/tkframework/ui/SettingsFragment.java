/*
 * Settings screen built from the preferences XML. onResume looks up preferences by key, attaches
 * click listeners for store, share, contact and licenses, fills in the version summary, and
 * registers for shared-preference changes; onPause unregisters. Every change is logged as an
 * analytics event, and the analytics opt-out key also sets the Google Analytics app-wide opt-out.
 * The contact listener calls sendFeedbackEmail to compose the feedback mail.
 */
package com.tk.android.tkframework.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.google.android.gms.analytics.GoogleAnalytics;

import com.tk.android.tkframework.R;
import com.tk.android.tkframework.TKBaseApplication;
import com.tk.android.tkframework.TKParentActivity;

public class SettingsFragment extends PreferenceFragmentCompat implements android.content.SharedPreferences.OnSharedPreferenceChangeListener{

    private android.support.v7.preference.Preference prefOpenPlayStore;

    private android.support.v7.preference.Preference prefShare;
    private android.support.v7.preference.Preference prefSendMail;
    private android.support.v7.preference.Preference prefAppVersion;
    private android.support.v7.preference.Preference prefLicenses;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
    }


    /**
     * The activity's application must be a TKBaseApplication, or the casts fail. For example, name
     * "Quiz", version "1.2" and code 12 give the subject "Quiz / 1.2 (12)".
     */
    public void sendFeedbackEmail(Activity activity) {

        // The subject has the form "<game name> / <version name> (<version code>)".
        int versionCode = ((TKBaseApplication) activity.getApplication()).getVersionCode();

        String versionName = ((TKBaseApplication) activity.getApplication()).getVersionName();

        String emailSubject = getString(R.string.tk_gamename) + " / " + versionName + " (" + versionCode + ")";

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this

        // EXTRA_EMAIL expects an array of recipients, even when there is only one address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@game-studio.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        // When no installed app can handle the mailto intent, nothing is started and the tap has
        // no visible effect.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences sharedPreferences, String key) {

        // Every changed key is logged, and this happens before the opt-out handling below.
        TKParentActivity.sendEvent(getActivity().getApplication(),"preference_changed",key);

        // The opt-out value is read with a default of false. When it is switched on, the opt-out
        // event is sent before analytics is disabled, so it is the last event that gets out.
        if (key.equals("prefAnalyticsOptOut")) {
            boolean analyticsOptOut = sharedPreferences.getBoolean(key, false);
            if (analyticsOptOut)
            {
                TKParentActivity.sendEvent(getActivity().getApplication(),"action","analytics_opt_out");
            }

            GoogleAnalytics.getInstance(getActivity().getApplicationContext()).setAppOptOut(analyticsOptOut);
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Registered here and removed in onPause, so change callbacks arrive only while the screen
        // is in the foreground.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

        // open play store
        prefOpenPlayStore = findPreference("prefOpenPlayStore");

        // Share with friends
        prefShare= findPreference("prefShare");

        prefSendMail= findPreference("prefSendMail");

        // app version number
        prefAppVersion= findPreference("prefAppVersion");

        //licences
        prefLicenses = findPreference("prefLicenses");

        prefShare.setOnPreferenceClickListener(new ShareClickListener(this));

        prefOpenPlayStore.setOnPreferenceClickListener(new OpenPlayStoreClickListener(this));

        prefSendMail.setOnPreferenceClickListener(new ContactClickListener(this));

        int versionCode = ((TKBaseApplication) getActivity().getApplication()).getVersionCode();
        // This produces, for example, " Version: 1.2 (12)", including the leading space.
        String versionString = " Version: " + ((TKBaseApplication) getActivity().getApplication()).getVersionName() + " (" + versionCode + ")";
        prefAppVersion.setSummary(versionString);

        prefLicenses.setOnPreferenceClickListener(new LicensesClickListener(this));


    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister the preference change listener
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);

    }
}
