package com.tk.android.tkframework.bus.events;

public class SyncRequest {
    /**
     * Event with no fields; subscribers react to its type alone.
     */
    public SyncRequest() {
    }
}
