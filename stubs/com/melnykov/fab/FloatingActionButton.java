package com.melnykov.fab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

/**
 * Stand-in for the floating action button library: an image button that hides while the list it
 * is attached to scrolls down and shows again when it scrolls up.
 */
public class FloatingActionButton extends ImageButton {

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void attachToRecyclerView(RecyclerView list) {
		list.setOnScrollChangeListener(new View.OnScrollChangeListener() {
			@Override
			public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
				// Toggles visibility without the library's slide animation.
				setVisibility(y > oldY ? INVISIBLE : VISIBLE);
			}
		});
	}
}
