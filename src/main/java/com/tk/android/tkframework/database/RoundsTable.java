/*
 * Holds the rounds table's name and column names, and builds that table on a given SQLiteDatabase.
 * Each round row points at a match through matchid. createTable runs the create statement. upgrade
 * logs a warning, drops the table and then recreates it, so each call loses every stored round.
 */
package com.tk.android.tkframework.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class RoundsTable {
   //Rounds table query

   public static final String tableName = "rounds";
   public static final String COLUMN_ID = "_id";
   public static final String COLUMN_ROUNDNUMBER = "roundnumber";
   public static final String COLUMN_MATCHID = "matchid";
   public static final String COLUMN_MYTURN = "myturn";
   public static final String COLUMN_PUSHFLAG = "pushflag";
   public static final String COLUMN_SCORE = "score";
   public static final String COLUMN_CUSTOMROUNDDATA = "customrounddata";
   public static final String COLUMN_CUSTOMRESULTDATA = "customresultdata";
   public static final String COLUMN_FINISHED = "finished";

   /**
    * The flag columns are declared boolean, which SQLite stores as numbers, and score and both
    * custom data columns may be null. The foreign key ties matchid to matches.matchid, and SQLite
    * checks it only while foreign key support is on for the connection.
    */
   private static final String table_create = "create table " + tableName +
         "(" +
         COLUMN_ID + " integer primary key autoincrement, " +
         COLUMN_ROUNDNUMBER + " integer not null, " +
         COLUMN_MATCHID + " integer not null, " +
         COLUMN_MYTURN + " boolean not null," +
         COLUMN_SCORE + " integer," +
         COLUMN_PUSHFLAG + " boolean not null," +
         COLUMN_CUSTOMROUNDDATA + " text," +
         COLUMN_CUSTOMRESULTDATA + " text," +
         COLUMN_FINISHED + " boolean not null, " +
         "FOREIGN KEY (" + COLUMN_MATCHID + ") REFERENCES " + MatchesTable.tableName + " (" + MatchesTable.COLUMN_MATCHID + ")" +
         ");";

   public static void createTable(SQLiteDatabase database) {
      database.execSQL(table_create);
   }

   public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      Log.w(RoundsTable.class.getName(),
            "Upgrading database from version " + oldVersion + " to "
                  + newVersion + ", which will destroy all old data, table: " +
                  tableName);
      database.execSQL("DROP TABLE IF EXISTS " + tableName);
      createTable(database);
   }
}
