/*
 * Clears the setup screen's start-page input when tapped, by passing that field to the activity's
 * clearField.
 */
package com.tk.android.games.wgame;

import android.view.View;

class ClearStartFieldClickListener implements View.OnClickListener {
    final GameSetupActivity activity;

    ClearStartFieldClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearField(activity.startInput);
    }
}
