/*
 * Builds the GET that looks a user up by name within a game type, answered with that user's info.
 */
package com.tk.android.games.friends;

import com.google.api.client.util.Key;
import com.tk.android.games.friends.model.UserInfo;

/**
 * GET search/{gameType}/{uid}/{name}: finds a user by name.
 */
public class SearchUserRequest extends AbstractFriendsRequest<UserInfo> {

  @Key
  private String name;

  @Key
  private Integer gameType;

  @Key
  private Long uid;

  /**
   * Takes name first, though the path puts it last.
   */
  SearchUserRequest(FriendsRequestFactory factory, String name, Integer gameType, Long uid) {
    super(factory.client, "GET", "search/{gameType}/{uid}/{name}", null, UserInfo.class);
    this.name = name;
    this.gameType = gameType;
    this.uid = uid;
  }
}
