/*
 * Ends the game screen with RESULT_OK when its dialog button is pressed, whichever button that
 * was.
 */
package com.tk.android.games.wgame;

import android.app.Activity;
import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {
    final GameActivity activity;

    ConfirmExitListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The result has to be set before finish, or the caller would not receive it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
