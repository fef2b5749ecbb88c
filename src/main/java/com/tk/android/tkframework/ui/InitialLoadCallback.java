package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.LoadingStarted;
import com.tk.android.tkframework.util.TosCallback;

class InitialLoadCallback implements TosCallback {
    final InitialFragment screen;

    InitialLoadCallback(final InitialFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete() {
        // Acts only until accounts have loaded. It posts a loading-started event, then starts the
        // permission check.
        if (!screen.accountsLoaded) {
            BusProvider.getBus().post(new LoadingStarted());
            screen.checkAccountsPermission();
        }
    }
}
