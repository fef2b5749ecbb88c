/*
 * Click handler that flips the activity's desktop flag and reapplies the browser mode with a
 * reload; nothing happens while the web view is null.
 */
package com.tk.android.games.wgame;

import android.view.View;

class DesktopToggleListener implements View.OnClickListener {
    final GameActivity activity;

    DesktopToggleListener(GameActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null) {
            activity.desktopVersion = !activity.desktopVersion;
            activity.applyBrowserMode(true);
        }
    }
}
