/*
 * Holds a new-match notice: the match id, the challenger's id and name, round data and a round
 * count, all set once by the constructor and then only read.
 */
package com.tk.android.commons.pushmessages;

public class NewMatchPushMessage {
	private long matchId;
	private long challenger;
	private String challengerName;
	/**
	 * Transient, so Java serialization skips it and a deserialized copy returns null here.
	 */
	private transient String roundData;
	private int roundCount;
	
	public NewMatchPushMessage(long matchId, long challenger,
			String challengerName, String roundData, int roundCount) {
		super();
		this.matchId = matchId;
		this.challenger = challenger;
		this.challengerName = challengerName;
		this.roundData = roundData;
		this.roundCount = roundCount;
	}
	
	public long getChallenger() {
		return challenger;
	}
	
	public String getChallengerName() {
		return challengerName;
	}
	
	public long getMatchId() {
		return matchId;
	}
	
	public int getRoundCount() {
		return roundCount;
	}
	
	public String getRoundData() {
		return roundData;
	}
}
