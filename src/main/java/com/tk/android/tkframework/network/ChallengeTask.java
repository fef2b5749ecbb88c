/*
 * Challenges a given friend to a match of the configured game type, with an optional message. When
 * the server returns a match summary, the inbox is reloaded so the new match appears.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.gamesapi.ChallengeFriendRequest;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.games.model.match.MatchSummary;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.model.Friend;

import java.io.IOException;

/**
 * Implementation of an Async Task for challenging a friend
 */
class ChallengeTask extends ServerTask<GamesClient> {

  private Friend opponent;
  private String message;
  private MatchSummary result;

  public ChallengeTask(Activity ctx, TextView statusView, Friend opponent, String message) {
    super(GamesClient.class, ctx, statusView, RequestType.CHALLENGE);
    this.opponent = opponent;
    this.message = message;
  }

  @Override
  protected void executeRequest() throws IOException {
    // The opponent is identified by TK uid, and NetworkTasks.uid is sent as the caller's id.
    ChallengeFriendRequest call = api.matches().challenge(GameConfig.getGameType(),
        this.opponent.getTkUid(), NetworkTasks.uid);
    // A null message is not sent at all.
    if (this.message != null) {
      call.setMessage(this.message);
    }
    result = call.execute();
    Log.d("TKBackend", "Called challenge(" + opponent + ")");
  }

  @Override
  protected void onSuccess() {
    // A null result skips the reload, but ServerTask still posts a successful Response.
    if (result != null) {
      NetworkTasks.loadInbox(context, statusView);
    }
  }

}
