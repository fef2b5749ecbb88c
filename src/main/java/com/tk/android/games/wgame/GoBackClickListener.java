/*
 * Returns the web view to the page visited before the current one, using the activity's URL
 * history.
 */
package com.tk.android.games.wgame;

import android.view.View;

class GoBackClickListener implements View.OnClickListener {
    final GameActivity activity;

    GoBackClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There must be at least two entries, because the last entry is the current page and the
        // one before it is the target.
        if (activity.urlBacklog.size() > 1) {
            activity.webView.loadUrl(activity.urlBacklog.get(activity.urlBacklog.size() - 2));
            // After one use the button is disabled and hidden, so it cannot be pressed again right
            // away.
            activity.backButton.setEnabled(false);
            activity.backButton.setVisibility(View.INVISIBLE);
        }
    }
}
