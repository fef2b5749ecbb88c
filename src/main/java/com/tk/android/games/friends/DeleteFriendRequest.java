/*
 * Builds the POST that removes one friend of the user; the answer carries no data.
 */
package com.tk.android.games.friends;

import com.google.api.client.util.Key;

/**
 * POST delete/{friendUid}/{uid}: removes a friend from the user's list.
 */
public class DeleteFriendRequest extends AbstractFriendsRequest<Void> {

  @Key
  private Long friendUid;

  @Key
  private Long uid;

  /**
   * The friend comes first, as in the path.
   */
  DeleteFriendRequest(FriendsRequestFactory factory, Long friendUid, Long uid) {
    super(factory.client, "POST", "delete/{friendUid}/{uid}", null, Void.class);
    this.friendUid = friendUid;
    this.uid = uid;
  }
}
