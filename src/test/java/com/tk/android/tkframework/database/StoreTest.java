/*
 * Tests GameDataStore against the app's content provider in Robolectric. The tests check that
 * cursors handed out during saves, updates, deletes and counts end up closed, and that a URI with
 * a row id limits an update or delete to that row even when the selection matches more. They also
 * check that a round is saved and updated without its match stored, and that Friend equality
 * ignores the username.
 */
package com.tk.android.tkframework.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.tkframework.ContentProviderAuthority;
import com.tk.android.tkframework.model.Friend;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store and the content provider under it, as the app's screens and services use them. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /** The app's provider, keeping each cursor it hands out. */
    public static class CursorKeepingProvider extends TKContentProvider {
        /**
         * This list is filled in query order and read only after the store calls.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Setting up the provider under the app's authority makes the resolver route queries
            // through this subclass.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    private ContentResolver resolver;
    private GameDataStore store;

    @Before
    public void openStore() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Each test gets a fresh store over the application's resolver.
        store = new GameDataStore(resolver);
    }

    /**
     * Every match from this helper is active, undecided and against opponent 1, named bob.
     */
    private void match(long id) {
        store.saveMatch(new Match().setMatchID(id).setStatus(MatchStatus.Active).setWon(MatchResult.NONE)
                .setOpponentID(1).setOpponentName("bob"));
    }

    private static Friend friend(String name) {
        Friend friend = new Friend();
        // Every friend built here has uid 1, so any two of them share it.
        friend.setTkUid(1L);
        friend.setTkUsername(name);
        return friend;
    }

    @Test
    public void eachReadClosesItsCursor() {
        CursorKeepingProvider provider = Robolectric.setupContentProvider(CursorKeepingProvider.class, ContentProviderAuthority.AUTHORITY);
        match(3);
        Round round = new Round().setMatchID(3).setMyturn(true).setPushflag(true);
        store.saveRound(round, true);
        store.updateRound(round.setScore(4));
        store.saveFriend(friend("bob"));
        store.deleteFriend(friend("bob"));
        // The one saved round is counted as pending.
        assertEquals(1, store.countPendingRounds());
        // Six is a lower bound, so the test does not depend on exactly how many queries each call
        // makes.
        assertTrue(provider.cursors.size() >= 6);
        for (Cursor cursor : provider.cursors) assertTrue(cursor.isClosed());
    }

    @Test
    public void aRowUriChangesOnlyItsRowWhateverTheSelection() {
        match(3);
        match(4);
        // This selection matches both stored matches.
        String either = "status = 'Done' or status = 'Active'";
        ContentValues values = new ContentValues();
        values.put("opponentname", "carl");
        // Only row 4 changes, so the update reports one row even though the selection covers two.
        assertEquals(1, resolver.update(Uri.withAppendedPath(TKContentProvider.matchesUri, "4"), values, either, null));
        assertEquals("bob", store.loadMatch(3).getOpponentName());
        // Deleting through row 3's URI removes that match only, and match 4 remains.
        assertEquals(1, resolver.delete(Uri.withAppendedPath(TKContentProvider.matchesUri, "3"), either, null));
        assertNotNull(store.loadMatch(4));
    }

    @Test
    public void aRoundOfAMatchNotStoredIsStillSavedAndUpdated() {
        // Match 5 is never stored.
        Round round = new Round().setMatchID(5).setMyturn(true);
        store.saveRound(round, true);
        store.updateRound(round.setScore(4));
        assertEquals(4, store.loadRounds(5).get(0).getScore());
    }

    @Test
    public void friendsWithOneUidAreOneFriendInASet() {
        // Two usernames with one uid make one set element, so equality and hashing do not depend
        // on the username.
        assertEquals(1, new HashSet<>(Arrays.asList(friend("bob"), friend("bobby"))).size());
    }
}
