/*
 * Holds one friend row: bind stores the Friend and shows its name, and one click handler serves
 * both the row and its remove button. A remove tap shows a ConfirmDialogFragment whose OK deletes
 * the friend; a row tap posts a ProfileWrapper.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.ProfileWrapper;
import com.tk.android.tkframework.model.Friend;

public class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	@SuppressWarnings("FieldCanBeLocal")
	final FriendsAdapter adapter;

	/**
	 * Set only by bind; a null bind leaves the previous friend in place.
	 */
	Friend friend;

	private TextView nameText;

	private TextView leftText;

	private ImageButton removeButton;

	public FriendViewHolder(FriendsAdapter adapter, View rowView) {
		super(rowView);

		this.adapter = adapter;

		nameText = (TextView) rowView.findViewById(R.id.txtUpRight);
		leftText = (TextView) rowView.findViewById(R.id.txtUpLeft);
		removeButton = (ImageButton) rowView.findViewById(R.id.btnRemoveFriend);
		removeButton.setOnClickListener(this);

		rowView.setOnClickListener(this);
	}

	public void bind(Friend friend) {
		if (friend != null) {
			this.friend = friend;

			nameText.setText(friend.getTkUsername());
		} else {
			Log.w("FriendListFragment", "Friend is null - should never happen!");
		}
	}

	@Override
	public void onClick(View v) {
		if (v == removeButton) {
			// Every [FRIENDNAME] in the removefriend string is replaced by the friend's username.
			String message = adapter.fragment.getString(R.string.removefriend).replace("[FRIENDNAME]", friend.getTkUsername());
			ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(message, true, new RemoveFriendConfirmListener(this), null);

			// Only the dialog's buttons close it; the cancel button has no callback, so cancelling
			// just dismisses it.
			dialog.setCancelable(false);
			dialog.show(adapter.fragment.getFragmentManager(), "dialog");
		} else {
			BusProvider.getBus().post(new ProfileWrapper(friend));
		}
	}
}
