package com.tk.android.tkframework.bus.events;

public class ResultRequest {
    /**
     * Event with no fields; subscribers react to its type alone.
     */
    public ResultRequest() {
    }
}
