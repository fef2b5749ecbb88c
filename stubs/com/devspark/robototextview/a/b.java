package com.devspark.robototextview.a;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Stand-in for the Roboto text view library's typeface setter.
 */
public class b {

	public static void a(TextView textView, Typeface typeface) {
		textView.setTypeface(typeface);
	}
}
