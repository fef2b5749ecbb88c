/*
 * An empty event, so subscribers act on its type without any payload.
 */
package com.tk.android.tkframework.bus.events;

public class NewChallengeRequest {
    public NewChallengeRequest() {
    }
}
