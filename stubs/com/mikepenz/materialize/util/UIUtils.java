package com.mikepenz.materialize.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for materialize's UI helpers: dp to pixel conversion by the framework.
 */
public class UIUtils {

	public static float convertDpToPixel(float dp, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
