/*
 * Builds the POST that challenges one friend and answers with a MatchSummary; message has no path
 * placeholder, so it is sent as a query parameter.
 */
package com.tk.android.games.gamesapi;

import com.google.api.client.util.Key;
import com.tk.android.games.model.match.MatchSummary;

/**
 * POST challenge/{gameType}/{opponentUid}/{uid}: challenges a friend, with an optional message.
 */
public class ChallengeFriendRequest extends AbstractGamesRequest<MatchSummary> {

  @Key
  private Integer gameType;

  @Key
  private Long opponentUid;

  @Key
  private Long uid;

  @Key
  private String message;

  ChallengeFriendRequest(GamesRequestFactory factory, Integer gameType, Long opponentUid, Long uid) {
    super(factory.client, "POST", "challenge/{gameType}/{opponentUid}/{uid}", null, MatchSummary.class);
    this.gameType = gameType;
    this.opponentUid = opponentUid;
    this.uid = uid;
  }

  /**
   * Optional; returns this for chaining. In GameTest the message carries the match data, e.g.
   * en.wikipedia.org|Cat|Cat|Dog|Dog.
   */
  public ChallengeFriendRequest setMessage(String message) {
    this.message = message;
    return this;
  }
}
