package com.tk.android.games.core.stats.model;

/**
 * A named value that a HelloResponse compares with its threshold, plus a confirmed flag.
 */
public interface Statistic {

    String getName();

    /**
     * HelloResponse counts this value only when it is strictly above its threshold.
     */
    int getValue();

    boolean isConfirmed();
}
