/*
 * Builds the GET whose JSON answer is parsed into a FriendList.
 */
package com.tk.android.games.friends;

import com.google.api.client.util.Key;
import com.tk.android.games.friends.model.FriendList;

/**
 * GET list/{gameType}/{uid}: fetches the user's friends.
 */
public class GetFriendsRequest extends AbstractFriendsRequest<FriendList> {

  @Key
  private Integer gameType;

  @Key
  private Long uid;

  /**
   * Both arguments fill path placeholders, so no query parameters are sent.
   */
  GetFriendsRequest(FriendsRequestFactory factory, Integer gameType, Long uid) {
    super(factory.client, "GET", "list/{gameType}/{uid}", null, FriendList.class);
    this.gameType = gameType;
    this.uid = uid;
  }
}
