/*
 * Rebuilds the local matches and rounds from the backend's match list for the current game type
 * and user. executeRequest stores the MatchesResponse. onSuccess clears all stored matches and
 * rounds, then turns each MatchList entry, keyed by match id, into a Match and its Rounds. Each
 * field is read from a loosely typed map, and a missing key falls back to a default instead of
 * failing.
 */
package com.tk.android.tkframework.network;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.games.model.match.MatchList;
import com.tk.android.games.model.match.MatchesResponse;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.util.RefreshManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class GetMatchListTask extends ServerTask<GamesClient> {
    private MatchesResponse response;

    public GetMatchListTask(Context context, TextView statusText) {
        super(GamesClient.class, context, statusText, RequestType.GET_MATCH_LIST);
    }
    
    @Override
    protected void executeRequest() throws IOException {
        // This is the backend request to which we make the request
        response = api.matches().getMatchList(GameConfig.getGameType(), NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called getMatchList()");
    }

    @Override
    protected void onSuccess() {
        GameDataStore store = new GameDataStore(context.getContentResolver());
        
        // we're refreshing the match list, so remove the current results
        store.clearMatchesAndRounds();
        
        // got the list of matches, parse and save it in the local datastore
        MatchList matchList = response.getMatches();
        // The refresh is noted only when the response holds a match list; a null list still leaves
        // the store cleared.
        if (matchList != null) {
            Gson gson = new GsonBuilder().create();

            // Each key is the decimal match id, so a key such as "1234" becomes match id 1234; a
            // key that is not a number makes Long.parseLong throw NumberFormatException.
            for (String key : matchList.keySet()) {
                @SuppressWarnings("unchecked")
                Map<String, Object> matchEntry = (Map<String, Object>) matchList.get(key);

                Match match = new Match();
                match.setMatchID(Long.parseLong(key));

                // A missing opponentUserId leaves the opponent id at 0, so rounds without playedBy
                // then count as not my turn.
                long opponentId = 0;
                if (matchEntry.containsKey("opponentUserId")) {
                    opponentId = Long.parseLong(matchEntry.get("opponentUserId")
                            .toString());
                }
                match.setOpponentID(opponentId);

                // Without opponentUsername the name falls back to the id as text, so opponent 42
                // is shown as "42".
                String opponentName = "" + opponentId;
                if (matchEntry.containsKey("opponentUsername")) {
                    opponentName = matchEntry.get("opponentUsername").toString();
                }
                match.setOpponentName(opponentName);

                long lastChangedTime = 0;
                if (matchEntry.containsKey("lastChangedTime")) {
                    lastChangedTime = Long.parseLong(matchEntry
                            .get("lastChangedTime").toString());
                }
                match.setLastChanged(lastChangedTime);

                String matchBaseData = null;
                if (matchEntry.containsKey("matchBaseData")) {
                    matchBaseData = matchEntry.get("matchBaseData").toString();
                }
                match.setMatchBaseData(matchBaseData);

                // A missing status counts the match as Done and a missing matchResult as NONE; a
                // value that is not an enum constant name makes valueOf throw
                // IllegalArgumentException.
                MatchStatus matchStatus = MatchStatus.Done;
                if (matchEntry.containsKey("status")) {
                    matchStatus = MatchStatus.valueOf(matchEntry.get("status")
                            .toString());
                }
                match.setStatus(matchStatus);

                MatchResult won = MatchResult.NONE;
                if (matchEntry.containsKey("matchResult")) {
                    won = MatchResult.valueOf(matchEntry
                            .get("matchResult").toString());
                }
                match.setWon(won);

                // The match is saved before its rounds, each of which refers back to it through
                // the match id.
                store.saveMatch(match);

                // rounds, if any
                if (matchEntry.containsKey("rounds")) {
                    // Rounds are numbered from 0 in the order the server lists them.
                    int roundNumber = 0;
                    for (Map<String, Object> round : (List<Map>) matchEntry.get("rounds")) {

                        Round r = new Round();
                        r.setRoundNumber(roundNumber++);

                        long playedBy = 0;
                        if (round.containsKey("playedBy")) {
                            playedBy = Long.parseLong(round.get("playedBy")
                                    .toString());
                        }
                        // A round is my turn whenever the opponent did not play it: with opponent
                        // 42, playedBy 42 gives false, while playedBy 7 or a missing playedBy
                        // (read as 0) gives true.
                        r.setMyturn(playedBy != match.getOpponentID());

                        r.setMatchID(match.getMatchID());
                        // Rounds built from server data are always saved with the push flag false.
                        r.setPushflag(false);

                        String customResultData = null;
                        if (round.containsKey("customResultData")) {
                            customResultData = round.get("customResultData")
                                    .toString();
                        }
                        r.setCustomResultData(customResultData);

                        String customRoundData = null;
                        if (round.containsKey("customRoundData")) {
                            customRoundData = round.get("customRoundData")
                                    .toString();
                        }
                        r.setCustomRoundData(customRoundData);

                        // A score key marks the round finished even when its value can't be
                        // parsed: "abc" gives a finished round with score 0, and no key gives an
                        // unfinished round with score 0.
                        int score = 0;
                        if (round.containsKey("score")) {
                            r.setFinished(true);
                            try {
                                score = Integer.parseInt(round.get("score")
                                        .toString());
                            } catch (NumberFormatException e) {
                                Log.w("TKBackend", "NumberFormatException while parsing score!");
                                score = 0;
                            }
                        } else {
                            r.setFinished(false);
                        }
                        r.setScore(score);

                        // Store the round in data store
                        store.saveRound(r, false);
                    }
                }
            }  // for each match in matchList

            // mark get matches as refreshed
            RefreshManager.noteRefresh(context, "getMatchList");
        }
    }

}
