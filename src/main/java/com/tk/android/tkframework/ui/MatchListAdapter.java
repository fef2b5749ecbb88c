/*
 * Feeds the match list RecyclerView from GameDataStore: the rows are an open-matches separator,
 * the open matches, and, only when there are any, a finished-matches separator followed by the
 * closed matches. Separator rows are view type 1 and matches type 0, which picks both the layout
 * and the view holder. subscribe registers on the event bus and loads the rows, after which
 * database writes rebuild the list, an account switch empties it, and a sent notification starts a
 * throttled server refresh.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.AccountSwitched;
import com.tk.android.tkframework.bus.events.DatabaseWritten;
import com.tk.android.tkframework.bus.events.NotificationSent;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.util.RefreshManager;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.SeparatorMatch;

import java.util.ArrayList;
import java.util.List;

public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Must be filled by subscribe or reloadRows before the adapter is attached, since getItemCount
	 * reads it directly.
	 */
	private List<Match> rows;
	private GameDataStore repository;
	final MatchListFragment fragment;

	int transitionNameCounter = 0;

	public MatchListAdapter(MatchListFragment fragment) {
		this.fragment = fragment;
		this.repository = new GameDataStore(
				fragment.getActivity().getContentResolver());
	}

	/**
	 * Rebuilds the list from scratch: loadMatches(true) fills the open section and
	 * loadMatches(false) the finished section, then the whole view is refreshed.
	 */
	public void reloadRows() {

		rows = new ArrayList<Match>();

		final List<Match> openMatches = repository.loadMatches(true);
		// The open separator is always added; this flag tells it when no open matches follow it.
		final boolean isNoCurrentMatches = openMatches.size() == 0;

		rows.add(new SeparatorMatch(fragment.getString(R.string.separator_open_matches),
				isNoCurrentMatches));
		rows.addAll(openMatches);

		final List<Match> closedMatches = repository.loadMatches(false);

		// The finished section is left out when empty, so 2 open and 0 closed matches give 3 rows:
		// one separator and two matches.
		if (closedMatches.size() > 0) {

			rows.add(new SeparatorMatch(fragment.getString(R.string.separator_finished_matches),	false));

			rows.addAll(closedMatches);
		}

		notifyDataSetChanged();
	}

	/**
	 * Registering and then reloading fills the rows at once even if no event arrives; each call
	 * should be paired with unsubscribe.
	 */
	public void subscribe() {

		BusProvider.getInstance().register(this);
		reloadRows();
	}

	public void unsubscribe() {

		BusProvider.getInstance().unregister(this);

	}

	@Override
	public int getItemCount() {

		return rows.size();
	}

	@Override
	public int getItemViewType(int position) {

		// Type 1 marks a separator and 0 a match; onCreateViewHolder uses the same mapping.
		return (rows.get(position) instanceof SeparatorMatch) ? 1 : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
		// The holder's class chooses the bind path; the cast to SeparatorMatch holds because
		// separator holders are only created for type 1 rows.
		if (holder instanceof MatchViewHolder) {
			final Match match = rows.get(i);
			((MatchViewHolder) holder).bindMatch(match);
		}

		else if (holder instanceof SeparatorViewHolder) {

			((SeparatorViewHolder) holder).bindSeparator((SeparatorMatch) rows
					.get(i));
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

		RecyclerView.ViewHolder vh = null;

		// Any type other than 0 gets the separator layout.
		if (viewType == 0) {
			final View vMatch = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.match_list_row_new, viewGroup, false);
			vh = new MatchViewHolder(this, vMatch);
		} else {
			final View vSeparator = LayoutInflater.from(viewGroup.getContext())
					.inflate(R.layout.listseparator, viewGroup, false);
			vh = new SeparatorViewHolder(this, vSeparator);
		}
		return vh;
	}

	@Subscribe
	public void onDatabaseWritten(DatabaseWritten empty) {

		reloadRows();
	}

	// The user has chosen a different mail account

	@Subscribe
	public void onNewMailAccountChosen(AccountSwitched empty) {
		// Empties the list without reloading, so the previous account's matches disappear until
		// the next database write or subscribe.
		rows = new ArrayList<Match>();
		notifyDataSetChanged();

	}

	@Subscribe
	public void onNotificationSent(NotificationSent empty) {
		// Uses the same key and arguments as MatchListFragment.onPushServiceEnded; when due,
		// AdapterRefreshCallback clears local data and reloads the inbox.
		RefreshManager.runIfDue(fragment.getActivity(), "getMatchList", 600, true,
				new AdapterRefreshCallback(this));

	}

}
