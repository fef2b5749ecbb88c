package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Play services' push-token service: the token is a random id made once per install
 * and kept in the app's preferences.
 */
public class InstanceID {

	private final Context context;

	private InstanceID(Context context) {
		this.context = context;
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context.getApplicationContext());
	}

	/** The device's push token; the same for every sender and scope. */
	public String getToken(String authorizedEntity, String scope) {
		// Local only; Play services fetches over network, throwing IOException.
		SharedPreferences prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
		synchronized (InstanceID.class) {
			String id = prefs.getString("id", null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString("id", id).commit();
			}
			return "standin-push:" + id;
		}
	}
}
