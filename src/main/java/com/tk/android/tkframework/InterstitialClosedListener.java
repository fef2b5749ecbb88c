/*
 * When an interstitial closes, this listener requests the next ad and then launches the prepared
 * round intent, so the round starts only after the ad is dismissed.
 */
package com.tk.android.tkframework;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialClosedListener extends AdListener {

	final Intent intent;
	final TKParentActivity activity;

	InterstitialClosedListener (TKParentActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	// Preloads the next interstitial and starts the round.
	@Override
	public void onAdClosed() {
		activity.loadAd();
		activity.startActivityForResult(intent, 1337);
	}
}
