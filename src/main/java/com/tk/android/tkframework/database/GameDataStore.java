/*
 * Maps friends, matches, rounds and statistics entries to and from rows reached through a
 * ContentResolver at the URIs held by TKContentProvider, building each selection by inlining the
 * key value in quotes. Loads read cursor columns by position, so each projection's order must
 * match the getter indexes that follow it. Saves look the row up first through loadFriend,
 * loadMatch or loadRounds and insert only when it is absent, while updates overwrite by key. Round
 * writes also rewrite the owning match through updateMatch, which stamps lastchanged with the
 * current time, and that column orders the non-active match list.
 */
package com.tk.android.tkframework.database;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.model.StatisticsEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mediates database access.
 */
public class GameDataStore {
	/**
	 * Shared by every method; all reads and writes go through it.
	 */
	private ContentResolver resolver;
	
	public GameDataStore(ContentResolver resolver){
		this.resolver = resolver;
	}
	
	/**
	 * Reads only the first matching row and returns null when none exists, which is why saveFriend
	 * and deleteFriend use it as an existence check.
	 */
	public Friend loadFriend(Long id){
		String[] projection = new String[]{"frienduid", "frienduname", "friendcontactid"};
		Cursor cursor = resolver.query(TKContentProvider.friendsUri, projection, "frienduid = '" + id + "'", null, null);		
		Friend f = null;
		if(cursor.moveToFirst()){
			f = new Friend();
			f.setTkUid(cursor.getLong(0));
			f.setTkUsername(cursor.getString(1));
			f.setAndroidContactId(cursor.getLong(2));			
			Log.d("TKDB", "Loaded friend with ID " + f.getTkUid());
		}
		cursor.close();
		return f;
	}
	
	/**
	 * The match ID comes from the argument, not the cursor. Enum columns hold constant names, and
	 * valueOf throws IllegalArgumentException for any other text. Returns null when no row has
	 * this ID.
	 */
	public Match loadMatch(long id){
		String[] projection = new String[]{"matchbasedata", "opponentid", "opponentname", "won", "status"};
		Cursor cursor =	resolver.query(TKContentProvider.matchesUri, projection, "matchid = '" + id + "'",null,null);
		
		Match m = null;		
		if(cursor.moveToFirst()){
			m = new Match();
			m.setMatchID(id);
			m.setMatchBaseData(cursor.getString(0));
			m.setOpponentID(cursor.getLong(1));
			m.setOpponentName(cursor.getString(2));
			m.setWon(MatchResult.valueOf(cursor.getString(3)));
			m.setStatus(MatchStatus.valueOf(cursor.getString(4)));			
			Log.d("TKDB", "Loaded match with ID " + id);
		}
		cursor.close();
		return m;
	}
		
	/**
	 * Rows come back in the provider's default order; the list is empty when there are none.
	 */
	public List<Friend> loadFriends() {
		String[] projection = new String[]{"frienduid", "frienduname", "friendcontactid"};
		Cursor cursor =	resolver.query(TKContentProvider.friendsUri, projection, null,null,null);
		ArrayList<Friend> result = new ArrayList<Friend>();
		while(cursor.moveToNext()){
			Friend f= new Friend();
			f.setTkUid(cursor.getLong(0));
			f.setTkUsername(cursor.getString(1));
			f.setAndroidContactId(cursor.getLong(2));
			result.add(f);
		}
		cursor.close();
		Log.d("TKDB", "Loaded " + result.size() + " friends.");
		return result;
	}

	/**
	 * Integer.MAX_VALUE acts as no limit.
	 */
	public List<Match> loadMatches(boolean active) {
		return loadMatches(active, Integer.MAX_VALUE);
	}
	
