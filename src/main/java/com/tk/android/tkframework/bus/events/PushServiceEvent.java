package com.tk.android.tkframework.bus.events;

/**
 * State of the background push service: isRunning() is true while it runs, isPushing() once it
 * has started pushing rounds.
 */
public class PushServiceEvent {
    private boolean running;
    private boolean pushing;

    /**
     * Both flags are fixed at construction; pushing true with running false is not rejected.
     */
    public PushServiceEvent(boolean running, boolean pushing) {
        this.running = running;
        this.pushing = pushing;
    }

    public boolean isRunning() {return running;}
    public boolean isPushing() {return pushing;}
}
