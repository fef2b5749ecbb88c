package com.tk.android.tkframework.bus.events;

/**
 * Announces a push notification sent to the user.
 */
public class NotificationSent {
    /**
     * Event with no fields; subscribers react to its type alone.
     */
    public NotificationSent() {
    }
}
