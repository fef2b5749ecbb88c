/*
 * Orders statistics entries by match count, largest first, for loadOpponentStatistics; the held
 * store plays no part in comparing.
 */
package com.tk.android.tkframework.database;

import com.tk.android.tkframework.model.StatisticsEntry;

import java.util.Comparator;

class StatisticsComparator implements Comparator {
	
	final GameDataStore database;
	
	StatisticsComparator(GameDataStore database) {
		this.database = database;
	}
	
	public int compareByMatches(StatisticsEntry s1, StatisticsEntry s2) {
		// For example, 12 against 5 gives -7.
		return s2.getMatches() - s1.getMatches();
	}

	@Override
	public int compare(Object first, Object second) {
		return compareByMatches((StatisticsEntry)first, (StatisticsEntry)second);
	}

} // end StatisticsComparator
