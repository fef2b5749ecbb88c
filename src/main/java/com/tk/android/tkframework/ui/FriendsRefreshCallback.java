/*
 * On refresh, deletes every friend in GameDataStore one by one, then asks NetworkTasks to download
 * the friend list again.
 */
package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.RefreshCallback;

import java.util.List;

class FriendsRefreshCallback implements RefreshCallback {
	final FriendListFragment fragment;

	FriendsRefreshCallback(FriendListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete() {
		GameDataStore dataStore = new GameDataStore(fragment.getActivity().getContentResolver());
		List<Friend> friendList = dataStore.loadFriends();

		for (Friend f : friendList) {
			dataStore.deleteFriend(f);
		}

		// The store holds no friends until this fetch writes them back.
		NetworkTasks.getFriends(fragment.getActivity(), null);
	}
}
