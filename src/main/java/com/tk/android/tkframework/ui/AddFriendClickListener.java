/*
 * On tap, hides the add button and asks NetworkTasks to add the stored friend, passing the
 * fragment's activity and search error label.
 */
package com.tk.android.tkframework.ui;

import android.view.View;
import android.widget.ImageButton;

import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.network.NetworkTasks;

class AddFriendClickListener implements View.OnClickListener {
    final FriendListFragment fragment;
    final ImageButton button;
    final Friend friend;

    AddFriendClickListener(final FriendListFragment fragment, final ImageButton button, final Friend friend) {
        this.fragment = fragment;
        this.button = button;
        this.friend = friend;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE keeps the card's layout in place and stops a second tap from sending the same
        // request again.
        button.setVisibility(View.INVISIBLE);
        NetworkTasks.addFriend(fragment.getActivity(), fragment.searchErrorText, friend);
    }
}
