/*
 * Refresh callback that the match list adapter hands to RefreshManager: when run, it wipes the
 * locally stored matches and rounds and then reloads the inbox through the fragment's activity.
 */
package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.util.RefreshCallback;
import com.tk.android.tkframework.network.NetworkTasks;

class AdapterRefreshCallback implements RefreshCallback {

	final MatchListAdapter adapter;

	AdapterRefreshCallback(MatchListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onComplete() {
		GameDataStore database = new GameDataStore(adapter.fragment
				.getActivity().getContentResolver());
		// Runs before loadInbox, so the local store is already empty when the reload starts.
		database.clearMatchesAndRounds();
		NetworkTasks.loadInbox(adapter.fragment.getActivity(), null);

	}

}
