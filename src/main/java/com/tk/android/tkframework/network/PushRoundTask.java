/*
 * Pushes one pending round's score to the server on a background thread for BackgroundPushService.
 * On success it clears the round's push flag, records the match result when the server reports the
 * match done, and posts a RoundResult. Every outcome reports back to the service so it can count
 * down its pending jobs.
 */
package com.tk.android.tkframework.network;

import android.os.AsyncTask;
import android.util.Log;

import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.RoundResult;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;

class PushRoundTask extends AsyncTask<Void, Void, Void> {
  final BackgroundPushService service;
  final GamesClient api;
  final Round round;
  final GameDataStore database;

  PushRoundTask(BackgroundPushService service, GamesClient api,
      Round round, GameDataStore database) {
    super();
    this.service = service;
    this.api = api;
    this.round = round;
    this.database = database;
  }

  protected Void pushRound(Void... params) {
    try {
      com.tk.android.games.model.match.MatchStatus response = api
          .matches()
          .pushRound(round.getMatchID(), round.getScore(), NetworkTasks.uid)
          .setCustomResultData(round.getCustomResultData())
          .execute();
      // Clearing the flag stops loadPendingRounds from returning this round on the next service
      // start.
      round.setPushflag(false);
      database.updateRound(round);

      MatchResult won = MatchResult.NONE;
      // Example: a reply with matchDone true and result "NONE" marks the local match Done with won
      // NONE; with matchDone false the match is left as is and won stays NONE.
      if (response.getMatchDone()) {
        // valueOf throws for a name that is not in MatchResult; the catch below then reports
        // failure.
        won = MatchResult.valueOf(response.getMatchResult());
        Match m = database.loadMatch(round.getMatchID());
        m.setStatus(MatchStatus.Done);
        m.setWon(won);
        database.updateMatch(m);
      }

      Log.i("BackgroundPushService", "Sucessfully pushed round: " + round);
      BusProvider.getBus().post(
          new RoundResult(true, round.getMatchID(), won));
      // Called from the background thread; with the call in the catch, each task decreases the
      // service's pendingJobs once.
      service.onJobFinished();
    } catch (Exception e) {
      Log.e("BackgroundPushService", "Exception during API call while pushing round " + round, e);
      BusProvider.getBus().post(
          new RoundResult(false, round.getMatchID(), MatchResult.NONE));
      service.onJobFinished();
    }
    return null;
  }

  @Override
  protected Void doInBackground(Void... params) {
    return pushRound(params);
  }
}
