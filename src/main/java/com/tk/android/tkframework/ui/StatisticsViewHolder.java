/*
 * Shows one opponent's statistics row: the youvs string followed by the opponent name, total
 * matches, and won, tied and lost counts. Whether the three counts are real depends on the
 * fragment's isPremium flag, read at each bind, and on whether the row is first.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tk.android.tkframework.R;
import com.tk.android.tkframework.model.StatisticsEntry;

public class StatisticsViewHolder extends RecyclerView.ViewHolder {
    @SuppressWarnings("FieldCanBeLocal")
    final StatisticsAdapter adapter;

    private StatisticsEntry stat;

    private TextView opponentNameText;
    private TextView wonText;
    private TextView tiedText;
    private TextView lostText;
    private TextView totalText;

    public StatisticsViewHolder(StatisticsAdapter adapter, View rowView) {
        super(rowView);

        this.adapter = adapter;

        opponentNameText = (TextView) rowView.findViewById(R.id.txtOpponentName);
        wonText = (TextView) rowView.findViewById(R.id.txtWonNumber);
        tiedText = (TextView) rowView.findViewById(R.id.txtTiedNumber);
        lostText = (TextView) rowView.findViewById(R.id.txtLostNumber);
        totalText = (TextView) rowView.findViewById(R.id.txtTotalNumber);

        // The four text labels beside the numbers are hidden once, when the row is created, not on
        // each bind.
        rowView.findViewById(R.id.txtWon).setVisibility(View.GONE);
        rowView.findViewById(R.id.txtTied).setVisibility(View.GONE);
        rowView.findViewById(R.id.txtLost).setVisibility(View.GONE);
        rowView.findViewById(R.id.txtTotal).setVisibility(View.GONE);
    }

    public void bind(StatisticsEntry entry, boolean isFirst) {
        if (entry != null) {
            stat = entry;

            opponentNameText.setText(adapter.fragment.getString(R.string.youvs) + " " + entry.getOpponentName());
            // Total matches shows on every row, whatever the premium state.
            totalText.setText(Integer.toString(entry.getMatches()));
            // Locked rows, meaning not premium and not first, show fixed placeholder text on grey
            // backgrounds instead of counts; with isPremium false, row 0 shows real numbers and
            // row 1 shows the placeholders.
            String lostStr = !adapter.fragment.isPremium && !isFirst ? "PRE" : Integer.toString(entry.getLost());
            lostText.setText(lostStr);
            int lostBgc = !adapter.fragment.isPremium && !isFirst ? R.color.grey_500 : R.color.colorLost;
            lostText.setBackgroundResource(lostBgc);
            String tiedStr = !adapter.fragment.isPremium && !isFirst ? "MI" : Integer.toString(entry.getTied());
            tiedText.setText(tiedStr);
            int tiedBgc = !adapter.fragment.isPremium && !isFirst ? R.color.grey_400 : R.color.colorTied;
            tiedText.setBackgroundResource(tiedBgc);
            String wonStr = !adapter.fragment.isPremium && !isFirst ? "UM" : Integer.toString(entry.getWon());
            wonText.setText(wonStr);
            int wonBgc = !adapter.fragment.isPremium && !isFirst ? R.color.grey_500 : R.color.colorWin;
            wonText.setBackgroundResource(wonBgc);
        } else {
            // A null entry leaves the row showing whatever it was last bound to.
            Log.w("FriendListFragment", "StatisticsEntry is null - should never happen!");
        }
    }
}
