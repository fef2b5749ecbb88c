package com.tk.android.tkframework.bus.events;

/**
 * Posted when the user switches accounts, once the old matches are cleared.
 */
public class AccountSwitched {
    /**
     * Posted after local matches change so listeners refresh.
     */
    public AccountSwitched() {
    }
}
