/*
 * Receives HTML strings from page JavaScript through the web view bridge. Each string is appended
 * to the activity's name list, and a UiUpdateEvent is posted so the screen refreshes.
 */
package com.tk.android.games.wgame;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tk.android.tkframework.bus.BusProvider;

class HtmlJsInterface {
    final GameActivity activity;

    HtmlJsInterface(GameActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void processHTML(String html) {
        Log.d("JSInterface", html);
        activity.nameBacklog.add(html);
        BusProvider.getBus().post(new UiUpdateEvent());
    }
}