	/**
	 * Active matches are requested without a sort order; all other statuses come newest
	 * lastchanged first. For example, a limit of 3 with 10 finished rows returns the three most
	 * recently changed, and a limit of zero or below returns an empty list.
	 */
	public List<Match> loadMatches(boolean active, int maxMatches) {
		// Match ID and lastchanged sit at indexes 5 and 6, after the columns shared with
		// loadMatch.
		String[] projection = new String[]{"matchbasedata", "opponentid", "opponentname", "won", "status", "matchid", "lastchanged"};
		
		Cursor cursor = null;
		if(active){
			cursor =	resolver.query(TKContentProvider.matchesUri, projection, "status = '"+MatchStatus.Active +"'",null,null);			
		}else{
			cursor =	resolver.query(TKContentProvider.matchesUri, projection, "status != '"+MatchStatus.Active +"'",null,"lastchanged DESC");
		}
		ArrayList<Match> result = new ArrayList<Match>();
		int numberMatches = 0;
		while(cursor.moveToNext() && numberMatches < maxMatches){
			Match m = new Match();
			m.setMatchID(cursor.getLong(5));
			m.setMatchBaseData(cursor.getString(0));
			m.setOpponentID(cursor.getLong(1));
			m.setOpponentName(cursor.getString(2));
			m.setWon(MatchResult.valueOf(cursor.getString(3)));
			m.setStatus(MatchStatus.valueOf(cursor.getString(4)));
			m.setLastChanged(cursor.getLong(6));
			result.add(m);
			numberMatches++;
		}		
		cursor.close();
		Log.d("TKDB", "Loaded " + result.size() + " matches, active: " + active + ".");
		return result;
	}
	
	/**
	 * A null friend is ignored, and a friend whose uid is already stored is skipped without
	 * changing the stored row.
	 */
	public void saveFriend(Friend friend) {		
		if(friend!=null && loadFriend(friend.getTkUid())==null){
			ContentValues values = new ContentValues();
			values.put("frienduid", friend.getTkUid());
			values.put("frienduname", friend.getTkUsername());
			values.put("friendcontactid", friend.getAndroidContactId());
			resolver.insert(TKContentProvider.friendsUri, values);			
			Log.d("TKDB", "New friend " + friend + " saved in database.");
		}
	}

	/**
	 * Deletes by uid, and only when loadFriend finds the row.
	 */
	public void deleteFriend(Friend friend) {		
		if(loadFriend(friend.getTkUid())!=null){
			resolver.delete(TKContentProvider.friendsUri, "frienduid = '" + friend.getTkUid()+"'", null);
		}
	}
	
	/**
	 * Empties both tables with no selection, so every match and every round goes.
	 */
	public void clearMatchesAndRounds() {
		resolver.delete(TKContentProvider.matchesUri, null, null);
		resolver.delete(TKContentProvider.roundsUri, null, null);
	}
	
	/**
	 * An existing match is left untouched, so changes to a stored match must go through
	 * updateMatch.
	 */
	public void saveMatch(Match match) {		

		if(loadMatch(match.getMatchID())==null){		
			ContentValues values = new ContentValues();
			values.put("matchid", match.getMatchID());
			values.put("matchbasedata", match.getMatchBaseData());
			values.put("opponentid", match.getOpponentID());
			values.put("opponentname", match.getOpponentName());
			values.put("won", match.getWon().toString());
			values.put("status", match.getStatus().toString());
			// A lastchanged of zero or less is replaced by the current time in milliseconds; a new
			// Match with 0 is stamped now.
			if(match.getLastChanged() <= 0){
				values.put("lastchanged", System.currentTimeMillis());
			}else{
				values.put("lastchanged", match.getLastChanged());
			}
			resolver.insert(TKContentProvider.matchesUri, values);
			Log.d("TKDB", "New match "+ match + " saved in database.");
		}
	}
	
	/**
	 * Rewrites the row keyed by match ID and round number; nothing happens if no such row exists,
	 * and the round number itself is not changed.
	 */
	public void updateRound(Round round){
		ContentValues values = new ContentValues();
		values.put("score", round.getScore());
		values.put("myturn", round.isMyturn());
		values.put("pushflag", round.isPushflag());
		values.put("customrounddata", round.getCustomRoundData());
		values.put("customresultdata", round.getCustomResultData());
		values.put("finished", round.isFinished());
		// The owning match, if stored, is rewritten first so its lastchanged moves to now.
		Match m = loadMatch(round.getMatchID());
		if(m != null) updateMatch(m);
		resolver.update(TKContentProvider.roundsUri, values, "matchid = '"+round.getMatchID()+"' AND roundnumber = '"+round.getRoundNumber()+"'", null);
		Log.d("TKDB", "updated round " + round.getRoundNumber() + " for match " + round.getMatchID() + " in database.");
	}
	
