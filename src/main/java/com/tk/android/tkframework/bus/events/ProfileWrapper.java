/*
 * Bus payload carrying one Friend, stored by reference at construction and returned unchanged by
 * getProfile.
 */
package com.tk.android.tkframework.bus.events;

import com.tk.android.tkframework.model.Friend;

/**
 * Wraps a single friend profile.
 */
public class ProfileWrapper {
    private Friend profile;

    public ProfileWrapper(Friend profile) {
        this.profile = profile;
    }

    public Friend getProfile() {
        return profile;
    }
}
