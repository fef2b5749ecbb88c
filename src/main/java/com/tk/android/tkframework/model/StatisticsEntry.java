/*
 * Holds one opponent's tallies: the number of matches, wins and losses, from which ties are
 * derived. Setters replace each value outright, and toString prints them for logging.
 */
package com.tk.android.tkframework.model;

public class StatisticsEntry {

   /**
    * Starts at -1, and the name starts empty, until the setters are called.
    */
   private long opponentId = -1;
   private int lost = 0;
   private int won = 0;
   private int matches = 0;
   private String opponentName = "";

   public int getLost() {
      return lost;
   }

   public int getMatches() {
      return matches;
   }

   public long getOpponentId() {
      return opponentId;
   }

   public String getOpponentName() {
      return opponentName;
   }

   /**
    * Ties are whatever remains after wins and losses: 10 matches with 6 won and 3 lost gives 1.
    * Nothing checks the inputs, so the result goes negative when won plus lost exceeds matches.
    */
   public int getTied() {
      return matches - won - lost;
   }

   public int getWon() {
      return won;
   }

   public void setLost(int lost) {
      this.lost = lost;
   }

   public void setMatches(int matches) {
      this.matches = matches;
   }

   public void setOpponentId(long opponentId) {
      this.opponentId = opponentId;
   }

   public void setOpponentName(String opponentName) {
      this.opponentName = opponentName;
   }

   public void setWon(int won) {
      this.won = won;
   }

   @Override
   public String toString() {
      return "StatisticsEntry{" +
            "opponentId=" + opponentId +
            ", matches=" + matches +
            ", won=" + won +
            ", lost=" + lost +
            ", opponentName='" + opponentName + '\'' +
            '}';
   }
}
