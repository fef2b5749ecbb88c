package com.tk.android.tkframework;

import android.util.Log;

import com.tk.android.tkframework.billing.BillingException;
import com.tk.android.tkframework.billing.BillingResult;
import com.tk.android.tkframework.billing.OnSetupFinishedListener;

/**
 * A listener class that handles the setup finished event.
 * Queries the inventory and checks the Premium status.
 */
class BillingSetupListener implements OnSetupFinishedListener {
    final TKParentActivity activity;

    BillingSetupListener(TKParentActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the user is treated as non-premium. On success the inventory is queried only
     * while the billing helper still exists.
     */
    @Override
    public void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Log.d("TKParentActivity", "Problem setting up In-app Billing: " + result);
            activity.premiumPurchased = false;
        } else if (activity.billingHelper != null) {
            // Marked done before the query so the inventory listener can rely on setup having
            // finished.
            activity.iabSetupDone = true;
            // Check if the user has already purchased premium.
            try {
                activity.billingHelper.queryInventoryAsync(activity.inventoryListener);
            } catch (BillingException e) {
                // A failed query is only printed, so premium state stays as it was.
                e.printStackTrace();
            }
        }
    }
}
