/*
 * When tapped with both pages chosen, hides the soft keyboard and finishes the setup screen with
 * RESULT_OK. The result intent carries the challengee id and the match data string.
 */
package com.tk.android.games.wgame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SubmitClickListener implements View.OnClickListener {
    final GameSetupActivity activity;

    SubmitClickListener(GameSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Does nothing until both a start page and a target page are set.
        if (activity.startPage != null && activity.targetPage != null) {
            //Hide keyboard
            View keyboardView = activity.getCurrentFocus();
            // Without a focused view there is no window token to hide the keyboard from, so that
            // step is skipped.
            if (keyboardView != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keyboardView.getWindowToken(), 0);
            }
            //Return match data to the caller
            Intent result = new Intent();
            result.putExtra("CHALLENGEEID", activity.challengeeId);
            // The format is host|startTitle|startPage|targetTitle|targetPage, for example
            // "en.wikipedia.org|Cat|Cat|Dog|Dog", using the currently selected wiki host.
            result.putExtra("MATCHDATA", SuggestionAdapter.wikiHost + "|" + activity.startPage.toMatchData() +
                    "|" + activity.targetPage.toMatchData());
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
