package com.tk.android.games.api;

/**
 * Creates requests that are all bound to the single ApiClient passed in.
 */
public class RequestFactory {

    final ApiClient apiClient;

    public RequestFactory(ApiClient tkApiClient) {
        apiClient = tkApiClient;
    }

    /**
     * Every factory method runs the client's initialize on the new request before returning it.
     * Callers therefore receive requests with client-wide settings already applied.
     */
    public OpponentStatsRequest getOpponentStats(Integer userId, Integer opponentId) {
        OpponentStatsRequest result = new OpponentStatsRequest(this, userId, opponentId);
        apiClient.initialize(result);
        return result;
    }

    public MatchRequest getMatchRequest(Integer opponentId, Long matchId) {
        MatchRequest result = new MatchRequest(this, opponentId, matchId);
        apiClient.initialize(result);
        return result;
    }

    public UserMatchesRequest getUserMatchesRequest(String type, Long matchId) {
        UserMatchesRequest result = new UserMatchesRequest(this, type, matchId);
        apiClient.initialize(result);
        return result;
    }
}
