package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.FriendRequest;
import com.tk.android.tkframework.util.TosCallback;

class InitialLoadCallback implements TosCallback {
    final InitialFragment screen;

    InitialLoadCallback(final InitialFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onComplete() {
        // Acts only until accounts have loaded. It posts a friend request event, then starts the
        // permission check.
        if (!screen.accountsLoaded) {
            BusProvider.getBus().post(new FriendRequest());
            screen.checkAccountsPermission();
        }
    }
}
