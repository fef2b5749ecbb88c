/*
 * Takes the billing inventory query result and sets the activity's premium flag. A failed query
 * clears the flag. An owned "premium_all" purchase sets it only when its developer payload matches
 * a signed-in profile email, and the premium UI is then refreshed.
 */
package com.tk.android.tkframework;

import com.tk.android.tkframework.billing.BillingResult;
import com.tk.android.tkframework.billing.Inventory;
import com.tk.android.tkframework.billing.QueryInventoryListener;

class InventoryListener implements QueryInventoryListener {

	final TKParentActivity activity;

	InventoryListener(TKParentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onQueryInventoryFinished(BillingResult result, Inventory inventory) {
		// Skips all work once onDestroy has nulled billingHelper.
		if (activity.billingHelper != null) {
			if (result.isFailure()) {
				activity.premiumPurchased = false;
			} else {
				String hasPremium = "premium_all";

				// With no such purchase, the flag keeps its previous value.
				if (inventory.hasPurchase("premium_all")) {
					final String payload = inventory.getPurchase(hasPremium).getDeveloperPayload();

					if (activity.isProfileEmail(payload)) {
						activity.premiumPurchased = true;
					} else {
						activity.premiumPurchased = false;
					}
				}

				activity.updatePremiumUi();
			}
		}
	}
}
