/*
 * Auto-complete text field that holds filtering back until typing pauses. performFiltering shows
 * the optional progress bar and posts one delayed message to FilterHandler, replacing any still
 * pending, so only the last text typed within the delay gets filtered. The handler then calls
 * performDelayedFiltering to run the real filter, and onFilterComplete hides the bar again.
 */
package com.tk.android.games.wgame;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private int delayMillis = 750;
    private ProgressBar progressBar;
    private final Handler filterHandler;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filterHandler = new FilterHandler(this);
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onFilterComplete(int count) {
        if(progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        super.onFilterComplete(count);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Dropping pending message 100 first means five letters typed within 750 ms produce one
        // filter pass, not five.
        filterHandler.removeMessages(100);
        Message msg = filterHandler.obtainMessage(100, text);
        filterHandler.sendMessageDelayed(msg, delayMillis);
    }

    /** Sets the delay in milliseconds before filtering starts. */
    public void setAutoCompleteDelay(int millis) {
        delayMillis = millis;
    }

    /** Runs the actual filtering once the delay has passed. */
    void performDelayedFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }
}
