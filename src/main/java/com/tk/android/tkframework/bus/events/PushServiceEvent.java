package com.tk.android.tkframework.bus.events;

/**
 * State of the background push service: isSuccess() is true while it runs, isStreaming() once it
 * has started pushing rounds.
 */
public class PushServiceEvent {
    private boolean running;
    private boolean pushing;

    public PushServiceEvent(boolean running, boolean pushing) {
        this.running = running;
        this.pushing = pushing;
    }

    public boolean isSuccess() {return running;}
    public boolean isStreaming() {return pushing;}
}
