package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Play services' analytics (shrunk name): a(Context) gives the same GoogleAnalytics.
 */
public class h {

	public static GoogleAnalytics a(Context context) {
		return GoogleAnalytics.getInstance(context);
	}
}
