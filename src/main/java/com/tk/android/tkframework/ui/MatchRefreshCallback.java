/*
 * Refresh callback for the fragment's push-service handler: when RefreshManager runs it, local
 * matches and rounds are cleared and the inbox is reloaded, the same steps AdapterRefreshCallback
 * takes.
 */
package com.tk.android.tkframework.ui;

import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.util.RefreshCallback;
import com.tk.android.tkframework.network.NetworkTasks;

class MatchRefreshCallback implements RefreshCallback {

    final MatchListFragment fragment;

    MatchRefreshCallback(MatchListFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onComplete() {
        GameDataStore database = new GameDataStore(fragment.getActivity().getContentResolver());
        // Clearing comes first so the inbox load starts from an empty local store.
        database.clearMatchesAndRounds();
        NetworkTasks.loadInbox(fragment.getActivity(), null);

    }
    
    

}
