/*
 * Row holder for a separator entry in the match list. The constructor looks up the heading text
 * and the new-challenge button once. bindSeparator then fills them from a SeparatorMatch each time
 * the row is reused.
 */
package com.tk.android.tkframework.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tk.android.tkframework.R;
import com.tk.android.tkframework.model.SeparatorMatch;

class SeparatorViewHolder  extends RecyclerView.ViewHolder {

    final MatchListAdapter owner;
    private TextView separatorText;
    private Button newChallengeButton;


    public SeparatorViewHolder(MatchListAdapter adapter, View itemView) {
        super(itemView);

        this.owner = adapter;
        separatorText = (TextView) itemView.findViewById(R.id.txtSeparator);
        newChallengeButton = (Button) itemView.findViewById(R.id.btnSeparatorNewChallenge);

    }

    public void bindSeparator(SeparatorMatch match) {
        separatorText.setText(match.getSeparatorText());

        // The button shows only when the separator asks for it. A fresh listener is attached on
        // every bind, and it posts a new-challenge request on the bus.
        newChallengeButton.setVisibility(match.isShowMatchesButton()?View.VISIBLE:View.GONE);

        newChallengeButton.setOnClickListener(new NewChallengeClickListener(this));

    }
}
