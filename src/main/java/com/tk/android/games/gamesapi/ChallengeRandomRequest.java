/*
 * Builds the POST that challenges a random opponent; unlike the friend challenge it needs no
 * opponent id and answers with a MatchInfo.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;
import com.tk.android.games.model.match.MatchInfo;

/**
 * POST challengeRandom/{gameType}/{uid}: challenges a random player, with an optional message.
 */
public class ChallengeRandomRequest extends AbstractGamesRequest<MatchInfo> {

  @Key
  private Integer gameType;

  @Key
  private Long uid;

  @Key
  private String message;

  ChallengeRandomRequest(GamesRequestFactory factory, Integer gameType, Long uid) {
    super(factory.client, "POST", "challengeRandom/{gameType}/{uid}", null, MatchInfo.class);
    this.gameType = gameType;
    this.uid = uid;
  }

  /**
   * Optional and sent as a query parameter; returns this for chaining.
   */
  public ChallengeRandomRequest setMessage(String message) {
    this.message = message;
    return this;
  }
}
