/*
 * Positive button of the refresh-overwrite dialog: marks a retry as pending on the fragment and
 * starts the background push service again.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.tk.android.tkframework.network.BackgroundPushService;

class RetryPushListener implements DialogInterface.OnClickListener {

    final MatchListFragment fragment;

    RetryPushListener(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface click, int which) {

        // Set before the service starts, so the stopped event that follows makes
        // onPushServiceEnded reload the inbox directly instead of waiting for the throttle.
        fragment.retryPending = true;
        final Intent pushService = new Intent(fragment.getActivity(), BackgroundPushService.class);
        fragment.getActivity().startService(pushService);
    }
}
