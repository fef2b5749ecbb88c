/*
 * Holds the friends table's name and column names, and builds that table on a given
 * SQLiteDatabase. createTable runs the create statement. upgrade logs a warning, drops the table
 * and then calls createTable, so each call to upgrade loses every stored friend row whatever the
 * two version numbers are.
 */
package com.tk.android.tkframework.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class FriendsTable {
   //Friends table query
   public static final String tableName = "friends";
   public static final String COLUMN_ID = "_id";
   public static final String COLUMN_UID = "frienduid";
   public static final String COLUMN_CONTACTID = "friendcontactid";
   public static final String COLUMN_UNAME = "frienduname";

   /**
    * _id autoincrements and the contact id is the only column that may be null; uid and user name
    * must be given on every insert.
    */
   private static final String table_create = "create table " + tableName +
         "(" +
         COLUMN_ID + " integer primary key autoincrement, " +
         COLUMN_UID + " integer not null, " +
         COLUMN_CONTACTID + " integer," +
         COLUMN_UNAME + " text not null" +
         ");";

   public static void createTable(SQLiteDatabase database) {
      database.execSQL(table_create);
   }

   public static void upgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      Log.w(FriendsTable.class.getName(),
            "Upgrading database from version " + oldVersion + " to "
                  + newVersion + ", which will destroy all old data, table: " +
                  tableName);
      database.execSQL("DROP TABLE IF EXISTS " + tableName);
      createTable(database);
   }
}
