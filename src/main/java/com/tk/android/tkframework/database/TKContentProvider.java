/*
 * Serves the matches, rounds, friends and statistics tables through content URIs under an
 * authority read when the class loads. A UriMatcher maps each table path to a whole-table code
 * (10, 30, 50, 70) and a one-row code (20, 40, 60, 80), where the last, numeric path segment names
 * the row. query, update and delete accept both kinds of URI, while insert accepts only
 * whole-table URIs. After each delete, insert or update on a known URI, it notifies the content
 * resolver for that URI and posts a DatabaseWritten event on the bus. Query cursors watch the same
 * URI. dbHelper, set in onCreate, supplies the database for every call.
 */
package com.tk.android.tkframework.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tk.android.tkframework.bus.events.DatabaseWritten;
import com.tk.android.tkframework.bus.BusProvider;

public class TKContentProvider extends ContentProvider {

   /**
    * Initialized first, since the URI fields and the matcher block below read it while the class
    * is being initialized.
    */
   private static final String authority = loadAuthority();
   /**
    * These public URIs name the whole-table paths. Appending a numeric id, as insert does for its
    * result, gives the one-row form.
    */
   public static final Uri matchesUri = Uri.parse("content://" + authority + "/matches"); // table matches
   public static final Uri roundsUri = Uri.parse("content://" + authority + "/rounds"); // table rounds
   public static final Uri friendsUri = Uri.parse("content://" + authority + "/friends"); // table friends
   public static final Uri statisticsUri = Uri.parse("content://" + authority + "/statistics"); // table statistics

   // for identifying URIs
   private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

   static { // initialize
      // table matches
      // direct access to all matches
      uriMatcher.addURI(authority, MatchesTable.tableName, 10);

      // access to a particular match, using id
      uriMatcher.addURI(authority, MatchesTable.tableName + "/#", 20);

      // table rounds
      // direct access to all rounds
      uriMatcher.addURI(authority, RoundsTable.tableName, 30);

      // access to a particular round, using id
      uriMatcher.addURI(authority, RoundsTable.tableName + "/#", 40);

      // table friends
      // direct access to all friends
      uriMatcher.addURI(authority, FriendsTable.tableName, 50);

      // access to a particular friend, using id
      uriMatcher.addURI(authority, FriendsTable.tableName + "/#", 60);

      // table statistics
      // direct access to all statistics
      uriMatcher.addURI(authority, StatisticsTable.tableName, 70);

      // access to a particular statistics entry, using id
      uriMatcher.addURI(authority, StatisticsTable.tableName + "/#", 80);
   }

   /**
    * Loads a class by name through this class's loader and reads its AUTHORITY field with
    * get(null), which works only when the field is static. Any failure is logged and yields an
    * empty string instead of stopping class loading: a missing class or field, a non-static field,
    * or a null value throwing on toString.
    */
   private static String loadAuthority() {
      // load authority dynamically

      String authority;
      Class<?> clazz;
      ClassLoader cl = TKContentProvider.class.getClassLoader();
      try {
         clazz = cl.loadClass("com.tk.android.tkframework.ContentProviderAuthority");

         authority = clazz.getDeclaredField("AUTHORITY").get(null).toString();
      } catch (Exception e) {
         Log.e("TKContentProvider", "Failed to get authority value", e);
         authority = "";
      }
      return authority;
   }

   /**
    * Created in onCreate. Query, insert, update and delete all take their database from it, so
    * none of them can run before onCreate.
    */
   private DatabaseHelper dbHelper;

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      // Whole-table codes hand the caller's selection straight to SQLiteDatabase.delete, so a null
      // selection removes every row of that table.
      int uriType = uriMatcher.match(uri);

      SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
      int rowsDeleted;
      String id;
      switch (uriType) {

         case 10:
            rowsDeleted = sqlDB.delete(MatchesTable.tableName, selection,
                  selectionArgs);
            break;
         // The matcher's # accepts only digits, so id is a number string. Matches rows are keyed
         // by matchid, while the other three tables use _id.
         case 20:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               // No placeholders remain here, so selectionArgs are dropped; for example, matches/7
               // with no selection deletes only the row where matchid=7.
               rowsDeleted = sqlDB.delete(MatchesTable.tableName, MatchesTable.COLUMN_MATCHID + "=" + id, null);
            } else {
               // Any caller selection is bracketed and ANDed with the id condition, so it can only
               // narrow the single-row delete.
               rowsDeleted = sqlDB.delete(MatchesTable.tableName,
                     MatchesTable.COLUMN_MATCHID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 30:
            rowsDeleted = sqlDB.delete(RoundsTable.tableName, selection,
                  selectionArgs);
            break;
         case 40:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsDeleted = sqlDB.delete(RoundsTable.tableName, RoundsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsDeleted = sqlDB.delete(RoundsTable.tableName,
                     RoundsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 50:
            rowsDeleted = sqlDB.delete(FriendsTable.tableName, selection,
                  selectionArgs);
            break;
         case 60:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsDeleted = sqlDB.delete(FriendsTable.tableName, FriendsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsDeleted = sqlDB.delete(FriendsTable.tableName,
                     FriendsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 70:
            rowsDeleted = sqlDB.delete(StatisticsTable.tableName, selection,
                  selectionArgs);
            break;
         case 80:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsDeleted = sqlDB.delete(StatisticsTable.tableName, StatisticsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsDeleted = sqlDB.delete(StatisticsTable.tableName,
                     StatisticsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         // Reached by any URI outside the eight patterns, including a row URI whose last segment
         // is not numeric; it throws before any delete or notification.
         default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
      }

      // Runs even when no row matched, so observers and bus subscribers hear about every delete on
      // a known URI.
      getContext().getContentResolver().notifyChange(uri, null);
      BusProvider.getBus().post(new DatabaseWritten());
      return rowsDeleted;
   }

   /**
    * Returns no MIME type for any URI.
    */
   @Override public String getType(Uri uri) {
      return null;
   }

   @Override public Uri insert(Uri uri, ContentValues values) {
      int uriType = uriMatcher.match(uri);
      SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
      long id;
      String tableName;
      // Only whole-table codes are accepted; a row URI such as matches/5 falls to default and
      // throws.
      switch (uriType) {
         case 10:
            // matchid is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and the returned
            // id is the match id itself. The other tables return their autoincrement _id. insert
            // reports failure as -1 rather than by throwing.
            id = sqlDB.insert(MatchesTable.tableName, null, values);
            tableName = MatchesTable.tableName;
            break;
         case 30:
            id = sqlDB.insert(RoundsTable.tableName, null, values);
            tableName = RoundsTable.tableName;
            break;
         case 50:
            id = sqlDB.insert(FriendsTable.tableName, null, values);
            tableName = FriendsTable.tableName;
            break;
         case 70:
            id = sqlDB.insert(StatisticsTable.tableName, null, values);
            tableName = StatisticsTable.tableName;
            break;
         default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
      }
      // Sent even when the insert failed with -1.
      getContext().getContentResolver().notifyChange(uri, null);
      BusProvider.getBus().post(new DatabaseWritten());
      // The returned URI addresses the new row, e.g. "content://<authority>/matches/5"; a failed
      // insert gives null.
      return id == -1 ? null : Uri.parse("content://" + authority + "/" + tableName + "/" + id);
   }

   /**
    * Only builds the helper. Each provider call then fetches its database from it.
    */
   @Override public boolean onCreate() {
      dbHelper = new DatabaseHelper(getContext());
      return false;
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection,
         String[] selectionArgs, String sortOrder) {

      // The builder carries the table and, for row codes, an id condition. When the query runs,
      // the builder ANDs that condition with the caller's selection.
      SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

      int uriType = uriMatcher.match(uri);

      switch (uriType) {

         case 10:
            queryBuilder.setTables(MatchesTable.tableName);
            break;
         case 20:
            queryBuilder.setTables(MatchesTable.tableName);
            // For example, matches/3 with the selection won=? returns only the match with id 3,
            // and only if it also meets the caller's condition.
            queryBuilder.appendWhere(
                  MatchesTable.COLUMN_MATCHID + "=" + uri.getLastPathSegment());
            break;
         case 30:
            queryBuilder.setTables(RoundsTable.tableName);
            break;
         case 40:
            queryBuilder.setTables(RoundsTable.tableName);
            queryBuilder
                  .appendWhere(RoundsTable.COLUMN_ID + "=" + uri.getLastPathSegment());
            break;
         case 50:
            queryBuilder.setTables(FriendsTable.tableName);
            break;
         case 60:
            queryBuilder.setTables(FriendsTable.tableName);
            queryBuilder
                  .appendWhere(FriendsTable.COLUMN_ID + "=" + uri.getLastPathSegment());
            break;
         case 70:
            queryBuilder.setTables(StatisticsTable.tableName);
            break;
         case 80:
            queryBuilder.setTables(StatisticsTable.tableName);
            queryBuilder
                  .appendWhere(StatisticsTable.COLUMN_ID + "=" + uri.getLastPathSegment());
            break;
         default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
      }

      // groupBy and having are always null, so callers can filter, project and sort but not group.
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      Cursor cursor = queryBuilder.query(db, projection, selection,
            selectionArgs, null, null, sortOrder);
      // make sure that potential listeners are getting notified
      cursor.setNotificationUri(getContext().getContentResolver(), uri);

      return cursor;
   }

   /**
    * Same URI rules as delete: whole-table codes apply the caller's selection as given, and row
    * codes AND it, bracketed, with the id.
    */
   @Override public int update(Uri uri, ContentValues values, String selection,
         String[] selectionArgs) {

      // As in delete, a whole-table URI with a null selection applies values to every row of that
      // table.
      int uriType = uriMatcher.match(uri);
      SQLiteDatabase sqlDB = dbHelper.getWritableDatabase();
      int rowsUpdated;
      String id;
      switch (uriType) {
         case 10:
            rowsUpdated = sqlDB.update(MatchesTable.tableName, values, selection,
                  selectionArgs);
            break;
         case 20:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               // For example, matches/4 with no selection updates only the row whose matchid is 4,
               // and any selectionArgs are dropped.
               rowsUpdated = sqlDB.update(MatchesTable.tableName, values, MatchesTable.COLUMN_MATCHID + "=" + id, null);
            } else {
               rowsUpdated = sqlDB.update(MatchesTable.tableName, values,
                     MatchesTable.COLUMN_MATCHID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 30:
            rowsUpdated = sqlDB.update(RoundsTable.tableName, values, selection,
                  selectionArgs);
            break;
         case 40:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsUpdated = sqlDB.update(RoundsTable.tableName, values, RoundsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsUpdated = sqlDB.update(RoundsTable.tableName, values,
                     RoundsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 50:
            rowsUpdated = sqlDB.update(FriendsTable.tableName, values, selection,
                  selectionArgs);
            break;
         case 60:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsUpdated = sqlDB.update(FriendsTable.tableName, values, FriendsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsUpdated = sqlDB.update(FriendsTable.tableName, values,
                     FriendsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         case 70:
            rowsUpdated = sqlDB.update(StatisticsTable.tableName, values, selection,
                  selectionArgs);
            break;
         case 80:
            id = uri.getLastPathSegment();
            if (TextUtils.isEmpty(selection)) {
               rowsUpdated = sqlDB.update(StatisticsTable.tableName, values, StatisticsTable.COLUMN_ID + "=" + id, null);
            } else {
               rowsUpdated = sqlDB.update(StatisticsTable.tableName, values,
                     StatisticsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                     selectionArgs);
            }
            break;
         default:
            throw new IllegalArgumentException("Unknown URI: " + uri);
      }
      // The same notifications as delete, sent even when rowsUpdated is 0.
      getContext().getContentResolver().notifyChange(uri, null);
      BusProvider.getBus().post(new DatabaseWritten());
      return rowsUpdated;
   }
}
