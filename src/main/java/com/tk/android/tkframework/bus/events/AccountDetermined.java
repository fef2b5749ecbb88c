package com.tk.android.tkframework.bus.events;

/**
 * Posted once the Google account to sign in with is known; holds its name.
 */
public class AccountDetermined {
    /**
     * The name has no getter, so only the event type is usable.
     */
    private String name;

    /**
     * The name is stored as given; null is not rejected.
     */
    public AccountDetermined(String name) {
        this.name = name;
    }
}
