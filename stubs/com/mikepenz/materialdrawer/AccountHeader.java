package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the drawer library's account header: shows the active profile's name and email
 * above a list of the profiles; a click on another profile makes it active and tells the listener.
 */
public class AccountHeader {

	public interface OnAccountHeaderListener {
		boolean onProfileChanged(View view, IProfile profile, boolean current);
	}

	private final List<IProfile> profiles = new ArrayList<>();
	private final OnAccountHeaderListener listener;
	private final boolean listForSingleProfile;
	private final LinearLayout view;
	private final TextView nameText;
	private final TextView emailText;
	private final LinearLayout rows;
	private IProfile activeProfile;

	AccountHeader(LinearLayout view, List<IProfile> profiles, OnAccountHeaderListener listener, boolean listForSingleProfile) {
		this.view = view;
		this.listener = listener;
		this.listForSingleProfile = listForSingleProfile;
		nameText = new TextView(view.getContext());
		emailText = new TextView(view.getContext());
		rows = new LinearLayout(view.getContext());
		rows.setOrientation(LinearLayout.VERTICAL);
		view.addView(nameText);
		view.addView(emailText);
		view.addView(rows);
		addProfiles(profiles.toArray(new IProfile[0]));
	}

	View getView() {
		return view;
	}

	public List<IProfile> getProfiles() {
		return profiles;
	}

	public IProfile getActiveProfile() {
		return activeProfile;
	}

	public void setActiveProfile(IProfile profile) {
		activeProfile = profile;
		show();
	}

	public void addProfiles(IProfile... newProfiles) {
		profiles.addAll(Arrays.asList(newProfiles));

		if (activeProfile == null && !profiles.isEmpty()) {
			activeProfile = profiles.get(0);
		}

		show();
	}

	public void updateProfile(IProfile profile) {
		for (int i = 0; i < profiles.size(); i++) {
			if (profiles.get(i).getIdentifier() == profile.getIdentifier()) {
				profiles.set(i, profile);
			}
		}

		if (activeProfile != null && activeProfile.getIdentifier() == profile.getIdentifier()) {
			activeProfile = profile;
		}

		show();
	}

	public void clear() {
		profiles.clear();
		activeProfile = null;
		show();
	}

	private void show() {
		nameText.setText(activeProfile == null ? null : activeProfile.getName());
		emailText.setText(activeProfile == null ? null : activeProfile.getEmail());
		rows.removeAllViews();

		if (profiles.size() < 2 && !listForSingleProfile) {
			return;
		}

		// Rows always show here; the drawer library lists profiles in place of the drawer items
		// only after a header click.
		for (final IProfile profile : profiles) {
			View row = profile.generateView(view.getContext(), false);
			row.setSelected(profile == activeProfile);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (profile != activeProfile) {
						setActiveProfile(profile);

						if (listener != null) {
							// The listener's boolean result is ignored here, unlike the drawer
							// library, where it decides whether the drawer closes after the
							// switch.
							listener.onProfileChanged(v, profile, false);
						}
					}
				}
			});
			rows.addView(row);
		}
	}
}
