package com.tk.android.tkframework.bus.events;

import java.util.List;

/**
 * Simple wrapper to hold a list of strings.
 */
public class StringList {
    /**
     * The list is stored as passed, so changes by the caller show through.
     */
    private List<String> values;

    public StringList(List<String> values) {
        this.values = values;
    }

    public List<String> getValues() {
        return values;
    }
}
