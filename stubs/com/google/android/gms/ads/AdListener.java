package com.google.android.gms.ads;

/**
 * Stand-in for Play services' ad listener: a() = ad loaded, c() = ad closed.
 */
public abstract class AdListener {

	public void a() {
	}

	public void c() {
	}
}
