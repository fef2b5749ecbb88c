/*
 * Applies the outcome of a purchase flow to the activity's premium flag and UI. A failed result is
 * only logged. Otherwise the purchase's developer payload must pass isProfileEmail before its SKU
 * is looked at, and only the premium_all SKU grants premium.
 */
package com.tk.android.tkframework;

import android.util.Log;

import com.tk.android.tkframework.billing.BillingResult;
import com.tk.android.tkframework.billing.OnPurchaseFinishedListener;
import com.tk.android.tkframework.billing.Purchase;
import com.tk.android.tkframework.util.TKTools;

/**
 * A listener for handling purchases. Verifies the signature and
 * congratulates users in case of success (or logs an error, if
 * not).
 */
class PurchaseListener implements OnPurchaseFinishedListener {
    final TKParentActivity activity;

    PurchaseListener(TKParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
        Log.d("TKParentActivity", "Purchase finished: " + result + ", purchase: " + purchase);

        // Nothing to do without a billing helper.
        if (activity.billingHelper == null)
            return;

        // A failure leaves premiumPurchased and the UI exactly as they were.
        if (result.isFailure()) {
            Log.w("TKParentActivity", "Error purchasing: " + result);
        } else if (!activity.isProfileEmail(purchase.getDeveloperPayload())) {
            Log.w("TKParentActivity", "Error purchasing. Authenticity verification failed.");
            // A payload mismatch revokes premium even if it was set earlier, and the UI is
            // refreshed to match.
            activity.premiumPurchased = false;
            activity.updatePremiumUi();
        } else {
            Log.d("TKParentActivity", "Purchase successful.");

            // Any other successful SKU is only logged and changes neither the flag nor the UI.
            if (purchase.getSku().equals("premium_all")) {
                // bought the premium upgrade!
                Log.d("TKParentActivity", "Purchase is premium upgrade. Congratulating user.");
                TKTools.showMessageDialog(activity, activity.getString(R.string.premium_thank_you));
                activity.premiumPurchased = true;
                activity.updatePremiumUi();
            }
        }
    }
}
