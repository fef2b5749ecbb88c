/*
 * Holds the matches table's name and column names, and builds that table on a given
 * SQLiteDatabase. createTable runs the create statement. upgrade logs a warning, drops the table
 * and then calls createTable, so each call to upgrade wipes every stored match whatever the two
 * version numbers are.
 */
package com.tk.android.tkframework.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class MatchesTable {
   //Matches table query

   public static final String tableName = "matches";
   /**
    * Primary key without autoincrement, so each insert must supply the match id itself; a second
    * insert with the same id fails.
    */
   public static final String COLUMN_MATCHID = "matchid";
   /**
    * Declared as text, so base data that looks like a number keeps its exact text.
    */
   public static final String COLUMN_MATCHBASEDATA = "matchbasedata";
   public static final String COLUMN_OPPONENTID = "opponentid";
   public static final String COLUMN_OPPONENTNAME = "opponentname";
   public static final String COLUMN_WON = "won";
   public static final String COLUMN_STATUS = "status";
   public static final String COLUMN_LASTCHANGED = "lastchanged";

   /**
    * Only the base data may be null. Result and status are text columns and the last-changed time
    * is an integer, so callers must turn those values into strings and numbers before writing
    * them.
    */
   private static final String table_create = "create table " + tableName +
         "(" +
         COLUMN_MATCHID + " integer primary key not null," +
         COLUMN_MATCHBASEDATA + " text null," +
         COLUMN_OPPONENTID + " integer not null, " +
         COLUMN_OPPONENTNAME + " text not null," +
         COLUMN_WON + " text not null," +
         COLUMN_STATUS + " text not null," +
         COLUMN_LASTCHANGED + " integer not null" +
         ");";

   public static void createTable(SQLiteDatabase database) {
      database.execSQL(table_create);
   }

   public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      Log.w(MatchesTable.class.getName(),
            "Upgrading database from version " + oldVersion + " to "
                  + newVersion + ", which will destroy all old data, table: " +
                  tableName);
      database.execSQL("DROP TABLE IF EXISTS " + tableName);
      createTable(database);
   }
}
