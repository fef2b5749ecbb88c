/*
 * Carries no data, so its arrival on the bus is the whole message.
 */
package com.tk.android.tkframework.bus.events;

public class DatabaseWritten {
    public DatabaseWritten() {
    }
}
