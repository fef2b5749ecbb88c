/*
 * Callback with the verified purchases, run on the main thread.
 */
package com.tk.android.tkframework.billing;

public interface QueryInventoryListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