	/* Inserts the round unless a round with the same number already exists for its match. */
	public void saveRound(Round round, boolean updateMatch){	
		// Every stored round of the match is scanned; with rounds 1 and 2 stored, saving round 2
		// again inserts nothing.
		boolean isPresent = false;
		for(Round r: loadRounds(round.getMatchID())) {
			if(r.getRoundNumber() == round.getRoundNumber()){
				isPresent = true;
			}
		}
		if(!isPresent) {
			ContentValues values = new ContentValues();
			values.put("matchid", round.getMatchID());
			values.put("roundnumber", round.getRoundNumber());
			values.put("score", round.getScore());		
			values.put("myturn", round.isMyturn());
			values.put("pushflag", round.isPushflag());
			values.put("customrounddata", round.getCustomRoundData());
			values.put("customresultdata", round.getCustomResultData());
			values.put("finished", round.isFinished());
			// When false, the match's lastchanged keeps its earlier value.
			if(updateMatch){
				Match m = loadMatch(round.getMatchID());
				if(m != null) updateMatch(m);
			}
			resolver.insert(TKContentProvider.roundsUri, values);
			Log.d("TKDB", "New round " + round + " for match " + round.getMatchID() + " saved in database.");
		}
	}
	
	/**
	 * Each call inserts a new row with no existence check. A null entry is ignored.
	 * loadPersonalStatistics reads the row whose opponent ID is -1.
	 */
	public void saveStatistics(StatisticsEntry entry) {		
		if(entry!=null){
			ContentValues values = new ContentValues();
			values.put("matches", entry.getMatches());
			values.put("won", entry.getWon());
			values.put("lost", entry.getLost());
			values.put("opponentid", entry.getOpponentId());
			values.put("opponentname", entry.getOpponentName());
			resolver.insert(TKContentProvider.statisticsUri, values);			
		}
	}

	/**
	 * Sorted once by the query on roundnumber and again by Round's natural ordering. Flag columns
	 * become true only for the value 1; any other value gives false.
	 */
	public List<Round> loadRounds(long matchId) {
		String[] projection = new String[]{"roundnumber", "score", "myturn", "pushflag", "customrounddata", "customresultdata", "finished"};
		Cursor cursor = resolver.query(TKContentProvider.roundsUri, projection, "matchid = '" + matchId + "'", null, "roundnumber");
		ArrayList<Round> result = new ArrayList<Round>();
		while(cursor.moveToNext()){
			Round r = new Round();
			r.setMatchID(matchId);
			r.setRoundNumber(cursor.getInt(0));
			r.setScore(cursor.getInt(1));
			r.setMyturn(cursor.getInt(2)==1?true:false);
			r.setPushflag(cursor.getInt(3)==1?true:false);
			r.setCustomRoundData(cursor.getString(4));
			r.setCustomResultData(cursor.getString(5));
			r.setFinished(cursor.getInt(6)==1?true:false);
			result.add(r);
		}
		cursor.close();
		Collections.sort(result);
		Log.d("TKDB", "Loaded " + result.size() + " rounds for match ID " + matchId);
		return result;
	}
	
	/**
	 * Removes every statistics row, including the personal one.
	 */
	public void clearStatistics() {
		resolver.delete(TKContentProvider.statisticsUri, null, null);
	}
	
	/**
	 * Overwrites the row with this match ID and sets lastchanged to the current time, ignoring the
	 * match's own lastChanged value. If no row has the ID, nothing is written.
	 */
	public void updateMatch(Match match) {		

		ContentValues values = new ContentValues();
		values.put("matchbasedata", match.getMatchBaseData());
		values.put("opponentid", match.getOpponentID());
		values.put("opponentname", match.getOpponentName());
		values.put("won", match.getWon().toString());
		values.put("status", match.getStatus().toString());
		values.put("lastchanged", System.currentTimeMillis());
		resolver.update(TKContentProvider.matchesUri, values, "matchid = '" + match.getMatchID()+"'", null);
		
		Log.d("TKDB", "updated match " + match.getMatchID() + " in database.");
	}
	
