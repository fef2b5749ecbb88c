package com.tk.android.tkframework.bus.events;

import com.tk.android.games.core.stats.model.Statistic;

/**
 * Pairs the server's answer to hello (a statistic) with this app's version code as threshold
 * and tells whether the threshold is exceeded.
 */
public class HelloResponse {

    /**
     * The statistic rule wrapped by this object.
     */
    private Statistic statistic;

    /**
     * If the statistic's value is greater than this, the threshold is reached.
     */
    private int threshold;

    /**
     * Creates a new HelloResponse Object.
     *
     * @param threshold The threshold to exceed.
     * @param statistic The statistic to keep track of.
     */
    public HelloResponse(int threshold, Statistic statistic) {
        this.threshold = threshold;
        this.statistic = statistic;
    }

    /**
     * Label is the statistic's own name.
     */
    public String getLabel() {
        // statistic is not null-checked in the constructor; a null one makes every method here
        // throw NullPointerException.
        return statistic.getName();
    }

    /**
     * Strictly greater: a value equal to the threshold does not count, e.g. value 5 with threshold
     * 5 gives false.
     */
    public boolean isAboveThreshold() {
        return statistic.getValue() > threshold;
    }

    /**
     * True only when the threshold is exceeded and the statistic itself reports confirmed.
     */
    public boolean isConfirmed() {
        // Short-circuit: at or below the threshold, statistic.isConfirmed() is never called, e.g.
        // value 3 with threshold 5.
        return isAboveThreshold() && statistic.isConfirmed();
    }
}
