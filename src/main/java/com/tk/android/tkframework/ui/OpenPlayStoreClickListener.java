/*
 * Handles a tap on the Play Store preference by having TKTools open the store entry from the
 * settings fragment's activity. It returns true so the click counts as handled.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.preference.Preference;

import com.tk.android.tkframework.util.TKTools;

class OpenPlayStoreClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment settings;

    OpenPlayStoreClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(android.support.v7.preference.Preference preference) {

        TKTools.openPlayStoreEntry(settings.getActivity());
        return true;
    }
}
