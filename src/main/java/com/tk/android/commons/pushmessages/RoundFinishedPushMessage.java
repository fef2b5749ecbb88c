/*
 * Holds the outcome of a finished round: the match id, a score, three round-data strings, a
 * match-finished flag, the match result and the opponent's id and name. The constructor sets all
 * nine fields in one call, and each field also has a setter, so a holder can change any of them
 * afterwards. Nothing validates the values, so nulls and any score pass through unchanged.
 */
package com.tk.android.commons.pushmessages;

import com.tk.android.commons.MatchResult;

public class RoundFinishedPushMessage {
	private long matchId;
	private int score;
	/**
	 * resultData, roundData and nextRoundData are all transient, so Java serialization drops these
	 * three strings and a deserialized copy has them null while the other fields survive.
	 */
	private transient String resultData;
	private transient String roundData;
	private transient String nextRoundData;
	/**
	 * Kept independently of matchResult; nothing here keeps the two consistent, so a result can be
	 * set while this flag is false.
	 */
	private boolean matchFinished;
	private MatchResult matchResult;
	private long opponentId;
	private String opponentName;
	
	public RoundFinishedPushMessage(long matchId, int score,
			String resultData, String roundData, String nextRoundData,
			boolean matchFinished, MatchResult matchResult, long opponentId,
			String opponentName) {
		super();
		this.matchId = matchId;
		this.score = score;
		this.resultData = resultData;
		this.roundData = roundData;
		this.nextRoundData = nextRoundData;
		this.matchFinished = matchFinished;
		this.matchResult = matchResult;
		this.opponentId = opponentId;
		this.opponentName = opponentName;
	}
	
	public long getMatchId() {
		return matchId;
	}
	
	public MatchResult getMatchResult() {
		return matchResult;
	}
	
	public String getNextRoundData() {
		return nextRoundData;
	}
	
	public long getOpponentId() {
		return opponentId;
	}
	
	public String getOpponentName() {
		return opponentName;
	}
	
	public String getResultData() {
		return resultData;
	}
	
	public String getRoundData() {
		return roundData;
	}
	
	public int getScore() {
		return score;
	}
	
	public boolean isMatchFinished() {
		return matchFinished;
	}
	
	public void setMatchFinished(boolean matchFinished) {
		this.matchFinished = matchFinished;
	}
	
	public void setMatchId(long matchId) {
		this.matchId = matchId;
	}
	
	public void setMatchResult(MatchResult matchResult) {
		this.matchResult = matchResult;
	}
	
	public void setNextRoundData(String nextRoundData) {
		this.nextRoundData = nextRoundData;
	}
	
	public void setOpponentId(long opponentId) {
		this.opponentId = opponentId;
	}
	
	public void setOpponentName(String opponentName) {
		this.opponentName = opponentName;
	}
	
	public void setResultData(String resultData) {
		this.resultData = resultData;
	}
	
	public void setRoundData(String roundData) {
		this.roundData = roundData;
	}
	
	public void setScore(int score) {
		this.score = score;
	}
}
