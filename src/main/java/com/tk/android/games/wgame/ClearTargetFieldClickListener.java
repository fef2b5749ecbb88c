/*
 * Clears the setup screen's target-page input when tapped, by passing that field to the activity's
 * clearField.
 */
package com.tk.android.games.wgame;

import android.view.View;

class ClearTargetFieldClickListener implements View.OnClickListener {
    final GameSetupActivity activity;

    ClearTargetFieldClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearField(activity.destInput);
    }
}
