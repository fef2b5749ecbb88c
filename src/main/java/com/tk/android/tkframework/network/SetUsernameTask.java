/*
 * Sets the current user's name on the backend and sends the uid from NetworkTasks; it keeps no
 * response and overrides no success handling.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.api.ApiClient;
import com.tk.android.tkframework.bus.events.RequestType;

import java.io.IOException;

class SetUsernameTask extends ServerTask<ApiClient> {
    private String username;

    public SetUsernameTask(Activity context, TextView statusText,
            String username) {
        super(ApiClient.class, context, statusText, RequestType.SET_USERNAME);
        this.username = username;
    }

    @Override
    protected void executeRequest() throws IOException {
        // The result of execute is discarded, so only a thrown IOException signals failure here.
        api.users().setUsername(username, NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called setUserName(" + username + ")");
    }
}
