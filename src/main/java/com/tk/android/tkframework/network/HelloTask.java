/*
 * Sends the hello request with this app's version code and game type, and learns the user's id.
 * executeRequest stores that id in the static NetworkTasks.uid, which the other tasks send with
 * their requests. onSuccess posts the version and the UserInfo as a HelloResponse on the event
 * bus.
 */
package com.tk.android.tkframework.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.api.ApiClient;
import com.tk.android.games.api.HelloRequest;
import com.tk.android.games.api.user.UserInfo;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.bus.events.HelloResponse;

import java.io.IOException;

class HelloTask extends ServerTask<ApiClient> {
    private UserInfo response;
    /**
     * Kept from executeRequest so that onSuccess posts the same version code that was sent.
     */
    private int version;

    public HelloTask(Context context, TextView statusText) {
        super(ApiClient.class, context, statusText, RequestType.HELLO);
    }

    private int getVersionCode(Context context) {
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: "
                    + e.getMessage(), e);
        }
    }

    @Override
    protected void executeRequest() throws IOException {
        version = getVersionCode(context);

        // This is the backend request to which we make the request
        HelloRequest hello = api.users().hello(
                GameConfig.getGameType(), version);
        Log.d("TKBackend", "Sending hello request, mVersion=" + version
                + " game id=" + GameConfig.getGameType());
        // The uid is stored only after execute returns a response, so a hello that throws leaves
        // NetworkTasks.uid unchanged.
        response = hello.execute();
        Log.d("TKBackend", "HELLO response: msg:" + response.getMessage()
                + " update req? " + response.getUpdateRequired() + " username set? "
                + (response.getUsername() != null));
        
        // save user id at time of successful request
        NetworkTasks.uid = response.getUserId();
    }

    @Override
    protected void onSuccess() {
        BusProvider.getInstance().post(new HelloResponse(version, response));
    }
}
