package com.tk.android.tkframework.bus.events;

/**
 * Request a challenge from the server.
 */
public class ChallengeRequest {
    /**
     * Event with no fields; its type alone requests a challenge.
     */
    public ChallengeRequest() {
    }
}
