package com.tk.android.tkframework.bus;

import com.squareup.otto.Bus;

/**
 * Holds the one bus of the process; getBus and getInstance return the same instance.
 */
public final class BusProvider {

    /**
     * Created once when the class loads and shared by both getters.
     */
    private static final Bus BUS = new MainThreadBus();

    public static Bus getBus() {
        return BUS;
    }

    public static Bus getInstance() {
        return BUS;
    }
}
