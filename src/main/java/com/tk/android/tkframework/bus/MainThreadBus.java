/*
 * Otto bus whose posts are always delivered on the Android main thread. Posts made on the main
 * thread go straight through, and all others are queued to a main-looper Handler.
 */
package com.tk.android.tkframework.bus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MainThreadBus extends Bus {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadBus() {
        // ANY stops Otto from enforcing a thread itself, because post already moves delivery onto
        // the main thread.
        super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(final Object event) {
        Log.d("BUS", "Posting event: " + event);
        if(Looper.myLooper() == Looper.getMainLooper())
            super.post(event);
        else
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
    }
}
