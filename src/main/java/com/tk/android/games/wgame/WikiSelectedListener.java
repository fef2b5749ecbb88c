/*
 * Reacts to a wiki chosen in the spinner. It takes the host from the item text, makes that the
 * host for searches and match data, and saves the spinner position in shared preferences. It then
 * clears both chosen pages and the inputs before refreshing the play button.
 */
package com.tk.android.games.wgame;

import android.support.v7.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class WikiSelectedListener implements AdapterView.OnItemSelectedListener {
    final GameSetupActivity activity;

    WikiSelectedListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String wikiHost = activity.wikiSpinner.getItemAtPosition(i).toString();
        // Keeps the trimmed text before the first '-', so "de.wikipedia.org - Deutsch" gives
        // "de.wikipedia.org".
        wikiHost = wikiHost.substring(0, wikiHost.indexOf("-")).trim();
        Log.d("GameSetupActivity", "Selected wikipedia page: " + wikiHost);
        SuggestionAdapter.wikiHost = wikiHost;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("wikiUrlSelectionIndex", i).apply();
        // Pages from the previous wiki no longer apply, so both selections are dropped.
        activity.startPage = activity.targetPage = null;
        activity.clearField(null);
        activity.startPage = null;
        activity.targetPage = null;
        activity.updatePlayButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { //Fall back to the first wiki in the list
        activity.wikiSpinner.setSelection(0);
        // A null view and id 0 are passed, since onItemSelected reads only the position.
        onItemSelected(adapterView, null, 0, 0);
    }
}
