package com.tk.android.tkframework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.tk.android.games.api.user.UserInfo;
import com.tk.android.tkframework.bus.events.HelloResponse;
import org.junit.Test;

/** The hello answer's update thresholds, as TKParentActivity reads them. */
public class RulesTest {

    /** The hello answer for an app of version 31. */
    private static HelloResponse hello(String json) throws Exception {
        // 31 is the app's version, which currentVersion is compared with.
        return new HelloResponse(31, new JacksonFactory().fromString(json, UserInfo.class));
    }

    @Test
    public void helloOffersAnUpdateOnlyAboveTheAppsVersionAndForcesItOnlyWhenRequired() throws Exception {
        // A current version equal to the app's offers nothing.
        assertFalse(hello("{\"currentVersion\":31,\"updateRequired\":false}").isAboveThreshold());
        HelloResponse newer = hello("{\"currentVersion\":32,\"updateRequired\":false}");
        assertTrue(newer.isAboveThreshold());
        // A newer version that is not required is offered but not forced.
        assertFalse(newer.isConfirmed());
        assertTrue(hello("{\"currentVersion\":32,\"updateRequired\":true}").isConfirmed());
        // required, but no version newer than the app's: no forced update
        assertFalse(hello("{\"currentVersion\":31,\"updateRequired\":true}").isConfirmed());
    }
}
