/*
 * Builds the GET for a user's statistics in one game type; the JSON answer is parsed into an
 * OpponentStats.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;
import com.tk.android.games.model.match.OpponentStats;

/**
 * GET statistics/{gameType}/{uid}: fetches the user's win/loss statistics.
 */
public class GetStatisticsRequest extends AbstractGamesRequest<OpponentStats> {

  @Key
  private Integer gameType;

  @Key
  private Long uid;

  /**
   * Game type comes first, then the user, as in the path.
   */
  GetStatisticsRequest(GamesRequestFactory factory, Integer gameType, Long uid) {
    super(factory.client, "GET", "statistics/{gameType}/{uid}", null, OpponentStats.class);
    this.gameType = gameType;
    this.uid = uid;
  }
}
