/*
 * Click handler that reloads the newest URL in the activity's backlog; with a null or empty
 * backlog the click does nothing.
 */
package com.tk.android.games.wgame;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final GameActivity activity;

    ReloadClickListener(GameActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.urlBacklog != null && activity.urlBacklog.size() > 0) {
            activity.webView.loadUrl(activity.urlBacklog.get(activity.urlBacklog.size() - 1));
        }
    }
}
