package com.tk.android.tkframework.bus.events;

/**
 * Request to search for a specific user name.
 */
public class SearchRequest {
    /**
     * Carries no name even though it is described as a search for a specific name.
     */
    public SearchRequest() {
    }
}
