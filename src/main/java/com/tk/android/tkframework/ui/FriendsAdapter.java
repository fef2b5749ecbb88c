/*
 * Feeds the friends RecyclerView from GameDataStore. The list starts empty and is replaced
 * wholesale by reload, which FriendListFragment calls on resume and the bus triggers on every
 * DatabaseWritten event. The constructor registers on the bus, so unregister must be called to
 * stop events; the fragment does this in onPause.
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
import com.tk.android.tkframework.model.Friend;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @SuppressWarnings("FieldCanBeLocal")
    final FriendListFragment fragment;

    private List<Friend> friends;
    private GameDataStore database;

    public FriendsAdapter(FriendListFragment fragment) {
        this.fragment = fragment;

        // Needs an attached fragment, because getActivity() supplies the content resolver.
        database = new GameDataStore(fragment.getActivity().getContentResolver());
        friends = new ArrayList<>();
        BusProvider.getBus().register(this);
    }

    public FriendViewHolder createRow(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
		int layoutToUse = R.layout.friends_list_row;

		View rowView = inflater.inflate(layoutToUse, parent, false);
        return new FriendViewHolder(this, rowView);
    }

    public void reload() {
        // Swaps in a new list rather than editing the old one, and reports a full change because
        // individual positions aren't tracked.
        friends = database.loadFriends();

        notifyDataSetChanged();
    }

    public void bindRow(FriendViewHolder holder, int position) {
        // The position must lie within the list last loaded, since getItemCount reports that
        // list's size.
        holder.bind(friends.get(position));
    }

    public void unregister() {
        BusProvider.getBus().unregister(this);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates FriendViewHolder rows through
        // createRow.
        bindRow((FriendViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRow(parent, viewType);
    }

    /**
     * Any DatabaseWritten event triggers a full reload of friends from the store.
     */
    @Subscribe
    public void onDatabaseWritten(DatabaseWritten payload) {
        reload();
    }
}
