package com.mikepenz.crossfader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mikepenz.crossfader.view.CrossFadeSlidingPaneLayout;

/**
 * Stand-in for the crossfader: puts a pane layout where the content view was, holding the second
 * (small) view, or when crossfaded the first (full) one, at its width beside the content.
 */
public class Crossfader {

	private View content;
	private View first;
	private View second;
	private int firstWidth;
	private int secondWidth;
	private CrossFadeSlidingPaneLayout layout;
	private boolean crossFaded;

	public Crossfader withContent(View content) {
		this.content = content;
		return this;
	}

	public Crossfader withFirst(View first, int width) {
		this.first = first;
		firstWidth = width;
		return this;
	}

	public Crossfader withSecond(View second, int width) {
		this.second = second;
		secondWidth = width;
		return this;
	}

	/** The crossfade state is not saved, so there is nothing to restore. */
	public Crossfader withSavedInstance(Bundle savedInstance) {
		return this;
	}

	public Crossfader build() {
		ViewGroup parent = (ViewGroup) content.getParent();
		int index = parent.indexOfChild(content);
		ViewGroup.LayoutParams params = content.getLayoutParams();
		parent.removeView(content);
		layout = new CrossFadeSlidingPaneLayout(content.getContext());
		layout.addView(second, new LinearLayout.LayoutParams(secondWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		layout.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
		parent.addView(layout, index, params);
		return this;
	}

	public void crossFade() {
		crossFaded = !crossFaded;
		// Swaps the views at once; the library animates a slide and fade.
		layout.removeViewAt(0);
		layout.addView(crossFaded ? first : second, 0, new LinearLayout.LayoutParams(crossFaded ? firstWidth : secondWidth,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public boolean isCrossFaded() {
		return crossFaded;
	}

	public CrossFadeSlidingPaneLayout getCrossFadeSlidingPaneLayout() {
		return layout;
	}
}
