package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.network.NetworkTasks;

class RemoveFriendConfirmListener implements ConfirmCallback {
    final FriendViewHolder row;
    final Friend friend;

    RemoveFriendConfirmListener(FriendViewHolder row) {
        this.row = row;
        this.friend = row.friend;
    }

    /**
     * Deletes the friend the row showed when asked, even if the row is rebound to another friend
     * before the user confirms.
     */
    @Override
    public void onConfirmed() {
        NetworkTasks.deleteFriend(row.adapter.fragment.getActivity(), null, friend);
    }
}
