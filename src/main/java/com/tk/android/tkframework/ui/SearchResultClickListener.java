/*
 * Opens a search result's profile: each tap builds a new Friend from the captured NameAndId's name
 * and id and posts it in a ProfileWrapper.
 */
package com.tk.android.tkframework.ui;

import android.view.View;

import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.NameAndId;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.model.Friend;

class SearchResultClickListener implements View.OnClickListener {
    final FriendListFragment fragment;
    final NameAndId result;

    SearchResultClickListener(final FriendListFragment fragment, final NameAndId result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        Friend tmpFriend = new Friend();
        tmpFriend.setTkUsername(result.getName());
        tmpFriend.setTkUid(result.getId());
        // The Friend is never stored, so opening the profile doesn't add the user as a friend.
        BusProvider.getBus().post(new ProfileWrapper(tmpFriend));
    }
}
