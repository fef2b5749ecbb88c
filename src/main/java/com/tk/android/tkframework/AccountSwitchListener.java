package com.tk.android.tkframework;

import android.view.View;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.AccountSwitched;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.network.AccountManager2;
import com.tk.android.tkframework.util.TKTools;

/**
 * Listener that handles account switches.
 */
class AccountSwitchListener implements AccountHeader.OnAccountHeaderListener {
    final TKParentActivity activity;

    AccountSwitchListener(TKParentActivity activity) {
        this.activity = activity;
    }

    /**
     * Switching accounts discards all local matches and rounds, then resets sign-in state before
     * signing in with the new profile.
     */
    @Override
    public boolean onProfileChanged(View view, IProfile profile, boolean current) {
        GameDataStore gameStore = new GameDataStore(activity.getContentResolver());

        // If the user has unfinished Rounds, warn him that switching accounts
        // will delete them.
        if (gameStore.countPendingRounds() > 0) {
            // The dialog is only a warning; the pending rounds are deleted right after it anyway.
            TKTools.showMessageDialog(activity, activity.getString(R.string.err_switching_accounts));
        }

        // Delete all objects from previous user.
        gameStore.clearMatchesAndRounds();
        // Posted after clearing so subscribers reload an empty match list.
        BusProvider.getInstance().post(new AccountSwitched());

        TKParentActivity.sendEvent(activity.getApplication(), "action", "switch_accounts");

        activity.setDrawerItemsEnabled(false);

        // Clear the stored server response.
        TKParentActivity.helloResponse = null;
        // The stored hello response and reauth flag belong to the old account and are reset so the
        // new sign-in starts fresh.
        AccountManager2.setReauthRequired(false);

        activity.accountChecked = false;

        // Recreate the fragments.
        activity.createFragments();
        // Cleared after recreation so showMatchList does not reuse a fragment from the old
        // account.
        activity.currentFragment = null;
        activity.showMatchList();

        AccountManager2.setAccountAndSignIn(profile.getEmail().toString(), activity);

        // Returning false lets the drawer library handle the profile change as usual.
        return false;
    }
}
