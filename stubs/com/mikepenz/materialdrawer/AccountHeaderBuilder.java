package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialize.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the drawer library's account header builder. Profiles have no images here, so the
 * image settings change nothing.
 */
public class AccountHeaderBuilder {

	private Activity activity;
	private int backgroundRes;
	private int heightDp;
	private boolean listForSingleProfile = true;
	private final List<IProfile> profiles = new ArrayList<>();
	private AccountHeader.OnAccountHeaderListener listener;

	public AccountHeaderBuilder withActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	public AccountHeaderBuilder withHeaderBackground(int backgroundRes) {
		this.backgroundRes = backgroundRes;
		return this;
	}

	public AccountHeaderBuilder withTranslucentStatusBar(boolean translucent) {
		// The flag is ignored in this stub; in the drawer library it makes the header leave room
		// for a translucent status bar.
		return this;
	}

	public AccountHeaderBuilder withProfileImagesVisible(boolean visible) {
		return this;
	}

	public AccountHeaderBuilder withSelectionListEnabledForSingleProfile(boolean enabled) {
		listForSingleProfile = enabled;
		return this;
	}

	public AccountHeaderBuilder withHeightDp(int heightDp) {
		this.heightDp = heightDp;
		return this;
	}

	public AccountHeaderBuilder addProfiles(IProfile... newProfiles) {
		profiles.addAll(Arrays.asList(newProfiles));
		return this;
	}

	public AccountHeaderBuilder withHeaderBackgroundScaleType(ImageView.ScaleType scaleType) {
		return this;
	}

	public AccountHeaderBuilder withOnAccountHeaderListener(AccountHeader.OnAccountHeaderListener listener) {
		this.listener = listener;
		return this;
	}

	/** Nothing of the header is saved, so there is nothing to restore. */
	public AccountHeaderBuilder withSavedInstance(Bundle savedInstance) {
		return this;
	}

	public AccountHeader build() {
		LinearLayout view = new LinearLayout(activity);
		view.setOrientation(LinearLayout.VERTICAL);

		if (backgroundRes != 0) {
			view.setBackgroundResource(backgroundRes);
		}

		view.setMinimumHeight((int) UIUtils.convertDpToPixel(heightDp, activity));
		return new AccountHeader(view, profiles, listener, listForSingleProfile);
	}
}
