package com.tk.android.games.wgame;

import android.view.View;

class ClearSecondFieldClickListener implements View.OnClickListener {
    final GameSetupActivity activity;

    ClearSecondFieldClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the target field so only that field is cleared.
        activity.clearField(activity.destInput);
    }
}
