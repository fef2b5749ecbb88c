package com.tk.android.tkframework.bus.events;

/**
 * A request to reload the data of the screen shown, posted by the toolbar's refresh action.
 */
public class RefreshRequest {
    /**
     * Event with no fields; its type alone requests the reload.
     */
    public RefreshRequest() {
    }
}
