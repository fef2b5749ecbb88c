/*
 * Carries no data, so subscribers react only to its type.
 */
package com.tk.android.tkframework.bus.events;

public class LoadingStarted {
    public LoadingStarted() {
    }
}
