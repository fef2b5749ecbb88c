/*
 * Sets the tapped suggestion as the start page. If it equals the chosen target, the target and its
 * input are cleared so both cannot be the same page. The play button state is then refreshed.
 */
package com.tk.android.games.wgame;

import android.view.View;
import android.widget.AdapterView;

class StartItemClickListener implements AdapterView.OnItemClickListener {
    final GameSetupActivity activity;

    StartItemClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SearchSuggestion selected = (SearchSuggestion) adapterView.getItemAtPosition(i);
        activity.startPage = selected;
        if (activity.targetPage != null && activity.startPage != null && activity.targetPage.equals(activity.startPage)) {
            activity.targetPage = null;
            activity.destInput.setText("");
        }
        activity.updatePlayButton();
    }
}
