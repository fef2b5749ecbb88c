package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Play services' analytics entry point: one per process, holds the app's opt-out.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	boolean optOut;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) instance = new GoogleAnalytics();
		return instance;
	}

	/** App opt-out: while true, trackers send no hits. */
	public void setAppOptOut(boolean optOut) {
		this.optOut = optOut;
	}

	/** Local dispatch period in seconds; none is kept, as hits are logged at once. */
	public void setLocalDispatchPeriod(int seconds) {
	}

	/** The tracker configured by the given xml resource. */
	public Tracker newTracker(int configResId) {
		// configResId is ignored; Play services reads its settings.
		return new Tracker(this);
	}
}
