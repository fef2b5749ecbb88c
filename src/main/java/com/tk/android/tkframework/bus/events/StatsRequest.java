package com.tk.android.tkframework.bus.events;

/**
 * A request for the statistics.
 */
public class StatsRequest {
    /**
     * Event with no fields; its type alone requests statistics.
     */
    public StatsRequest() {
    }
}
