/*
 * OK handler for the random challenge disclaimer: posts a ProfileWrapper for a Friend with tkUid
 * -1L, the same event RandomChallengeClickListener posts directly when no disclaimer is needed.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.model.Friend;

class RandomChallengeConfirmListener implements DialogInterface.OnClickListener {
    final RandomChallengeClickListener parent;

    RandomChallengeConfirmListener(final RandomChallengeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Friend randomOp = new Friend();
        randomOp.setTkUid(-1L);
        BusProvider.getBus().post(new ProfileWrapper(randomOp));
    }
}
