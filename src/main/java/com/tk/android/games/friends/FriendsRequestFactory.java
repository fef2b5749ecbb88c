package com.tk.android.games.friends;

/**
 * Creates requests for the friends service (v1).
 * 
 */
public class FriendsRequestFactory {

  /**
   * Every request this factory creates is passed to this client for initialization before it is
   * returned.
   */
  final FriendsClient client;

  /**
   * Create a request factory for the given friends client.
   *
   * @param client the friends client
   */
  public FriendsRequestFactory(FriendsClient client) {
    this.client = client;
  }

  /**
   * Creates and initializes a request that removes a friend.
   *
   * @param friendUid
   * @param uid
   * @return the request
   */
  public DeleteFriendRequest deleteFriend(Long friendUid, Long uid) throws java.io.IOException {
    // initialize runs before the request is handed out, so a request built without this factory
    // skips the client's initializer.
    DeleteFriendRequest result = new DeleteFriendRequest(this, friendUid, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that lists friends of a user.
   *
   * @param gameType
   * @param uid
   * @return the request
   */
  public GetFriendsRequest getFriends(Integer gameType, Long uid) throws java.io.IOException {
    GetFriendsRequest result = new GetFriendsRequest(this, gameType, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that searches for users.
   *
   * @param name
   * @param gameType
   * @param uid
   * @return the request
   */
  public SearchUserRequest searchUser(String name, Integer gameType, Long uid) throws java.io.IOException {
    // Arguments pass through unchecked; null name, gameType or uid reach the request as given.
    SearchUserRequest result = new SearchUserRequest(this, name, gameType, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that adds a friend.
   *
   * @param friendUid
   * @param uid
   * @return the request
   */
  public AddFriendRequest addFriend(Long friendUid, Long uid) throws java.io.IOException {
    AddFriendRequest result = new AddFriendRequest(this, friendUid, uid);
    client.initialize(result);
    return result;
  }

}
