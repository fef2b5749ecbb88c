/*
 * Callback of billing setup, which BillingHelper runs on the main thread.
 */
package com.tk.android.tkframework.billing;

public interface OnSetupFinishedListener {
	void onSetupFinished(BillingResult result);
}
