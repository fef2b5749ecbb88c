/*
 * Replaces the stored win/loss statistics with the backend's overall and per-opponent figures for
 * the current game type and user. executeRequest keeps the OpponentStats. onSuccess notes the
 * refresh, clears the statistics table and saves one overall row plus one row per opponent.
 */
package com.tk.android.tkframework.network;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.tk.android.games.gamesapi.GamesClient;
import com.tk.android.games.model.match.OpponentStats;
import com.tk.android.games.model.match.WinLossStats;
import com.tk.android.tkframework.GameConfig;
import com.tk.android.tkframework.bus.events.RequestType;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.StatisticsEntry;
import com.tk.android.tkframework.util.RefreshManager;

import java.io.IOException;

public class GetStatisticsTask extends ServerTask<GamesClient> {
    OpponentStats response;

    public GetStatisticsTask(Context context, TextView statusText) {
        super(GamesClient.class, context, statusText, RequestType.GET_STATISTICS);
    }

    @Override
    protected void executeRequest() throws IOException {
        // This is the backend request to which we make the request
        response = api.matches().getStatistics(GameConfig.getGameType(),
                NetworkTasks.uid).execute();
        Log.d("TKBackend", "Called getStatistics()");
    }

    /**
     * The refresh is noted and the table cleared before the null checks, so a response lacking
     * either part leaves the table empty yet marked refreshed.
     */
    @Override
    protected void onSuccess() {
        // mark statistics as refreshed
        RefreshManager.noteRefresh(context, "getStatistics");

        // store received statistics info
        GameDataStore store = new GameDataStore(context.getContentResolver());

        // clean whatever we had before
        store.clearStatistics();

        // got the statistics list of matches, parse it and save it in the local
        // datastore
        if (response.getOverallStatistics() != null && response.getOpponentStatistics() != null) {
            WinLossStats overall = response.getOverallStatistics();
            // The overall totals go in the same table as the opponent rows, marked by id -1 and an
            // empty name.
            StatisticsEntry statsEntry = new StatisticsEntry();
            statsEntry.setOpponentId(-1L); // overall is opponent id < 0
            statsEntry.setOpponentName("");
            statsEntry.setLost(overall.getLost());
            statsEntry.setMatches(overall.getMatches());
            statsEntry.setWon(overall.getWon());
            store.saveStatistics(statsEntry);

            // Opponent ids and names are parallel lists read at the same index as the statistics,
            // so entry i of each describes one opponent; both must hold at least as many entries
            // as opponentStatistics, or get(i) throws.
            for (int i = 0; i < response.getOpponentStatistics().size(); i++) {
                WinLossStats stats = response.getOpponentStatistics().get(i);
                Long opponentId = response.getOpponentIds().get(i);
                String opponentName = response.getOpponentNames().get(i);

                statsEntry = new StatisticsEntry();
                statsEntry.setOpponentId(opponentId);
                statsEntry.setOpponentName(opponentName);
                statsEntry.setLost(stats.getLost());
                statsEntry.setMatches(stats.getMatches());
                statsEntry.setWon(stats.getWon());
                store.saveStatistics(statsEntry);
            }
        }
    }

}
