package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' analytics tracker: hits are logged, none while opted out.
 */
public class Tracker {

	private final GoogleAnalytics analytics;
	private String screenName;

	Tracker(GoogleAnalytics analytics) {
		this.analytics = analytics;
	}

	/** Sets the screen name sent with later hits. */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/** A tracker setting the stand-in has no use for. */
	public void enableAdvertisingIdCollection(boolean enable) {
	}

	public void send(Map<String, String> hit) {
		if (analytics.optOut) return;
		Map<String, String> params = new HashMap<String, String>(hit);
		params.put("screen", screenName);
		// Only logged; Play services queues hits for dispatch.
		Log.i("Analytics", "hit " + params);
	}
}
