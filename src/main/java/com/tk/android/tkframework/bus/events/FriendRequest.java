package com.tk.android.tkframework.bus.events;

public class FriendRequest {
    /**
     * Event with no fields; subscribers react to its type alone.
     */
    public FriendRequest() {
    }
}
