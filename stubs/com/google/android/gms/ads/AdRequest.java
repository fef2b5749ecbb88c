package com.google.android.gms.ads;

/**
 * Stand-in for Play services' ad request. No ads are served, so a request carries nothing.
 */
public class AdRequest {

	public static class Builder {

		/** Adds a test device id; unused, as no ads are served. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
