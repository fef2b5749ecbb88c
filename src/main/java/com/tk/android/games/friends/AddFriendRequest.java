package com.tk.android.games.friends;

import com.google.api.client.util.Key;

/**
 * POST add/{friendUid}/{uid}: adds a friend to the user's list.
 */
public class AddFriendRequest extends AbstractFriendsRequest<Void> {

  @Key
  private Long friendUid;

  @Key
  private Long uid;

  /**
   * The friend's uid comes first, as in the path; swapping the arguments swaps the two users.
   */
  AddFriendRequest(FriendsRequestFactory factory, Long friendUid, Long uid) {
    super(factory.client, "POST", "add/{friendUid}/{uid}", null, Void.class);
    this.friendUid = friendUid;
    this.uid = uid;
  }
}
