/*
 * Looks up a user by name on the backend for the current game type, sending the caller's uid from
 * NetworkTasks, and reports the result as a NameAndId event on the bus.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.friends.FriendsClient;
import com.tk.android.games.friends.model.UserInfo;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.NameAndId;
import com.tk.android.tkframework.bus.events.RequestType;

import java.io.IOException;

class SearchUserTask extends ServerTask<FriendsClient> {
    private UserInfo response;
    /**
     * The name to search for, fixed at construction.
     */
    private String username;

    public SearchUserTask(Activity context, TextView statusText,
            String username) {
        super(FriendsClient.class, context, statusText, RequestType.SEARCH_USER);
        this.username = username;
    }

    @Override
    protected void executeRequest() throws IOException {
        response = api.friends().searchUser(username,
                GameConfig.getGameType(), NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called searchUser(" + username + ")");
    }

    @Override
    protected void onSuccess() {
        // A null response posts nothing, so listeners get no event at all rather than an empty
        // name and id.
        if (response != null) {
            BusProvider.getInstance().post(new NameAndId(response.getUsername(),
                    response.getUserId()));
        }
    }
}
