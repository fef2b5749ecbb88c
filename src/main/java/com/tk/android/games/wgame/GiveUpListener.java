package com.tk.android.games.wgame;

import android.content.DialogInterface;

/**
 * Handles the yes/no answer of the give-up confirmation; only the positive button ends the game.
 */
class GiveUpListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    GiveUpListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button, such as a neutral one, falls through with no effect.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // Setting steps to the largest int marks the game as given up, so finishMatch sees a
                // score no real run can beat.
                activity.steps = Integer.MAX_VALUE;
                // steps must already hold the given-up value when finishMatch runs.
                activity.finishMatch();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                //No
                break;
        }
    }
}
