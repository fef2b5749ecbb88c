package com.google.android.gms.ads;

/**
 * Stand-in for Play services' banner ad listener (shrunk name): an AdListener.
 */
public abstract class a_2 extends AdListener {
}
