package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.RefreshCallback;

/**
 * Refresh callback for the statistics screen. It clears the stored statistics, then asks the
 * network layer to load the statistics again.
 */
class StatisticsRefreshCallback implements RefreshCallback {
	final StatisticsFragment fragment;

	StatisticsRefreshCallback(StatisticsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete() {
		// The fragment must be attached, since getActivity() returns null otherwise; the same
		// activity is used for the store and the reload.
		GameDataStore dataStore = new GameDataStore(fragment.getActivity().getContentResolver());
		dataStore.clearStatistics();

		NetworkTasks.loadStatistics(fragment.getActivity(), null);
	}
}
