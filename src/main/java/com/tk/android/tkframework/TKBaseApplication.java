/*
 * Lazily builds one shared analytics tracker and requires each game to supply its version code,
 * version name and billing public key. The match name and subtitle hooks return null unless a
 * subclass overrides them.
 */
package com.tk.android.tkframework;

import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.tk.android.tkframework.model.Match;

public abstract class TKBaseApplication extends MultiDexApplication {

	private Tracker tracker;

	/**
	 * Synchronized so that concurrent first calls create only one tracker.
	 */
	synchronized public Tracker getTracker() {
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.setLocalDispatchPeriod(5);
			this.tracker = analytics.newTracker(R.xml.global_tracker);
			tracker.enableAdvertisingIdCollection(true);
		}

		return  tracker;
	}


	public abstract int getVersionCode();

	public abstract String getVersionName();

	public abstract String getPublicKey();

	public String getMatchName (Match match) {
		return null;
	};

	public String getMatchSubtitle (Match match) {
		return null;
	};
}
