package com.tk.android.tkframework.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import standin.store.BillingStore;

/**
 * In-app billing with the store. A purchase counts only if its signature checks out against the
 * app's public key; results reach the listeners on the main thread.
 */
public class BillingHelper {

	/**
	 * These codes go into BillingResult; only RESULT_OK (0) makes isSuccess true.
	 */
	static final int RESULT_OK = 0;
	static final int RESULT_USER_CANCELED = 1;
	static final int RESULT_VERIFICATION_FAILED = -1003;

	private final String publicKey;
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * requestCode and purchaseListener describe the single open purchase flow; a new launch
	 * replaces both.
	 */
	private int requestCode;
	private OnPurchaseFinishedListener purchaseListener;

	/**
	 * context is not kept; publicKey is the Base64 form of the X.509-encoded key that verify uses.
	 */
	public BillingHelper(Context context, String publicKey) {
		this.publicKey = publicKey;
	}

	/**
	 * Finishes later on the main thread, as the connection to the store does.
	 */
	public void startSetup(final OnSetupFinishedListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Always posted, so the listener never runs inside startSetup itself.
				listener.onSetupFinished(new BillingResult(RESULT_OK, "Setup successful."));
			}
		});
	}

	/**
	 * The inventory holds the store's purchases that pass the signature check.
	 */
	public void queryInventoryAsync(final QueryInventoryListener listener) throws BillingException {
		final Inventory inventory = new Inventory();
		for (String[] owned : BillingStore.getPurchases()) {
			// owned[0] is the purchase JSON and owned[1] its signature; an entry that fails the
			// check is dropped without a report.
			Purchase purchase = verify(owned[0], owned[1]);
			// Keyed by SKU, so a later purchase of the same SKU replaces an earlier one.
			if (purchase != null) inventory.purchases.put(purchase.getSku(), purchase);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onQueryInventoryFinished(new BillingResult(RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	/**
	 * The store's answer comes back as the result of the given request code.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnPurchaseFinishedListener listener,
			String payload) throws BillingException {
		this.requestCode = requestCode;
		purchaseListener = listener;
		String[] bought = BillingStore.buy(sku);
		Intent data = new Intent();
		if (bought != null) data.putExtra("INAPP_PURCHASE_DATA", bought[0]).putExtra("INAPP_DATA_SIGNATURE", bought[1]);
		// Unlike setup and inventory, this result is delivered synchronously, before
		// launchPurchaseFlow returns.
		handleActivityResult(requestCode, bought != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
	}

	/**
	 * Returns false for a result that does not answer a purchase flow of this helper.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// The listener is cleared before it is called, so a repeated result for this code returns
		// false.
		if (requestCode != this.requestCode || purchaseListener == null) return false;
		OnPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;

		if (resultCode != Activity.RESULT_OK || data == null) {
			listener.onIabPurchaseFinished(new BillingResult(RESULT_USER_CANCELED, "Purchase not paid."), null);
		} else {
			// A missing extra gives null, which verify rejects, so the listener gets
			// RESULT_VERIFICATION_FAILED.
			Purchase purchase = verify(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
			if (purchase == null) {
				listener.onIabPurchaseFinished(new BillingResult(RESULT_VERIFICATION_FAILED, "Signature verification failed."), null);
			} else {
				listener.onIabPurchaseFinished(new BillingResult(RESULT_OK, "Success."), purchase);
			}
		}
		return true;
	}

	public void dispose() throws BillingException {
		// This only drops the pending purchase listener; setup or inventory callbacks already
		// posted still run.
		purchaseListener = null;
	}

	/**
	 * Returns the purchase if the signature over its JSON matches the public key, else null.
	 */
	private Purchase verify(String json, String signature) {
		try {
			// The key is parsed on every call; a malformed key makes every purchase fail
			// verification.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(json.getBytes("UTF-8"));
			if (verifier.verify(Base64.decode(signature, Base64.DEFAULT))) return new Purchase(json);
		} catch (Exception e) {
			// Any exception, including bad JSON from Purchase, is logged and treated like a bad
			// signature.
			Log.w("BillingHelper", "Purchase verification failed: " + e);
		}
		return null;
	}
}
