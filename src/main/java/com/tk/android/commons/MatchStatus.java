package com.tk.android.commons;

/**
 * Defines possible match statuses.
 *  
 */
public enum MatchStatus {	
	/** Match is in progress.*/
	Active,	
	/** Match is finished.*/
	Done,
	/** Challenge was rejected by the other user.*/
	ChallengeRejected,
	/** Match was cancelled.*/
	Cancelled,
	/** Challenge wasn't accepted in time.*/
	RejectTimeout,
	/** User didn't play his round in time.*/
	CancelTimeout
}
