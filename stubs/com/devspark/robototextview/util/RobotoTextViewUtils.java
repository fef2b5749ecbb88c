package com.devspark.robototextview.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Stand-in for the Roboto text view library's typeface setter.
 */
public class RobotoTextViewUtils {

	public static void setTypeface(TextView textView, Typeface typeface) {
		textView.setTypeface(typeface);
	}
}
