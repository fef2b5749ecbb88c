package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialize.util.UIUtils;

/**
 * Stand-in for the drawer library's profile: an account with a name and an email, shown as a row
 * in the account header's profile list.
 */
public class ProfileDrawerItem extends AbstractDrawerItem<ProfileDrawerItem> implements IProfile<ProfileDrawerItem> {

	private String name;
	private String email;

	@Override
	public ProfileDrawerItem withName(String name) {
		this.name = name;
		return this;
	}

	public ProfileDrawerItem withEmail(String email) {
		this.email = email;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public View generateView(Context context, boolean mini) {
		TextView row = new TextView(context);
		// The row is plain text with no avatar, unlike the library's profile row, which shows the
		// profile icon.
		row.setText(name == null ? email : name + "\n" + email);
		int pad = (int) UIUtils.convertDpToPixel(16.0F, context);
		row.setPadding(pad, pad / 2, pad, pad / 2);
		return row;
	}
}
