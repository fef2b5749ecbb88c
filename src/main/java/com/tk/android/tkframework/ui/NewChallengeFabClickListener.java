package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.NewChallengeRequest;

/**
 * The fab only posts a NewChallengeRequest on the bus; the held fragment is not used in onClick.
 */
class NewChallengeFabClickListener implements View.OnClickListener {

    final MatchListFragment fragment;

    NewChallengeFabClickListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the process-wide bus; whichever code subscribes to NewChallengeRequest handles the
        // challenge, not this listener.
        BusProvider.getInstance().post(new NewChallengeRequest());
    }

}
