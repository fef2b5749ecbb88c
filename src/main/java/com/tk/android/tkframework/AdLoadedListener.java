package com.tk.android.tkframework;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {
    final TKParentActivity activity;

    AdLoadedListener(TKParentActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the ad has loaded; the banner is shown only if premium was not purchased at that
     * moment.
     */
    @Override
    public void onAdLoaded() {
        // Show the banner if premium is not purchased.
        if (!activity.premiumPurchased) {
            activity.adView.setVisibility(View.VISIBLE);
        }
        // Hide the banner if premium is purchased.
        else {
            activity.adView.setVisibility(View.GONE);
        }
    }
}
