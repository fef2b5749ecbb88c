/*
 * Holds the statistics table's name and column names, and builds that table on a given
 * SQLiteDatabase. createTable runs the create statement. upgrade logs a warning, drops the table
 * and calls createTable again, so each call discards all stored counts.
 */
package com.tk.android.tkframework.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class StatisticsTable {
   //Statistics table query

   public static final String tableName = "statistics";
   public static final String COLUMN_ID = "_id";
   public static final String COLUMN_OPPONENTID = "opponentid";
   public static final String COLUMN_OPPONENTNAME = "opponentname";
   public static final String COLUMN_MATCHES = "matches";
   public static final String COLUMN_WON = "won";
   public static final String COLUMN_LOST = "lost";

   /**
    * The three counter columns may be null. Opponent id and name are required, but nothing in the
    * table makes the opponent id unique.
    */
   private static final String table_create = "create table " + tableName +
         "(" +
         COLUMN_ID + " integer primary key autoincrement, " +
         COLUMN_OPPONENTID + " integer not null, " +
         COLUMN_OPPONENTNAME + " text not null," +
         COLUMN_MATCHES + " integer," +
         COLUMN_WON + " integer," +
         COLUMN_LOST + " integer" +
         ");";

   public static void createTable(SQLiteDatabase database) {
      database.execSQL(table_create);
   }

   public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      Log.w(StatisticsTable.class.getName(),
            "Upgrading database from version " + oldVersion + " to "
                  + newVersion + ", which will destroy all old data, table: " +
                  tableName);
      database.execSQL("DROP TABLE IF EXISTS " + tableName);
      createTable(database);
   }


}
