package com.tk.android.tkframework.bus.events;

/**
 * Posted when the device's account names have been read, right before the list itself.
 */
public class AccountsLoaded {
}
