/*
 * Handler that takes each delayed filter message and passes its text to the view's real filtering,
 * on the thread that created it.
 */
package com.tk.android.games.wgame;

import android.os.Handler;
import android.os.Message;

class FilterHandler extends Handler {
    final DelayAutoCompleteTextView view;

    FilterHandler(DelayAutoCompleteTextView v) {
        super();
        view = v;
    }

    @Override
    public void handleMessage(Message msg) {
        view.performDelayedFiltering((CharSequence) msg.obj, msg.arg1);
    }
}
