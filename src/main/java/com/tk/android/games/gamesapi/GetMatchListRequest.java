/*
 * Builds the GET for all of a user's matches in a game type, parsed into a MatchesResponse.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;
import com.tk.android.games.model.match.MatchesResponse;

/**
 * GET matches/{gameType}/{uid}: fetches the user's matches with their rounds.
 */
public class GetMatchListRequest extends AbstractGamesRequest<MatchesResponse> {

  @Key
  private Integer gameType;

  @Key
  private Long uid;

  /**
   * Both values fill the path, so this request sends no query parameters.
   */
  GetMatchListRequest(GamesRequestFactory factory, Integer gameType, Long uid) {
    super(factory.client, "GET", "matches/{gameType}/{uid}", null, MatchesResponse.class);
    this.gameType = gameType;
    this.uid = uid;
  }
}
