package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.network.NetworkTasks;

class RemoveFriendConfirmListener implements ConfirmCallback {
    final FriendViewHolder row;

    RemoveFriendConfirmListener(FriendViewHolder row) {
        this.row = row;
    }

    /**
     * Reads row.friend only when confirmed, so a row rebound in the meantime deletes its current
     * friend.
     */
    @Override
    public void onConfirmed() {
        NetworkTasks.deleteFriend(row.adapter.fragment.i(), null, row.friend);
    }
}
