/*
 * Holds one round of a match in memory. compareTo orders rounds by round number, so sorting a list
 * of rounds puts them in ascending round order. Every setter returns the same object for chaining,
 * and toString prints each field for logging.
 */
package com.tk.android.tkframework.model;

public class Round implements Comparable<Round> {

   /**
    * Package-private, so code in this package can set these without the setters. Until set, they
    * hold 0, false or null.
    */
   long matchID;
   int roundNumber;
   int score;
   boolean myturn;
   boolean pushflag;
   String customRoundData;
   String customResultData;
   boolean finished;

   /**
    * Only the round number counts. Round 3 against round 5 gives 3 - 5 = -2, so round 3 sorts
    * first. Two rounds with the same number compare as 0, even if they belong to different
    * matches.
    */
   @Override
   public int compareTo(Round another) {
      return getRoundNumber() - another.getRoundNumber(); // sort ASC
   }

   public String getCustomResultData() {
      return customResultData;
   }

   public String getCustomRoundData() {
      return customRoundData;
   }

   public long getMatchID() {
      return matchID;
   }

   public int getRoundNumber() {
      return roundNumber;
   }

   public int getScore() {
      return score;
   }

   public boolean isFinished() {
      return finished;
   }

   public boolean isMyturn() {
      return myturn;
   }

   public boolean isPushflag() {
      return pushflag;
   }

   public Round setCustomResultData(String customResultData) {
      this.customResultData = customResultData;
      return this;
   }

   public Round setCustomRoundData(String customRoundData) {
      this.customRoundData = customRoundData;
      return this;
   }

   public Round setFinished(boolean finished) {
      this.finished = finished;
      return this;
   }

   public Round setMatchID(long matchID) {
      this.matchID = matchID;
      return this;
   }

   public Round setMyturn(boolean myturn) {
      this.myturn = myturn;
      return this;
   }

   public Round setPushflag(boolean pushflag) {
      this.pushflag = pushflag;
      return this;
   }

   public Round setRoundNumber(int roundNumber) {
      this.roundNumber = roundNumber;
      return this;
   }

   public Round setScore(int score) {
      this.score = score;
      return this;
   }

   /**
    * Only the two custom data strings are wrapped in quotes; unset strings print as null.
    */
   @Override
   public String toString() {
      return "Round{" +
            "matchID=" + matchID +
            ", roundNumber=" + roundNumber +
            ", score=" + score +
            ", myturn=" + myturn +
            ", pushflag=" + pushflag +
            ", customRoundData=\'" + customRoundData + "\'" +
            ", customResultData=\'" + customResultData + "\'" +
            ", finished=" + finished +
            "}";
   }
}
