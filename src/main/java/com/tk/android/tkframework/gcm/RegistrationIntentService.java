package com.tk.android.tkframework.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.network.NetworkTasks;

/**
 * Gets the device's push token and sends it to the server for the signed-in user.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        // The name labels the worker thread; onHandleIntent runs there, off the main thread, so
        // the blocking token call is allowed.
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId), "GCM");
        Log.d("RegistrationService", "Push token: " + token);
        NetworkTasks.setGcmId(this, token);
    }
}
