package com.google.android.gms.auth;

import android.content.Context;

/**
 * Stand-in for Play services' sign-in tokens: the token names the account, "standin-token:" + name,
 * which the game-server stand-in takes as the caller's identity.
 */
public class GoogleAuthUtil {

	public static String getToken(Context context, String accountName, String scope)
			throws GoogleAuthException {
		// GoogleAccountCredential passes null when the account is not on the device.
		if (accountName == null) throw new GoogleAuthException("account not on this device");
		// No main-thread check; Play services throws there.
		return "standin-token:" + accountName;
	}

	/** Tokens are made from the account name, so there is nothing to forget. */
	public static void invalidateToken(Context context, String token) {
	}
}
