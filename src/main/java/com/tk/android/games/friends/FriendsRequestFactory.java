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
   * @param userId
   * @param friendId
   * @return the request
   */
  public RemoveFriendRequest removeFriend(Long userId, Long friendId) {
    // initialize runs before the request is handed out, so a request built without this factory
    // skips the client's initializer.
    RemoveFriendRequest result = new RemoveFriendRequest(this, userId, friendId);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that lists friends of a user.
   *
   * @param limit
   * @param userId
   * @return the request
   */
  public ListFriendsRequest listFriends(Integer limit, Long userId) {
    ListFriendsRequest result = new ListFriendsRequest(this, limit, userId);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that searches for users.
   *
   * @param q
   * @param limit
   * @param userId
   * @return the request
   */
  public SearchFriendsRequest searchFriends(String q, Integer limit, Long userId) {
    // Arguments pass through unchecked; null q, limit or userId reach the request as given.
    SearchFriendsRequest result = new SearchFriendsRequest(this, q, limit, userId);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that accepts a friend.
   *
   * @param userId
   * @param friendId
   * @return the request
   */
  public AcceptFriendRequest acceptFriend(Long userId, Long friendId) {
    AcceptFriendRequest result = new AcceptFriendRequest(this, userId, friendId);
    client.initialize(result);
    return result;
  }

}
