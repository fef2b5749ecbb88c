/*
 * Hosts the match list: it builds the RecyclerView and floating button, starts the registration
 * service on first attach and the background push service on every resume, and listens on the
 * event bus only while resumed. Push-service and refresh-request events choose between warning
 * about unpushed rounds, asking the user to discard or retry them, and reloading the inbox.
 * retryPending links the retry dialog button to the next push-service-stopped event.
 */
package com.tk.android.tkframework.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnykov.fab.FloatingActionButton;
import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.PushServiceEvent;
import com.tk.android.tkframework.bus.events.RefreshRequest;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.util.RefreshManager;
import com.tk.android.tkframework.util.TKTools;
import com.tk.android.tkframework.gcm.RegistrationIntentService;
import com.tk.android.tkframework.network.BackgroundPushService;
import com.tk.android.tkframework.network.NetworkTasks;

public class MatchListFragment extends Fragment {

    private MatchListAdapter adapter;
    private final String tag = "MatchListFragment";

    private RecyclerView matchList;
    FloatingActionButton fab;

    /**
     * Keeps onAttach from starting the registration service more than once for this fragment
     * instance.
     */
    private boolean started = false;
    /**
     * Set by RetryPushListener; the next stopped event without pending rounds then loads the inbox
     * at once instead of going through the throttled refresh, and clears the flag.
     */
    boolean retryPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_match_list, container, false);
        matchList = (RecyclerView) v.findViewById(R.id.match_list);

        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        fab.setOnClickListener(new NewChallengeFabClickListener(this));
        
        if (fab != null) {
            fab.attachToRecyclerView(matchList);
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!started) {

            getActivity().startService(new Intent(getActivity(), RegistrationIntentService.class));
            started = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onPushServiceEnded(PushServiceEvent event) {
        // Only the stopped state is handled; events that report the service still running are
        // ignored.
        if (!event.isRunning()) {
            // The service has stopped
            if (new GameDataStore(getActivity().getContentResolver()).countPendingRounds() > 0) {
                // Pending rounds take priority: the user gets an error and no refresh runs, since
                // a reload could overwrite them.
                TKTools.showMessage(getActivity(), getString(R.string.err_pushing_rounds));
            } else if (!event.isPushing() && !this.retryPending) {
                // Plain case with no push and no waiting retry: RefreshManager runs
                // MatchRefreshCallback only if the refresh is due, and that callback clears local
                // data and loads the inbox.
                RefreshManager.runIfDue(getActivity(), "getMatchList", 600, true, new MatchRefreshCallback(this));
            } else {
                // Reached after a push or a retry; the flag is cleared so later events return to
                // the throttled path.
                this.retryPending = false;
                NetworkTasks.loadInbox(getActivity(), null);
            }

        }

    }

    @Subscribe
    public void onRefreshButtonClicked(RefreshRequest go) {
        GameDataStore database = new GameDataStore(getActivity().getContentResolver());
        // A reload would overwrite unpushed rounds, so the user picks: discard reloads now, try
        // again restarts the push service.
        if (database.countPendingRounds() > 0) {
            // Unpushed rounds exist; ask before overwriting them
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getString(R.string.refreshOverwrite));
            builder.setCancelable(true);
            builder.setNegativeButton(getString(R.string.refreshOverwrite_discard),
                    new DiscardRefreshListener(this));

            builder.setPositiveButton(getString(R.string.refreshOverwrite_tryagain),
                    new RetryPushListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        } else {
            NetworkTasks.loadInbox(getActivity(), null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering on resume and unregistering in onPause() keeps bus events from reaching a paused
        // fragment.
        BusProvider.getInstance().register(this);

        // An adapter kept from an earlier resume is re-registered and reloaded here, and a new one
        // is subscribed right after it is created below, so each resume subscribes once.
        if (adapter != null) {
            adapter.subscribe();
        }

        // Layout manager and adapter are set again on every resume; subscribe has already loaded
        // the rows before setAdapter, so getItemCount has a list to read.
        matchList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        matchList.setLayoutManager(layoutManager);

        if (null == adapter) {
            adapter = new MatchListAdapter(this);
            adapter.subscribe();
        }

        matchList.setAdapter(adapter);

        final Intent pushService = new Intent(this.getActivity(), BackgroundPushService.class);
        // Started on every resume, after the bus registration above, so events posted while it
        // runs can reach this fragment.
        this.getActivity().startService(pushService);

    }

    @Override
    public void onPause() {

        // Mirrors onResume: the fragment and its adapter both leave the bus before pausing, so no
        // events reach them while paused.
        BusProvider.getInstance().unregister(this);

        if (adapter != null) {
            adapter.unsubscribe();
        }

        super.onPause();
    }

}
