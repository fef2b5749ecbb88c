package com.tk.android.games.friends.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for FriendList.
 */
public final class FriendList extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Friend> friends;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Friend> getFriends() {
    // Returns the list as parsed. It is null, not empty, when the response had no friends field.
    return friends;
  }

  @Override
  public FriendList set(String fieldName, Object value) {
    return (FriendList) super.set(fieldName, value);
  }

  @Override
  public FriendList clone() {
    return (FriendList) super.clone();
  }

}
