/*
 * Bus payload holding one long, set at construction, with no setter to change it.
 */
package com.tk.android.tkframework.bus.events;

/**
 * Wraps a single id.
 */
public class IdWrapper {
    private long value;

    public IdWrapper(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
