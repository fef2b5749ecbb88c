/*
 * Checks that a signed-in user with a username gets the device's push token sent to the server.
 * The test finds the registration service among the ones the activity started, runs that service
 * with the same intent, and then waits until the server has a token for the account.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.gms.iid.InstanceID;
import com.tk.android.tkframework.gcm.RegistrationIntentService;
import com.tk.android.tkframework.network.NetworkTasks;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PushRegistrationTest extends AppTestBase {

    @Test
    public void matchListRegistersTheDevicesPushTokenWithTheServer() {
        TKParentActivity a = signIn("ann@example.com");
        NetworkTasks.setUsername(a, null, "ann");
        settle();
        // Robolectric only records the services that were started, so the test takes the first
        // intent aimed at the registration service. If none was started, get() throws and the test
        // fails here.
        Intent started = shadowOf(a).getAllStartedServices().stream().filter(i -> i.getComponent().getClassName()
                .equals(RegistrationIntentService.class.getName())).findFirst().get();
        Robolectric.buildService(RegistrationIntentService.class, started).create().startCommand(0, 1);
        waitFor(() -> server.gcmIdOf("ann@example.com") != null);
        // The expected token comes from the instance ID with the app's sender id and the GCM
        // scope, and the server must hold exactly that value.
        assertEquals(InstanceID.getInstance(a).getToken(a.getString(R.string.gcm_defaultSenderId), "GCM"),
                server.gcmIdOf("ann@example.com"));
    }
}
