package com.tk.android.tkframework.bus.events;

import com.tk.android.commons.MatchResult;

/**
 * Holds a round id and its match result together with a success flag.
 */
public class RoundResult {
    /**
     * The fields have no getters, so subscribers cannot read this payload.
     */
    private boolean success;
    private long roundId;
    private MatchResult matchResult;

    public RoundResult(boolean success, long roundId, MatchResult matchResult) {
        this.success = success;
        this.roundId = roundId;
        this.matchResult = matchResult;
    }
}
