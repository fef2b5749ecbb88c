package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for Play services' availability check: the services are always available.
 */
public class GooglePlayServicesUtil {

	private static final int SUCCESS = 0;

	public static int isGooglePlayServicesAvailable(Context context) {
		// Always reports success, unlike the library, which checks the installed services.
		return SUCCESS;
	}

	public static boolean isUserRecoverableError(int errorCode) {
		return errorCode != SUCCESS;
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services are not available (error " + errorCode + ").")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
