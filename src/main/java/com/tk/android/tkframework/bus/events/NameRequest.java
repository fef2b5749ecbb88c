package com.tk.android.tkframework.bus.events;

/**
 * Holds a single name.
 */
public class NameRequest {
    /**
     * The name has no getter, so only the event type is usable.
     */
    private String name;

    public NameRequest(String name) {
        this.name = name;
    }
}
