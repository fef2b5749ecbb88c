/*
 * Sets the tapped suggestion as the target page. If it equals the chosen start, the start page and
 * its input are cleared so both cannot be the same page. The play button state is then refreshed.
 */
package com.tk.android.games.wgame;

import android.view.View;
import android.widget.AdapterView;

class TargetItemClickListener implements AdapterView.OnItemClickListener {
    final GameSetupActivity activity;

    TargetItemClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SearchSuggestion selected = (SearchSuggestion) adapterView.getItemAtPosition(i);
        activity.targetPage = selected;
        if (activity.targetPage != null && activity.startPage != null && activity.targetPage.equals(activity.startPage)) {
            activity.startPage = null;
            activity.startInput.setText("");
        }
        activity.updatePlayButton();
    }
}
