package com.tk.android.games.gamesapi;

/**
 * Creates requests for the games service (v1).
 * 
 */
public class GamesRequestFactory {

  /**
   * Every request this factory creates is passed to this client for initialization before it is
   * returned.
   */
  final GamesClient client;

  /**
   * Create a request factory for the given games client.
   *
   * @param client the games client
   */
  public GamesRequestFactory(GamesClient client) {
    this.client = client;
  }

  /**
   * Creates and initializes a request that fetches the user's statistics.
   *
   * @param gameType
   * @param uid
   * @return the request
   */
  public GetStatisticsRequest getStatistics(Integer gameType, Long uid) throws java.io.IOException {
    // The client initializes the request before it is returned, so the client's request
    // initializer has already run on it.
    GetStatisticsRequest result = new GetStatisticsRequest(this, gameType, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that challenges a friend.
   *
   * @param gameType
   * @param opponentUid
   * @param uid
   * @return the request
   */
  public ChallengeFriendRequest challenge(Integer gameType, Long opponentUid, Long uid) throws java.io.IOException {
    ChallengeFriendRequest result = new ChallengeFriendRequest(this, gameType, opponentUid, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that challenges a random player.
   *
   * @param gameType
   * @param uid
   * @return the request
   */
  public ChallengeRandomRequest challengeRandom(Integer gameType, Long uid) throws java.io.IOException {
    ChallengeRandomRequest result = new ChallengeRandomRequest(this, gameType, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that submits a round.
   *
   * @param matchId
   * @param score
   * @param uid
   * @return the request
   */
  public PushRoundRequest pushRound(Long matchId, Integer score, Long uid) throws java.io.IOException {
    PushRoundRequest result = new PushRoundRequest(this, matchId, score, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that lists matches.
   *
   * @param gameType
   * @param uid
   * @return the request
   */
  public GetMatchListRequest getMatchList(Integer gameType, Long uid) throws java.io.IOException {
    // Arguments pass through unchecked; a null gameType or uid reaches the request as
    // given.
    GetMatchListRequest result = new GetMatchListRequest(this, gameType, uid);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that cancels a match.
   *
   * @param matchId
   * @param uid
   * @return the request
   */
  public CancelMatchRequest cancelMatch(Long matchId, Long uid) throws java.io.IOException {
    CancelMatchRequest result = new CancelMatchRequest(this, matchId, uid);
    client.initialize(result);
    return result;
  }

}
