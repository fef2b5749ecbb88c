package com.devspark.robototextview.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the Roboto text view library's typeface lookup: hands on to the framework's font
 * families. Family 0 roboto, 1 condensed, 2 mono, 3 slab; weight 0 thin, 1 light, 2 normal,
 * 3 medium, 4 bold, 5 ultra bold; style 0 normal, 1 italic.
 */
public class RobotoTypefaceManager {

	private static final String[] FAMILIES = {"sans-serif", "sans-serif-condensed", "monospace", "serif"};
	private static final int[] WEIGHTS = {100, 300, 400, 500, 700, 900};

	public static Typeface obtainTypeface(Context context, int family, int weight, int style) {
		// These are framework fonts, not the library's bundled Roboto.
		return Typeface.create(Typeface.create(FAMILIES[family], Typeface.NORMAL), WEIGHTS[weight], style == 1);
	}
}
