/*
 * Builds the POST that cancels one match for the user; its answer carries no data.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;

/**
 * POST cancel/{matchId}/{uid}: cancels the user's match.
 */
public class CancelMatchRequest extends AbstractGamesRequest<Void> {

  @Key
  private Long matchId;

  @Key
  private Long uid;

  /**
   * Match id comes before the user id, as in the path.
   */
  CancelMatchRequest(GamesRequestFactory factory, Long matchId, Long uid) {
    super(factory.client, "POST", "cancel/{matchId}/{uid}", null, Void.class);
    this.matchId = matchId;
    this.uid = uid;
  }
}
