/*
 * Handles a tap on the licenses preference by showing the terms-of-service screen from the
 * settings fragment's activity. It passes a dismiss callback that points back to this listener and
 * returns true to mark the click consumed.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.preference.Preference;

import com.tk.android.tkframework.util.TKTools;

class LicensesClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment settings;

    LicensesClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(android.support.v7.preference.Preference preference) {

        TKTools.showTermsOfService(settings.getActivity(), true, new LicensesDismissCallback(this));
        return true;
    }
}
