package com.tk.android.games.wgame;

import android.view.View;

class ClearFirstFieldClickListener implements View.OnClickListener {
    final GameSetupActivity activity;

    ClearFirstFieldClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the start field so only that field is cleared.
        activity.clearField(activity.startInput);
    }
}
