/*
 * Feeds the statistics RecyclerView with per-opponent rows from GameDataStore. Rows start empty
 * and are replaced by reload, which the bus triggers on DatabaseWritten; the constructor's bus
 * registration lasts until unregister is called. bindRow marks position 0 as the first row, which
 * StatisticsViewHolder shows in full even without premium.
 */
package com.tk.android.tkframework.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.DatabaseWritten;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.StatisticsEntry;

import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	@SuppressWarnings("FieldCanBeLocal")
	final StatisticsFragment fragment;

	private List<StatisticsEntry> rows;
	private GameDataStore database;

	public StatisticsAdapter(StatisticsFragment fragment) {
		this.fragment = fragment;

		// Requires an attached fragment, because getActivity() supplies the content resolver.
		database = new GameDataStore(fragment.getActivity().getContentResolver());
		rows = new ArrayList<>();
		BusProvider.getBus().register(this);
	}

	public StatisticsViewHolder createRow(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		int layoutToUse = R.layout.statistics_row;

		View rowView = inflater.inflate(layoutToUse, parent, false);
		return new StatisticsViewHolder(this, rowView);
	}

	public void reload() {
		// Replaces the whole list and redraws every row.
		rows = database.loadOpponentStatistics();

		notifyDataSetChanged();
	}

	public void bindRow(StatisticsViewHolder holder, int position) {
		// Rows at positions 0, 1 and 2 bind with isFirst true, false and false.
		holder.bind(rows.get(position), position == 0);
	}

	public void unregister() {
		BusProvider.getBus().unregister(this);
	}

	@Override
	public int getItemCount() {
		return rows.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createRow is the only source of holders.
		bindRow((StatisticsViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createRow(parent, viewType);
	}

	/**
	 * Every DatabaseWritten event triggers a full reload from the store.
	 */
	@Subscribe
	public void onDatabaseWritten(DatabaseWritten payload) {
		reload();
	}
}
