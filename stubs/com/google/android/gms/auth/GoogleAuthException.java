package com.google.android.gms.auth;

/**
 * Stand-in for Play services' sign-in failure.
 */
public class GoogleAuthException extends Exception {

	public GoogleAuthException(String message) {
		super(message);
	}
}
