/*
 * Holds the data of a match-cancelled notice: the match id, the opponent's id and name, a timeout
 * flag and the match result. The constructor fills all five fields, and each field also has a
 * setter, so any value can be replaced later. Nothing checks the values, so a null name or result
 * is stored as given.
 */
package com.tk.android.commons.pushmessages;

import com.tk.android.commons.MatchResult;

public class MatchCancelledPushMessage {
	private long matchId;
	private long opponentId;
	private String opponentName;
	private boolean timeout;
	/**
	 * May hold any MatchResult constant, including NONE, or null; nothing here ties it to the
	 * timeout flag.
	 */
	private MatchResult matchResult;
	
	public MatchCancelledPushMessage(long matchId, long opponentId,
			String opponentName, boolean timeout, MatchResult matchResult) {
		super();
		this.matchId = matchId;
		this.opponentId = opponentId;
		this.opponentName = opponentName;
		this.timeout = timeout;
		this.matchResult = matchResult;
	}
	
	public long getMatchId() {
		return matchId;
	}
	
	public MatchResult getMatchResult() {
		return matchResult;
	}
	
	public long getOpponentId() {
		return opponentId;
	}
	
	public String getOpponentName() {
		return opponentName;
	}
	
	public boolean isTimeout() {
		return timeout;
	}
	
	public void setMatchId(long matchId) {
		this.matchId = matchId;
	}

	public void setMatchResult(MatchResult matchResult) {
		this.matchResult = matchResult;
	}

	public void setOpponentId(long opponentId) {
		this.opponentId = opponentId;
	}

	public void setOpponentName(String opponentName) {
		this.opponentName = opponentName;
	}

	public void setTimeout(boolean timeout) {
		this.timeout = timeout;
	}
	
}
