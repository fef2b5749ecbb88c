/*
 * Removes one friend on the backend and then from the local game data store, as a ServerTask of
 * type DELETE_FRIEND that uses the api client and context it inherits.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.friends.FriendsClient;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;

import java.io.IOException;

class DeleteFriendTask extends ServerTask<FriendsClient> {
    private Friend friend;

    public DeleteFriendTask(Activity context, TextView statusText,
            Friend friend) {
        super(FriendsClient.class, context, statusText, RequestType.DELETE_FRIEND);
        this.friend = friend;
    }

    @Override
    protected void executeRequest() throws IOException {
        // Sends the friend's TK uid together with the current user's uid, which HelloTask stores
        // in NetworkTasks.uid.
        api.friends().deleteFriend(friend.getTkUid(),
                NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called deleteFriend(" + friend + ")");
    }

    @Override
    protected void onSuccess() {
        new GameDataStore(context.getContentResolver()).deleteFriend(friend);
    }
}
