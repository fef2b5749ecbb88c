package com.tk.android.tkframework.bus.events;

/**
 * A request for the leaderboard.
 */
public class LeaderboardRequest {
    /**
     * Event with no fields; its type alone requests the leaderboard.
     */
    public LeaderboardRequest() {
    }
}
