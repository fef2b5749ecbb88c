/*
 * Carries a rejected challenge's match id and a timeout flag, both fixed by the constructor and
 * only read afterwards.
 */
package com.tk.android.commons.pushmessages;

public class ChallengeRejectedPushMessage {
	private long matchId;
	private boolean timeout;
	
	public ChallengeRejectedPushMessage(long matchId, boolean timeout) {
		this.matchId = matchId;
		this.timeout = timeout;
	}

	public long getMatchId() {
		return matchId;
	}

	public boolean isTimeout() {
		return timeout;
	}
}
