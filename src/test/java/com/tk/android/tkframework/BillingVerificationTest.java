package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import com.tk.android.tkframework.billing.BillingHelper;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.store.BillingStore;

/**
 * A purchase counts only when its signature checks out with the key the helper is given and its
 * payload is an email of the device's profiles. The purchases here are signed with a key pair the
 * test makes, so the app's own key never accepts them.
 */
public class BillingVerificationTest extends AppTestBase {
    private static final String ANN = "{\"productId\":\"premium_all\",\"developerPayload\":\"ann@example.com\"}";
    private static final String EVE = "{\"productId\":\"premium_all\",\"developerPayload\":\"eve@example.com\"}";
    private final KeyPair keys = newKeys();
    private boolean owned;

    @Test
    public void inventoryHoldsAPurchaseOnlyWithTheMatchingKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        storeHolds(ANN);
        assertTrue(owned(new BillingHelper(app, key(keys))));
        assertFalse(owned(new BillingHelper(app, ((TKBaseApplication) app).getPublicKey())));
        assertFalse(owned(new BillingHelper(app, key(newKeys()))));
        // a signature over other data
        BillingStore.addPurchase("premium_all", EVE, sign(ANN));
        assertFalse(owned(new BillingHelper(app, key(keys))));
    }

    @Test
    public void premiumNeedsTheMatchingKeyAndAProfileEmailAsPayload() throws Exception {
        TKParentActivity activity = signIn("ann@example.com");
        storeHolds(ANN);
        // the app's own key
        activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        shadowOf(Looper.getMainLooper()).idle();
        activity.startPurchase();
        assertFalse(activity.isPremium());

        activity.billingHelper = new BillingHelper(activity, key(keys));
        storeHolds(EVE);
        activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isPremium());
        activity.startPurchase();
        assertFalse(activity.isPremium());
        assertEquals(42L, activity.drawer.getDrawerItems().get(0).getIdentifier());

        storeHolds(ANN);
        activity.startPurchase();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isPremium());
        assertEquals(activity.getString(R.string.premium_thank_you),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertFalse(activity.drawer.getDrawerItems().get(0).getIdentifier() == 42L);
    }

    private boolean owned(BillingHelper helper) throws Exception {
        owned = false;
        helper.queryInventoryAsync((result, inventory) -> owned = inventory.hasPurchase("premium_all"));
        shadowOf(Looper.getMainLooper()).idle();
        return owned;
    }

    /** The store then holds this purchase, signed with the test's private key. */
    private void storeHolds(String json) throws Exception {
        BillingStore.addPurchase("premium_all", json, sign(json));
    }

    private String sign(String json) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes("UTF-8"));
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }

    private static String key(KeyPair keys) {
        return Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    private static KeyPair newKeys() {
        try {
            return KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
