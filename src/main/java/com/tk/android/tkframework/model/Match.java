/*
 * Holds one match in memory: its id, base data, opponent id and name, result, status and
 * last-changed time. Every setter except setLastChanged returns the same object, so setter calls
 * can be chained, and toString prints each field for logging. The fields are package-private, so
 * SeparatorMatch and other classes in this package can read and set them directly.
 */
package com.tk.android.tkframework.model;

import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;

public class Match {

   long matchID;
   String matchBaseData;
   long opponentID;
   String opponentName;
   MatchResult won;
   MatchStatus status;
   long lastChanged;

   public long getLastChanged() {
      return lastChanged;
   }

   public String getMatchBaseData() {
      return matchBaseData;
   }

   public long getMatchID() {
      return matchID;
   }

   public long getOpponentID() {
      return opponentID;
   }

   public String getOpponentName() {
      return opponentName;
   }

   public MatchStatus getStatus() {
      return status;
   }

   public MatchResult getWon() {
      return won;
   }

   /**
    * Returns void, unlike the other setters, so it cannot sit inside a setter chain and must be
    * called on its own.
    */
   public void setLastChanged(long lastChanged) {
      this.lastChanged = lastChanged;
   }

   public Match setMatchBaseData(String matchBaseData) {
      this.matchBaseData = matchBaseData;
      return this;
   }

   public Match setMatchID(long matchID) {
      this.matchID = matchID;
      return this;
   }

   public Match setOpponentID(long opponentID) {
      this.opponentID = opponentID;
      return this;
   }

   public Match setOpponentName(String opponentName) {
      this.opponentName = opponentName;
      return this;
   }

   public Match setStatus(MatchStatus status) {
      this.status = status;
      return this;
   }

   public Match setWon(MatchResult won) {
      this.won = won;
      return this;
   }

   /**
    * Only the opponent name is wrapped in quotes, and fields that were never set print as null or
    * 0.
    */
   @Override
   public String toString() {
      return "Match{" +
            "matchID=" + matchID +
            ", matchBaseData=" + matchBaseData +
            ", opponentID=" + opponentID +
            ", opponentName=\'" + opponentName + "\'" +
            ", won=" + won +
            ", status=" + status +
            ", lastChanged=" + lastChanged +
            "}";
   }
}
