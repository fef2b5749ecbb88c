/*
 * Starts a random challenge by posting a ProfileWrapper for a Friend whose tkUid is -1L and which
 * has no name. When GameConfig has a config activity, a disclaimer dialog comes first, and
 * RandomChallengeConfirmListener posts the same event on OK.
 */
package com.tk.android.tkframework.ui;

import android.app.AlertDialog;
import android.view.View;

import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.model.Friend;

class RandomChallengeClickListener implements View.OnClickListener {
    final FriendListFragment fragment;

    RandomChallengeClickListener(final FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (GameConfig.getConfigActivity() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
            dialogBuilder.setMessage(fragment.getString(R.string.msgRandomChallengeSetupDisclaimer));

            dialogBuilder.setPositiveButton(android.R.string.ok, new RandomChallengeConfirmListener(this));

            // The dialog has only an OK button, so backing out of it posts nothing.
            dialogBuilder.create().show();
        } else {
            Friend randomOp = new Friend();
            randomOp.setTkUid(-1L);
            BusProvider.getBus().post(new ProfileWrapper(randomOp));
        }
    }
}
