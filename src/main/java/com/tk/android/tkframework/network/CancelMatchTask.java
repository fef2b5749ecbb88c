/*
 * Cancels a match on the server, then updates the local copy of that match. The new local status
 * depends on how far the match got.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.commons.MatchStatus;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;

import java.io.IOException;
import java.util.List;

/**
 * Implementation of an Async Task for cancelling a match at the server side
 */
class CancelMatchTask extends ServerTask<GamesClient> {

  private long matchId;

  public CancelMatchTask(Activity ctx, TextView statusView, long matchId) {
    super(GamesClient.class, ctx, statusView, RequestType.CANCEL_MATCH);

    this.matchId = matchId;
  }

  @Override
  protected void executeRequest() throws IOException {
    api.matches().cancelMatch(matchId, NetworkTasks.uid)
        .execute();
  }

  @Override
  protected void onSuccess() {
    // This calls the parent's onSuccess, which is empty.
    super.onSuccess();
    Log.d("TKBackend", "Called cancelMatch(" + matchId + ")");
    GameDataStore ds = new GameDataStore(context.getContentResolver());
    Match m = ds.loadMatch(matchId);
    List<Round> rounds = ds.loadRounds(matchId);
    // Example: a match whose only stored round is still the user's turn becomes ChallengeRejected;
    // a match with two rounds, or one round that is not the user's turn, becomes Cancelled.
    if (rounds.size() == 1 && rounds.get(0).isMyturn()) { // special case
      m.setStatus(MatchStatus.ChallengeRejected);
    } else
      m.setStatus(MatchStatus.Cancelled);
    ds.updateMatch(m);
  }

}
