/*
 * Shows the user's overall match statistics together with a premium upsell. onCreateView finds the
 * summary card views and starts a refresh if one is due. onResume registers on the bus, reads
 * premium status, sets up the statistics list and fills the summary card; onPause unregisters. A
 * DatabaseWritten event redraws the summary from GameDataStore, and a RefreshRequest re-reads
 * premium status and reloads statistics from the network.
 */
package com.tk.android.tkframework.ui;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.devspark.robototextview.util.RobotoTextViewUtils;
import com.devspark.robototextview.util.RobotoTypefaceManager;
import com.squareup.otto.Subscribe;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.TKParentActivity;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.DatabaseWritten;
import com.tk.android.tkframework.bus.events.RefreshRequest;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.StatisticsEntry;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.RefreshManager;

/**
 * Displays the users statistics
 */
public class StatisticsFragment extends Fragment {

    private RecyclerView statisticsRecycler;
    private StatisticsAdapter statisticsAdapter;

    private TextView wonText;
    private TextView opponentNameText;
    private TextView totalText;
    private TextView lostText;
    private TextView tiedText;

    private FrameLayout singleCardLayout;
    private CardView buyPremiumCard;
    private RelativeLayout buyPremiumLayout;

    private final String tag =  "FriendListFragment";
    /**
     * Cached from the parent activity in onResume and on each refresh request. updateStatistics
     * uses it to decide between real counts and the masked upsell.
     */
    boolean isPremium = false;

    /**
     * Premium users get the upsell hidden and real counts. Other users still see the total match
     * count, but lost, tied and won read "PRE", "MI" and "UM". When no statistics are stored, the
     * previous texts stay.
     */
    private void updateStatistics()
    {
        buyPremiumCard.setVisibility(isPremium?View.GONE:View.VISIBLE);
        buyPremiumLayout.setVisibility(isPremium?View.GONE:View.VISIBLE);

        // Statistics are loaded fresh through the content resolver on every call.
        StatisticsEntry statistics = new GameDataStore(getActivity().getContentResolver()).loadPersonalStatistics();

        if(statistics != null) {

            totalText.setText(Integer.toString(statistics.getMatches()));
            lostText.setText(isPremium ? Integer.toString(statistics.getLost()) : "PRE");
            tiedText.setText(isPremium ? Integer.toString(statistics.getTied()) : "MI");
            wonText.setText(isPremium ? Integer.toString(statistics.getWon()) : "UM");
        }

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_statistics, container, false);

        singleCardLayout = (FrameLayout) view.findViewById(R.id.singleCardLayout);
        buyPremiumCard = (CardView) view.findViewById(R.id.cardBuy);
        buyPremiumLayout = (RelativeLayout) view.findViewById(R.id.layoutBuyPremium);

        // These text views are looked up inside the single summary card, not in the whole fragment
        // view.
        opponentNameText = (TextView) singleCardLayout.findViewById(R.id.txtOpponentName);
        totalText = (TextView) singleCardLayout.findViewById(R.id.txtTotalNumber);
        lostText = (TextView) singleCardLayout.findViewById(R.id.txtLostNumber);
        tiedText = (TextView) singleCardLayout.findViewById(R.id.txtTiedNumber);
        wonText = (TextView) singleCardLayout.findViewById(R.id.txtWonNumber);

        // A tap on the upsell posts a BuyPremiumRequest, so the purchase itself runs elsewhere.
        buyPremiumLayout.setOnClickListener(new BuyPremiumClickListener(this));


        opponentNameText.setText(getString(R.string.overallstatistics));

        Typeface typeface = RobotoTypefaceManager.obtainTypeface(getActivity(), 0, 4, 0);
        RobotoTextViewUtils.setTypeface(opponentNameText, typeface);

        // The statistics load runs only when RefreshManager finds the "getStatistics" job due. Its
        // callback holds this fragment.
        RefreshManager.runIfDue(getActivity(), "getStatistics", 720, false, new StatisticsRefreshCallback(this));

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The bus delivers this only between register in onResume and unregister in onPause, so writes
     * made while paused are picked up by the updateStatistics call in onResume.
     */
    @Subscribe
    public void onDatabaseWritten(final DatabaseWritten event) {

        updateStatistics();

    }

    @Subscribe
    public void onRefreshButtonClicked(final RefreshRequest refreshRequest) {

        // Premium status is re-read before the network load, so the next DatabaseWritten redraw
        // uses the current status.
        isPremium = ((TKParentActivity) this.getActivity()).isPremium();

        NetworkTasks.loadStatistics(getActivity(), null );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering first means refresh and write events can reach this fragment from resume
        // onward.
        BusProvider.getInstance().register(this);

        isPremium = ((TKParentActivity) getActivity()).isPremium();

        // The list is looked up through the activity, not the fragment view, so the hosting
        // activity's view hierarchy must contain this ID by the time onResume runs.
        statisticsRecycler = (RecyclerView) getActivity().findViewById(R.id.statisticsRecyclerView);


        statisticsRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        statisticsRecycler.setLayoutManager(linearLayoutManager);

        // A new adapter is created on every resume and unregistered in onPause, keeping the two
        // calls paired.
        statisticsAdapter = new StatisticsAdapter(this);
        statisticsRecycler.setAdapter(statisticsAdapter);

        statisticsAdapter.reload();

        // The summary is filled straight from stored data, without waiting for a database-written
        // event.
        updateStatistics();

    }

    @Override
    public void onPause() {
        // Unregistering reverses onResume. The null check covers a pause that arrives before any
        // adapter was created.
        BusProvider.getInstance().unregister(this);
        if (statisticsAdapter != null) statisticsAdapter.unregister();
        super.onPause();

    }
}
