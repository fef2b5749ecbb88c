package com.google.android.gms.ads;

/**
 * Stand-in for Play services' ad listener.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
