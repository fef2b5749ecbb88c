/*
 * Runs the friends screen: a user search whose single result appears in a reusable card, and a
 * RecyclerView of friends kept in GameDataStore. The keyboard search action, the search button and
 * a typing pause all go through searchUser, and the result comes back as a NameAndId bus event.
 * Bus events arrive only between the register call in onResume and the unregister in onPause. Each
 * resume builds a fresh FriendsAdapter that reloads from the store.
 */
package com.tk.android.tkframework.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.NameAndId;
import com.tk.android.tkframework.bus.events.RefreshRequest;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.RefreshManager;

import java.util.List;

public class FriendListFragment extends Fragment {
	private final String logTag = "FriendListFragment";

	private FriendsAdapter adapter;

	private RecyclerView friendsList;

	private FrameLayout singleCardLayout;

	private Button randomChallengeButton;

	private Button startSearchButton;

	/**
	 * Package-private so AddFriendClickListener can pass it to NetworkTasks; onUserSearchFinished
	 * hides it when a result arrives.
	 */
	TextView searchErrorText;

	public FriendListFragment() {
	}

	void searchUser(String username) {
		// Skips the request when there is no activity or the name has fewer than 4 characters:
		// "abc" is ignored and "abcd" is searched, and null or empty fail the same check.
		if (getActivity() != null && !Strings.isNullOrEmpty(username) && username.length() >= 4) {
			Log.d(logTag, "Searching for user name: " + username);
			NetworkTasks.searchUser(getActivity(), searchErrorText, username);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_friends_list, container, false);

		startSearchButton = (Button) view.findViewById(R.id.btnStartSearch);

		randomChallengeButton = (Button) view.findViewById(R.id.btnChallengeRandom);
		randomChallengeButton.setOnClickListener(new RandomChallengeClickListener(this));

		final EditText searchInput = (EditText) view.findViewById(R.id.txtSearchUsername);
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, searchInput));

		startSearchButton.setOnClickListener(new SearchClickListener(this, searchInput));

		searchInput.addTextChangedListener(new SearchDelayWatcher(this, searchInput));

		searchErrorText = (TextView) view.findViewById(R.id.lblSearchErrorMsg);
		singleCardLayout = (FrameLayout) view.findViewById(R.id.singleCardLayout);

		// When RefreshManager finds the getFriends refresh due, FriendsRefreshCallback deletes
		// every stored friend and fetches the list again.
		RefreshManager.runIfDue(getActivity(), "getFriends", 600, false, new FriendsRefreshCallback(this));

		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Subscribe
	public void onRefreshButtonClicked(RefreshRequest payload) {
		// Fetches friends without first clearing the store, unlike the refresh started from
		// onCreateView.
		NetworkTasks.getFriends(getActivity(), null);
	}

	@Subscribe
	public void onUserSearchFinished(NameAndId payload) {
		// The card is reused for every result, so every control on it is set again here.
		searchErrorText.setVisibility(View.GONE);

		final Friend tmpFriend = new Friend();
		tmpFriend.setTkUid(payload.getId());
		tmpFriend.setTkUsername(payload.getName());

		ImageButton addFriendButton = (ImageButton) singleCardLayout.findViewById(R.id.btnAddFriend);
		addFriendButton.setVisibility(View.VISIBLE);
		addFriendButton.setOnClickListener(new AddFriendClickListener(this, addFriendButton, tmpFriend));
		// Loads all stored friends for each result; contains relies on Friend's equals to find an
		// existing friend, and a match hides the add button.
		GameDataStore dataStore = new GameDataStore(getActivity().getContentResolver());
		List<Friend> friendsList = dataStore.loadFriends();
		boolean isFriend = friendsList.contains(tmpFriend);
		if (isFriend) addFriendButton.setVisibility(View.INVISIBLE); else addFriendButton.setVisibility(View.VISIBLE);

		ImageButton removeFriendButton = (ImageButton) singleCardLayout.findViewById(R.id.btnRemoveFriend);
		// The card has the same btnRemoveFriend and txtUpRight ids as friend rows, but search
		// results never offer remove.
		removeFriendButton.setVisibility(View.GONE);
		removeFriendButton.setEnabled(false);

		TextView uprightLabel = (TextView) singleCardLayout.findViewById(R.id.txtUpRight);
		uprightLabel.setText(payload.getName());

		singleCardLayout.setVisibility(View.VISIBLE);

		// A new listener each time captures this payload, so tapping the card opens the latest
		// result's profile.
		singleCardLayout.setOnClickListener(new SearchResultClickListener(this, payload));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registered here and unregistered in onPause(). A new adapter is created each time, and it
		// makes its own bus registration.
		BusProvider.getBus().register(this);

		// Looked up through the activity, so the list must already be in its view hierarchy when
		// the fragment resumes.
		friendsList = (RecyclerView) getActivity().findViewById(R.id.friends_list);

		friendsList.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		friendsList.setLayoutManager(llm);

		adapter = new FriendsAdapter(this);
		friendsList.setAdapter(adapter);
		// The new adapter stays empty until this load from the store.
		adapter.reload();
	}

	@Override
	public void onPause() {
		BusProvider.getBus().unregister(this);
		// adapter is null if onPause() runs before onResume() has run.
		if (adapter != null) adapter.unregister();

		super.onPause();
	}
}
