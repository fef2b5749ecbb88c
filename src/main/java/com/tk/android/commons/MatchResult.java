package com.tk.android.commons;

/**
 * Represents match result as determined after a round 
 */
public enum MatchResult {
	/** No result yet */
	NONE,
	/** User won the match */
	WON,
	/** User lost the match */
	LOST,
	/** Players tied in the match */
	TIED
}
