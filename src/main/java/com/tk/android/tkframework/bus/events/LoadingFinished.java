package com.tk.android.tkframework.bus.events;

/**
 * Posted when a server request has finished, with or without an error.
 */
public class LoadingFinished {
    /**
     * Event with no fields; its type alone announces that a request has finished.
     */
    public LoadingFinished() {
    }
}
