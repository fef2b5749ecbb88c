/*
 * Binds one match to a card in the match list and routes that card's button taps. bindMatch loads
 * the match's rounds from GameDataStore through the owning fragment's content resolver and resets
 * the card's views. It then works out from the match status and rounds which buttons, scores,
 * colours and status texts to show; later steps can override earlier ones, and a pushed round
 * overrides everything last. The bound match and rounds stay in fields that onClick reads, so
 * bindMatch must run before any tap.
 */
package com.tk.android.tkframework.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.tkframework.R;
import com.tk.android.tkframework.TKBaseApplication;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.IdWrapper;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.util.TKTools;

import java.util.List;

public class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private TextView upRightText;
    private TextView upLeftText;
    private TextView opponentNameText;
    private TextView opponentScoreText;

    private Button playNextRoundButton;
    private ImageButton playAgainButton;

    private LinearLayout buttonContainer;
    private CardView cardView;

    /**
     * Adapter that created this holder. Its fragment supplies the activity, resources and fragment
     * manager, and its shared counter gives each card a transition name.
     */
    final MatchListAdapter owner;
    private TextView myNameSmallText;
    private TextView opponentNameSmallText;
    private TextView myScoreText;

    private TextView matchDataText;
    private RelativeLayout headerLayout;
    private ImageButton opponentDetailsButton;

    private ImageButton myDetailsButton;

    private ImageView myForfeitImage;
    private ImageView opponentForfeitImage;
    /**
     * Written by bindMatch. It is false when an active match has no rounds or waits for my
     * accept/decline, and true in every other case.
     */
    private boolean notMyTurn = false;

    /**
     * Match from the last bindMatch call. onClick reads its ID, so it must be set before any
     * button tap.
     */
    private Match match;
    /**
     * Rounds loaded for the bound match. The score pass and the push-flag pass in bindMatch both
     * read them.
     */
    private List<Round> rounds;
    private Button acceptButton;
    private Button declineButton;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MatchViewHolder(MatchListAdapter owner, View itemView) {
        super(itemView);

        this.owner = owner;

        upRightText = (TextView) itemView.findViewById(R.id.txtUpRight);
        upLeftText = (TextView) itemView.findViewById(R.id.txtUpLeft);
        declineButton = (Button) itemView.findViewById(R.id.btnCardDecline);
        acceptButton = (Button) itemView.findViewById(R.id.btnCardAccept);
        playNextRoundButton = (Button) itemView.findViewById(R.id.btnPlayNextRound);
        playAgainButton = (ImageButton) itemView.findViewById(R.id.btnPlayAgain);
        opponentNameText = (TextView) itemView.findViewById(R.id.lblOpponentName);

        buttonContainer = (LinearLayout) itemView.findViewById(R.id.buttonContainer);
        cardView = (CardView) itemView.findViewById(R.id.card_view);
        opponentNameSmallText = (TextView) itemView.findViewById(R.id.lblOpponentNameSmall);
        myNameSmallText = (TextView) itemView.findViewById(R.id.lblMyNameSmall);
        opponentScoreText = (TextView) itemView.findViewById(R.id.lblOpponentScore);
        myScoreText = (TextView) itemView.findViewById(R.id.lblMyScore);

        matchDataText = (TextView) itemView.findViewById(R.id.txtMatchData);

        headerLayout = (RelativeLayout) itemView.findViewById(R.id.layout_cardcolorheader);

        opponentDetailsButton =  (ImageButton) itemView.findViewById(R.id.btnOpponentMatchDetails);

        myDetailsButton =  (ImageButton) itemView.findViewById(R.id.btnMyMatchDetails);

        myForfeitImage =  (ImageView) itemView.findViewById(R.id.imgMyForfeit);
        opponentForfeitImage =  (ImageView) itemView.findViewById(R.id.imgOpponentForfeit);


        // Only Lollipop and later support transition names. The post-increment of the adapter's
        // shared counter gives each holder a distinct name such as "card0", then "card1".
        if (TKTools.isLollipopOrLater())
        {
            cardView.setTransitionName("card" + owner.transitionNameCounter++);
        }


        // The three action buttons and the whole card share this holder as their listener. onClick
        // tells them apart by view identity, so a tap on the card body itself matches no branch.
        declineButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        playNextRoundButton.setOnClickListener(this);

        itemView.setOnClickListener(this);

    }

    public void bindMatch(Match match) {

        // On a null match the method returns before touching any view, so the card keeps whatever
        // the previous bind showed.
        if(match == null)
        {
            Log.w("MatchListFragment","Match is null - should never happen!");
            return;
        }

        this.match = match;

        // A new store is created on every bind, and the rounds are queried while bindMatch runs.
        GameDataStore store = new GameDataStore(owner.fragment.getActivity().getContentResolver());
        rounds = store.loadRounds(match.getMatchID());

        boolean myTurn = false;
        // initialise fields
        playNextRoundButton.setVisibility(View.GONE);
        playAgainButton.setVisibility(View.GONE);
        matchDataText.setVisibility(View.GONE);
        myForfeitImage.setVisibility(View.GONE);
        opponentForfeitImage.setVisibility(View.GONE);
        opponentDetailsButton.setVisibility(View.GONE);
        myDetailsButton.setVisibility(View.GONE);
        myDetailsButton.setVisibility(View.GONE);

        // now determine the status line to display in the match line
        if (match.getStatus().equals(MatchStatus.Active))
        {
            // An active match with no rounds yet has nothing to accept or decline, so the buttons
            // are hidden.
            if (rounds.size() == 0)
            {
                notMyTurn = false;
                buttonContainer.setVisibility(View.GONE);
            }
            else if (rounds.size() == 1 && rounds.get(0).isMyturn() && !rounds.get(0).isFinished())
            {
                // a single unfinished round on my side: show accept / decline
                buttonContainer.setVisibility(View.VISIBLE);
                notMyTurn = false;
                myTurn = true;
            }
            else
            {
                // Covers all other active states, for example two rounds, or one finished round,
                // or one round on the opponent's side.
                buttonContainer.setVisibility(View.GONE);
                notMyTurn = true;
            }
        }
        else // challenge is done
        {
            // Every status other than Active hides accept/decline and counts as not my turn.
            buttonContainer.setVisibility(View.GONE);
            notMyTurn =true;
        }

        // determine who is winning
        String opponentResult = "";
        String myResult = "";

        // determine who is winning
        if (rounds.size() > 1   || (rounds.size() == 1 && rounds.get(0).isFinished()))
        {

            opponentNameSmallText.setVisibility(View.VISIBLE);
            myNameSmallText.setVisibility(View.VISIBLE);
            opponentScoreText.setVisibility(View.VISIBLE);
            myScoreText.setVisibility(View.VISIBLE);
            opponentNameText.setVisibility(View.GONE);

            int myResultTotal = 0;
            int opponentResultTotal = 0;
            boolean opponentFinished = false;
            boolean myFinished = false;

            // Each finished round adds its score to the side whose turn it was. Its custom result
            // data, split on '|', becomes numbered lines; for example "10|20" gives "1. 10\n2.
            // 20\n", and the numbering restarts for each round. Unfinished rounds are skipped
            // entirely.
            for (Round round : rounds)
            {
                if (round.isMyturn() && round.isFinished())
                {
                    myResultTotal += round.getScore();
                    myFinished = true;
                    int counter = 1;
                    for (String roundResult: round.getCustomResultData().split("\\|"))
                    {
                        myResult += counter + ". " + roundResult + "\n";
                        counter++;
                    }
                }
                else if (!round.isMyturn() && round.isFinished())
                {
                    opponentFinished = true;
                    opponentResultTotal+=round.getScore();
                    int counter = 1;
                    for (String roundResult: round.getCustomResultData().split("\\|"))
                    {
                        opponentResult += counter + ". " + roundResult+ "\n";
                        counter++;
                    }
                }
            }
                        // A total of exactly Integer.MAX_VALUE shows the forfeit image instead of
                        // a number. A side with no finished round shows "?".
                        if (myResultTotal != Integer.MAX_VALUE)
                        {
                            myScoreText.setText(myFinished?"" +myResultTotal:"?");
                            myForfeitImage.setVisibility(View.GONE);
                            myScoreText.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            myForfeitImage.setVisibility(View.VISIBLE);
                            myScoreText.setVisibility(View.GONE);
                        }
                        if (opponentResultTotal != Integer.MAX_VALUE)
                        {
                            opponentScoreText.setText(opponentFinished?""+opponentResultTotal:"?");
                            opponentScoreText.setVisibility(View.VISIBLE);
                            opponentForfeitImage.setVisibility(View.GONE);
                        }
                        else
                        {
                            opponentForfeitImage.setVisibility(View.VISIBLE);
                            opponentScoreText.setVisibility(View.GONE);
                        }

       }
        else
        {
            opponentNameSmallText.setVisibility(View.GONE);
            myNameSmallText.setVisibility(View.GONE);
            opponentScoreText.setVisibility(View.GONE);
            myScoreText.setVisibility(View.GONE);
            opponentNameText.setVisibility(View.VISIBLE);
        }

        // These arrays are indexed by enum ordinal further down, so their order must match
        // MatchResult and MatchStatus.
        String[] matchStatusArray =  owner.fragment.getResources()
                .getStringArray(R.array.matchstatus);

        String[] matchResultArray =  owner.fragment.getResources()
                .getStringArray(R.array.matchresult);

        // Colours are reset to white and black before any status-specific override, again because
        // holders are recycled.
        cardView.setBackgroundResource(R.color.white);
        headerLayout.setBackgroundResource(R.color.white);
        upRightText.setTextColor(owner.fragment.getResources().getColor(R.color.md_black_1000));
        upLeftText.setTextColor(owner.fragment.getResources().getColor(R.color.md_black_1000));

        // Rejected or timed-out challenges get grey shades. A later branch can still recolour the
        // header.
        if ((match.getStatus() == MatchStatus.RejectTimeout ||
                match.getStatus() == MatchStatus.ChallengeRejected))
        {
            headerLayout.setBackgroundResource(R.color.grey_300);
            cardView.setBackgroundResource(R.color.grey_100);
        }

        // Finished states: done, cancelled or cancel-timeout.
        if (match.getStatus() == MatchStatus.Done ||
                match.getStatus() == MatchStatus.CancelTimeout ||
                match.getStatus() == MatchStatus.Cancelled )
        {
            // Detail buttons appear only when a result exists. The match name line appears only
            // when the application returns a non-null name.
            if (match.getWon() != MatchResult.NONE)
            {
                opponentDetailsButton.setVisibility(View.VISIBLE);
                myDetailsButton.setVisibility(View.VISIBLE);

                String matchData = ((TKBaseApplication) owner.fragment.getActivity().getApplication()).getMatchName(match);
                if (matchData != null)
                {
                    matchDataText.setVisibility(View.VISIBLE);
                    matchDataText.setText(matchData);
                }

            }
            // always show rematch button
            playAgainButton.setVisibility(View.VISIBLE);

            // A side with no result lines loses its detail button again, even if the branch above
            // made it visible.
            if (opponentResult.trim().equals("")) {  opponentDetailsButton.setVisibility(View.GONE); }
            if (myResult.trim().equals("")) { myDetailsButton.setVisibility(View.GONE); }


            // Fresh listeners capture the result texts built during this bind, so a recycled card
            // never shows an older match's details.
            opponentDetailsButton.setOnClickListener(new OpponentResultClickListener(this, opponentResult));

            myDetailsButton.setOnClickListener(new MyResultClickListener(this, myResult));

            // The header and card colours follow the result. Only a win or a loss turns the header
            // text white; a tie keeps it black.
            if (match.getWon() == MatchResult.WON)
            {
                // GREEN
                headerLayout.setBackgroundResource(R.color.colorWin);
                upRightText.setTextColor(owner.fragment.getResources().getColor(R.color.white));
                upLeftText.setTextColor(owner.fragment.getResources().getColor(R.color.white));
                cardView.setBackgroundResource(R.color.green_100);
            }
            else if (match.getWon() == MatchResult.LOST)
            {
                // RED
                headerLayout.setBackgroundResource(R.color.colorLost);
                upRightText.setTextColor(owner.fragment.getResources().getColor(R.color.white));
                upLeftText.setTextColor(owner.fragment.getResources().getColor(R.color.white));
                cardView.setBackgroundResource(R.color.red_100);
            }
            else if (match.getWon() == MatchResult.TIED)
            {
                // YELLOW
                headerLayout.setBackgroundResource(R.color.colorTied);
                cardView.setBackgroundResource(R.color.yellow_100);
            }

        }

        // Active matches start with a green header and may switch to orange while waiting for the
        // opponent.
        if (match.getStatus() == MatchStatus.Active)
        {
            headerLayout.setBackgroundResource(R.color.green_300);
            // myTurn is true only in the single-unfinished-round accept/decline case. The title is
            // the application's subtitle, or the open-challenge text when that subtitle is null or
            // blank.
            if (myTurn)
            {
                String matchTitle = ((TKBaseApplication) owner.fragment.getActivity().getApplication()).getMatchSubtitle(match);
                if (matchTitle == null || matchTitle.trim().equals(""))
                {
                    upRightText.setText(owner.fragment.getString(R.string.open_challenge));
                }
                else
                {
                    upRightText.setText(matchTitle);
                }

            }
            else
            {
                // It is my turn to play when the last round is mine and unfinished. For example,
                // rounds [opponent finished, mine unfinished] show play-now and reset the opponent
                // score to "?".
                if (rounds.size() > 0 && rounds.get(rounds.size()-1).isMyturn() && !rounds.get(rounds.size()-1).isFinished())
                {
                    upRightText.setText(owner.fragment.getString(R.string.play_now));
                    playNextRoundButton.setVisibility(View.VISIBLE);
                    opponentScoreText.setText("?");
                }
                else
                {
                    upRightText.setText(owner.fragment.getString(R.string.waiting_for_opponent));
                    // ORANGE
                    headerLayout.setBackgroundResource(R.color.orange_300);
                }

            }


            // Age since the last change in seconds, clamped to zero for future timestamps, then
            // scaled with integer division. For example, 90 s becomes "1m", 7200 s becomes 120 m
            // and then "2h", exactly 60 stays "60s", and three days shows "72h".
            long timeDifference = (System.currentTimeMillis() - match.getLastChanged()) / 1000;
            if (timeDifference < 0) timeDifference = 0;

            String timeString = "s";
            if (timeDifference > 60)
            {
                timeDifference = timeDifference / 60;
                timeString = "m";
            }
            if (timeDifference > 60)
            {
                timeDifference = timeDifference / 60;
                timeString = "h";
            }
            upLeftText.setText(timeDifference + timeString);

        }
        else
        {
            // Ordinal 0 is treated as no result and shows a blank. Any other result looks up its
            // text at that ordinal.
            if (match.getWon().ordinal() > 0)
            {
                upRightText.setText(matchResultArray[match.getWon().ordinal()]);
            }
            else
            {
                upRightText.setText("");
            }

            upLeftText.setText(matchStatusArray[match.getStatus().ordinal()]);
        }

        opponentNameText.setText(match.getOpponentName());
        opponentNameSmallText.setText(match.getOpponentName());

        // The rematch target is built from the opponent's ID and name. Its listener posts this
        // target on the bus.
        Friend friend = new Friend(); friend.setTkUid(match.getOpponentID()); friend.setTkUsername(match.getOpponentName());
        playAgainButton.setOnClickListener(new OpponentChallengeClickListener(this, friend));


        // One pushed round is enough to switch the card into the pushing state.
        boolean pushflag = false;
        for (Round round : rounds)
        {
            if (round.isPushflag())
            {
                pushflag = true;
            }
        }

        // A pushed round overrides everything above: the header turns blue, the status line
        // changes, and every action and detail button is hidden.
        if (pushflag)
        {
            headerLayout.setBackgroundResource(R.color.blue_500);
            upRightText.setText("");
            upLeftText.setTextColor(owner.fragment.getResources().getColor(R.color.white));
            upLeftText.setText(owner.fragment.getString(R.string.roundbeingpushed));
            myDetailsButton.setVisibility(View.GONE);
            playAgainButton.setVisibility(View.GONE);
            playNextRoundButton.setVisibility(View.GONE);
            opponentDetailsButton.setVisibility(View.GONE);
            buttonContainer.setVisibility(View.GONE);
        }



    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {

        // Buttons are matched by identity. Decline cancels the match over the network. Accept and
        // play-next post the same IdWrapper event, so a subscriber cannot tell them apart by event
        // type.
        if (v == declineButton)
        {
            NetworkTasks.cancelMatch(owner.fragment.getActivity(),null, match.getMatchID());
        }
        else if (v == acceptButton)
        {
            BusProvider.getInstance().post(new IdWrapper(match.getMatchID()));

        }
        else if (v == playNextRoundButton)
        {
            BusProvider.getInstance().post(new IdWrapper(match.getMatchID()));
        }
    }
}
