/*
 * Callback of a purchase flow; purchase is null unless it succeeded.
 */
package com.tk.android.tkframework.billing;

public interface OnPurchaseFinishedListener {
	void onIabPurchaseFinished(BillingResult result, Purchase purchase);
}
