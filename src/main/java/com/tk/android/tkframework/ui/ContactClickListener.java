/*
 * Handles a tap on the contact preference. It logs an "action"/"contact" event through the parent
 * activity, asks the owning settings fragment to open a feedback email, and returns true to mark
 * the click consumed.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.preference.Preference;

import com.tk.android.tkframework.TKParentActivity;

class ContactClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment settings;

   ContactClickListener(SettingsFragment settings)
    {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(android.support.v7.preference.Preference preference) {

        TKParentActivity.sendEvent(settings.getActivity().getApplication(),"action","contact");
        settings.sendFeedbackEmail(settings.getActivity());
        return true;
    }
}
