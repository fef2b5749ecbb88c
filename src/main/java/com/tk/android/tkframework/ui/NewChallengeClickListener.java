package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.NewChallengeRequest;

/**
 * New-challenge button handler. It only posts a NewChallengeRequest on the bus and keeps no state of its
 * own.
 */
class NewChallengeClickListener implements View.OnClickListener {

    final SeparatorViewHolder holder;

    NewChallengeClickListener(SeparatorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        BusProvider.getInstance().post(new NewChallengeRequest());
    }
}
