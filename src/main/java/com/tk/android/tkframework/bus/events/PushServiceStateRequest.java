package com.tk.android.tkframework.bus.events;

/**
 * Asks a running background push service to post its state as a PushServiceEvent.
 */
public class PushServiceStateRequest {
    /**
     * Event with no fields; its type alone requests the state.
     */
    public PushServiceStateRequest() {
    }
}
