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
   * Creates and initializes a request that fetches a game.
   *
   * @param id
   * @param moderatorCode
   * @return the request
   */
  public GetGameByIdRequest getGameById(Long id, Long moderatorCode) {
    // The client initializes the request before it is returned, so the client's request
    // initializer has already run on it.
    GetGameByIdRequest result = new GetGameByIdRequest(this, id, moderatorCode);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that submits a round.
   *
   * @param matchId
   * @param resultData
   * @param moderatorCode
   * @return the request
   */
  public SubmitRoundRequest submitRound(Integer matchId, Long resultData, Long moderatorCode) {
    // matchId is an Integer here, as the id is in getMatch and cancelMatch, but getRound takes a
    // Long matchId. resultData is a Long.
    SubmitRoundRequest result = new SubmitRoundRequest(this, matchId, resultData, moderatorCode);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that fetches a match.
   *
   * @param id
   * @param moderatorCode
   * @return the request
   */
  public GetMatchRequest getMatch(Integer id, Long moderatorCode) {
    GetMatchRequest result = new GetMatchRequest(this, id, moderatorCode);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that fetches a round.
   *
   * @param matchId
   * @param roundNo
   * @param moderatorCode
   * @return the request
   */
  public GetRoundRequest getRound(Long matchId, Integer roundNo, Long moderatorCode) {
    GetRoundRequest result = new GetRoundRequest(this, matchId, roundNo, moderatorCode);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that lists matches.
   *
   * @param limit
   * @param moderatorCode
   * @return the request
   */
  public ListMatchesRequest listMatches(Integer limit, Long moderatorCode) {
    // Arguments pass through unchecked; a null limit or moderatorCode reaches the request as
    // given.
    ListMatchesRequest result = new ListMatchesRequest(this, limit, moderatorCode);
    client.initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request that cancels a match.
   *
   * @param id
   * @param moderatorCode
   * @return the request
   */
  public CancelMatchRequest cancelMatch(Integer id, Long moderatorCode) {
    CancelMatchRequest result = new CancelMatchRequest(this, id, moderatorCode);
    client.initialize(result);
    return result;
  }

}
