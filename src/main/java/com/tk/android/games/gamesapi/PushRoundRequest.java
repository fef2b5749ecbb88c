/*
 * Builds the POST that reports the user's score for a match's round and answers with the match
 * status; customResultData goes out as a query parameter.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;
import com.tk.android.games.model.match.MatchStatus;

/**
 * POST pushRound/{matchId}/{score}/{uid}: submits the user's round score, with optional result data.
 */
public class PushRoundRequest extends AbstractGamesRequest<MatchStatus> {

  @Key
  private Long matchId;

  @Key
  private Integer score;

  @Key
  private Long uid;

  @Key
  private String customResultData;

  PushRoundRequest(GamesRequestFactory factory, Long matchId, Integer score, Long uid) {
    super(factory.client, "POST", "pushRound/{matchId}/{score}/{uid}", null, MatchStatus.class);
    this.matchId = matchId;
    this.score = score;
    this.uid = uid;
  }

  /**
   * Optional; returns this. In GameTest it holds the visited pages, each followed by |, e.g.
   * Start|Other|Goal|.
   */
  public PushRoundRequest setCustomResultData(String customResultData) {
    this.customResultData = customResultData;
    return this;
  }
}
