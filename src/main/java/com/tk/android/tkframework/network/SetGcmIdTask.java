/*
 * Registers the device's GCM id with the backend for the current game type and user.
 */
package com.tk.android.tkframework.network;

import android.content.Context;
import android.util.Log;

import com.tk.android.games.api.ApiClient;
import com.tk.android.games.api.SetGcmIdRequest;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;

import java.io.IOException;

class SetGcmIdTask extends ServerTask<ApiClient> {
    private String gcmId;

    public SetGcmIdTask(Context context, String gcmId) {
        // Passes null for the status view, since this constructor takes no TextView.
        super(ApiClient.class, context, null, RequestType.SET_GCMID);
        this.gcmId = gcmId;
    }

    @Override
    protected void executeRequest() throws IOException {
        // The request is built first and gets the id through withGcmId before execute sends it;
        // the response is not kept.
        SetGcmIdRequest setGcmId = api.users().setGcmId(
                GameConfig.getGameType(), NetworkTasks.uid)
                .withGcmId(gcmId);
        Log.d("TKBackend", "Sending setGcmId request, gcmId=" + gcmId);

        setGcmId.execute();
    }

}
