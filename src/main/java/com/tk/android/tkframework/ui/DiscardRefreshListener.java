/*
 * Negative button of the refresh-overwrite dialog: reloads the inbox at once without pushing the
 * pending rounds first, so they may be overwritten.
 */
package com.tk.android.tkframework.ui;

import android.content.DialogInterface;

import com.tk.android.tkframework.network.NetworkTasks;

class DiscardRefreshListener implements DialogInterface.OnClickListener {

    final MatchListFragment fragment;

    DiscardRefreshListener(MatchListFragment fragment) {

        this.fragment = fragment;

    }

    public void onClick(DialogInterface click, int which) {

        NetworkTasks.loadInbox(fragment.getActivity(), null);
    }
}
