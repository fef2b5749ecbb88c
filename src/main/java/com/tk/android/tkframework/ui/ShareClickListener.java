package com.tk.android.tkframework.ui;

import android.support.v7.preference.Preference;

import com.tk.android.tkframework.util.TKTools;

/**
 * Share preference handler. Returning true marks the click as handled.
 */
class ShareClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment settings;

    ShareClickListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(android.support.v7.preference.Preference preference) {

        TKTools.shareApp(settings.getActivity());

        return true;
    }
}
