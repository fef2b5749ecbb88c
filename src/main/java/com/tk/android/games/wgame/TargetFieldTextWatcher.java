package com.tk.android.games.wgame;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Editing the target field drops the chosen target page; a pick from the list sets it again after
 * its text is in.
 */
class TargetFieldTextWatcher implements TextWatcher {
    final GameSetupActivity activity;

    TargetFieldTextWatcher(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.targetPage = null;
        // This also runs for the setText("") made in StartItemClickListener, so the play button is
        // recomputed after every change.
        activity.updatePlayButton();
    }
}