	/**
	 * The row with opponent ID -1 holds the user's own totals; only the first such row is read,
	 * and null is returned when there is none.
	 */
	public StatisticsEntry loadPersonalStatistics() {
		// _id sits at index 0 but is not read, so values start at index 1; lost comes before won
		// here.
		String[] projection = new String[]{"_id", "matches", "lost", "won", "opponentid", "opponentname"};
		Cursor cursor = resolver.query(TKContentProvider.statisticsUri, projection, "opponentid = '" + -1 + "'", null, null);		
		StatisticsEntry result = null;
		if(cursor.moveToFirst()) {
			result = new StatisticsEntry();
			result.setMatches(cursor.getInt(1));
			result.setLost(cursor.getInt(2));
			result.setWon(cursor.getInt(3));
			result.setOpponentId(cursor.getLong(4));
			result.setOpponentName(cursor.getString(5));
	
			Log.d("TKDB", "Loaded personal statistics: " + result);
		}
		cursor.close();
		
		return result;
	}
	
	/**
	 * The -1 personal row is excluded by the greater-than test. A null cursor yields an empty
	 * list.
	 */
	public List<StatisticsEntry> loadOpponentStatistics() {
		String[] projection = new String[]{"_id", "matches", "lost", "won", "opponentid", "opponentname"};
		ArrayList<StatisticsEntry> result = new ArrayList<StatisticsEntry>();
		Cursor cursor = resolver.query(TKContentProvider.statisticsUri, projection, "opponentid > '" + -1 + "'", null, null);		

		if(cursor != null) {
			while(cursor.moveToNext()){
				StatisticsEntry s = new StatisticsEntry();
				s.setMatches(cursor.getInt(1));
				s.setLost(cursor.getInt(2));
				s.setWon(cursor.getInt(3));
				s.setOpponentId(cursor.getLong(4));
				s.setOpponentName(cursor.getString(5));
				result.add(s);
			}
			cursor.close();
			// Entries with the most matches come first.
			Collections.sort(result, new StatisticsComparator(this));
		}
		
		return result;
	}

	public int countPendingRounds() {
		// This count runs the full load, including the match lookup for each round, so it costs as
		// much as loadPendingRounds.
		return loadPendingRounds().size();
	}
	
	/**
	 * Returns rounds whose pushflag is 1, in roundnumber order. A flagged round is left out when
	 * its match is missing or not Active, and its row keeps the flag.
	 */
	public List<Round> loadPendingRounds() {
		String[] projection = new String[]{"roundnumber", "score", "myturn", "matchid", "customrounddata", "customresultdata", "finished"};
		Cursor cursor = resolver.query(TKContentProvider.roundsUri, projection, "pushflag = '1'", null, "roundnumber");
		ArrayList<Round> result = new ArrayList<Round>();
		Match m;
		while(cursor.moveToNext()){
			Round r = new Round();
			// The flag is not in the projection; the selection already guarantees it.
			r.setPushflag(true);
			r.setMatchID(cursor.getLong(3));
			//Check if the match still exists, before sending the round:
			m = loadMatch(r.getMatchID());
			if(m!=null &&m.getStatus() == MatchStatus.Active) {
				r.setRoundNumber(cursor.getInt(0));
				r.setScore(cursor.getInt(1));
				r.setMyturn(cursor.getInt(2)==1?true:false);
				r.setCustomRoundData(cursor.getString(4));
				r.setCustomResultData(cursor.getString(5));
				r.setFinished(cursor.getInt(6)==1?true:false);
				
				result.add(r);
			}
		}
		cursor.close();
		Log.d("TKDB", "Loaded " + result.size() + " rounds with positive pushflag.");
		return result;
	}

} // end GameDataStore
