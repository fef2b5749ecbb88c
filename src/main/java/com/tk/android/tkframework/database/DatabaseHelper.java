package com.tk.android.tkframework.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Initializes the helper for the database file "tk.db", version 8.
	 * @param context A context that is used to open the database
	 */
	public DatabaseHelper(Context context) {
		// Raising the version number from 8 makes onUpgrade run on existing installs, and every
		// table upgrade receives both version numbers.
		super(context, "tk.db", null, 8);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// All four tables are created when the database file is first opened.
		FriendsTable.createTable(db);
		MatchesTable.createTable(db);	
		RoundsTable.createTable(db);
		StatisticsTable.createTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each table handles its own migration in the same order as creation, and all of them get
		// the same old and new version.
		FriendsTable.upgrade(db, oldVersion, newVersion);
		MatchesTable.upgrade(db, oldVersion, newVersion);
		RoundsTable.upgrade(db, oldVersion, newVersion);
		StatisticsTable.upgrade(db, oldVersion, newVersion);
	}

}
