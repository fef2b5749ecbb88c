package com.tk.android.tkframework.bus.events;

/**
 * An event to indicate that the matchlist should be refreshed.
 */
public class MatchListRequest {
    /**
     * Posted after local matches change so listeners refresh.
     */
    public MatchListRequest() {
    }
}
