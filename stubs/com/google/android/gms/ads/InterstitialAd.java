package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Play services' full-screen ad: a load reports "loaded", showing it closes it at once.
 */
public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** The unit id picks no ad here: no ads are served. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// Reports loaded synchronously; Play services loads asynchronously.
		loaded = true;
		if (listener != null) listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** The ad is closed at once, which the listener hears. */
	public void show() {
		if (!loaded) return;
		loaded = false;
		if (listener != null) listener.onAdClosed();
	}
}
