/*
 * Asks the server to start a match against a random opponent for the configured game type, with an
 * optional message. On a non-null reply it reloads the inbox.
 */
package com.tk.android.tkframework.network;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.gamesapi.ChallengeRandomRequest;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.games.model.match.MatchInfo;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;

import java.io.IOException;

/**
 * Implementation of an Async Task for challenging a random player
 */
class ChallengeRandomTask extends ServerTask<GamesClient> {

  private String message;
  private MatchInfo result;

  public ChallengeRandomTask(Activity ctx, TextView statusView, String message) {
    super(GamesClient.class, ctx, statusView, RequestType.CHALLENGERANDOM);
    this.message = message;
  }

  @Override
  protected void executeRequest() throws IOException {
    ChallengeRandomRequest call = api.matches().challengeRandom(GameConfig.getGameType(), NetworkTasks.uid);
    // A null message leaves the request without a message field.
    if (message != null) {
      call.setMessage(message);
    }
    result = call.execute();
    Log.d("TKBackend", "Called challengeRandom()");
  }

  @Override
  protected void onSuccess() {
    // The inbox reload reuses the same context and statusView, so its errors appear in the same
    // place.
    if (result != null) {
      NetworkTasks.loadInbox(context, statusView);
    }
  }

}
