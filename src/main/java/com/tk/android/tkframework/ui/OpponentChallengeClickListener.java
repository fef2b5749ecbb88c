/*
 * Rematch handler for a finished match card. It posts a ProfileWrapper on the shared bus, wrapping
 * the Friend that bindMatch built from the opponent's ID and name, so a subscriber elsewhere
 * handles the challenge.
 */
package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.model.Friend;

class OpponentChallengeClickListener implements View.OnClickListener {

    final Friend opponent;
    final MatchViewHolder holder;

    OpponentChallengeClickListener(MatchViewHolder holder, Friend opponent) {
        this.holder = holder;
        this.opponent = opponent;
    }

    @Override
    public void onClick(View v) {

        BusProvider.getInstance().post(new ProfileWrapper(opponent));
    }
}
