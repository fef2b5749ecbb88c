package com.tk.android.tkframework.database;

import android.content.ContentResolver;

import com.tk.android.tkframework.model.Round;

import java.util.List;

/**
 * Sort of abstraction layer to the database that allows an old-fashioned 'current round' access approach.
 *
 */
public class MatchRoundManager {
	
	private ContentResolver resolver;
	private GameDataStore database;
	private long matchId;
	
	public MatchRoundManager(ContentResolver res, long matchId) {
		this.resolver = res;
		this.database = new GameDataStore(res);
		this.matchId = matchId;
	}
	
	public Round currentRound() {
		// The last round in sorted order counts as the current one; a match with no rounds throws
		// IndexOutOfBoundsException at the next line.
		List<Round> allRounds = database.loadRounds(matchId);
		Round result = allRounds.get(allRounds.size()-1);
		
		// Only a current round that is the player's turn and still unfinished is returned,
		// otherwise a RuntimeException is thrown.
		if(!result.isMyturn()) {
			throw new RuntimeException("Last round is not my turn! " + result);
		}
		if(result.isFinished()) {
			throw new RuntimeException("Round has already been finished! " + result);
		}
		
		return result;
	}
	
	public void finishRound(int score, String customResultData) {
		Round r = currentRound();
		r.setScore(score);
		r.setFinished(true);
		// Setting pushflag queues the round for loadPendingRounds so it will be sent.
		r.setPushflag(true);
		// A null result string leaves any custom result data already on the round as it was.
		if(customResultData != null) {
			r.setCustomResultData(customResultData);
		}
		database.updateRound(r);
	}
}
