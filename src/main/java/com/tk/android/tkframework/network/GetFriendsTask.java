/*
 * Replaces the locally stored friend list with the one the backend returns for the current game
 * type and user. executeRequest only fetches and keeps the FriendList. onSuccess then wipes the
 * local Friend rows, saves one row per server friend and records the refresh under the key
 * getFriends.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.friends.FriendsClient;
import com.tk.android.games.friends.model.FriendList;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.util.RefreshManager;

import java.io.IOException;
import java.util.List;

class GetFriendsTask extends ServerTask<FriendsClient> {
    private FriendList response;

    public GetFriendsTask(Activity context, TextView statusText) {
        super(FriendsClient.class, context, statusText, RequestType.GET_FRIENDS);
    }

    @Override
    protected void executeRequest() throws IOException {
        response = api.friends().getFriends(
                GameConfig.getGameType(), NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called getFriends()");
    }

    @Override
    protected void onSuccess() {
        GameDataStore store = new GameDataStore(
                context.getContentResolver());

        // clear Friend table
        List<Friend> localFriends = store.loadFriends();
        // Rows are deleted one by one from a loaded copy, so every earlier friend is gone before
        // the server list is written.
        for (Friend f : localFriends) {
            store.deleteFriend(f);
        }

        // save the list of friends we got from the server
        if (response != null && response.getFriends() != null) {
            // Each server friend's id becomes the TK uid and its name the TK username. A null
            // response or list leaves the table empty, and the refresh is still noted below.
            for (com.tk.android.games.friends.model.Friend rf : response.getFriends()) {
                Friend f = new Friend();
                f.setTkUid(rf.getId());
                f.setTkUsername(rf.getName());
                store.saveFriend(f);
            }
        }

        RefreshManager.noteRefresh(context, "getFriends");
    }

}
