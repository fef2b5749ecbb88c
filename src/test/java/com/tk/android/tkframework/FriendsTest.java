/*
 * Tests the friends screen. A helper has three accounts greet the server and take names, makes the
 * first account a friend of the third, signs in as the third and opens contacts. The tests check
 * the list rows, search by name, and adding and removing a friend both on screen and on the
 * server. They also check that search needs at least four letters, that the add button is hidden
 * for an existing friend and that an unknown name shows an error.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.ui.FriendViewHolder;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FriendsTest extends AppTestBase {

    /** Carl, Bobby and Ann (user ids 1, 2, 3) take names; Ann, a friend of Carl's, opens her friends. */
    private TKParentActivity friendsOfAnn() throws IOException {
        for (String name : new String[] {"carl", "bobby", "ann"}) {
            call(name + "@example.com", "user/v1/hello/1/31");
            call(name + "@example.com", "user/v1/username/0/" + name);
        }
        // The signed-in account adds user 1, so its list starts with one friend.
        call("ann@example.com", "friends/v1/add/1/0");
        TKParentActivity activity = signIn("ann@example.com");
        activity.showContacts();
        settle();
        return activity;
    }

    private static void search(TKParentActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.txtSearchUsername)).setText(name);
        activity.findViewById(R.id.btnStartSearch).performClick();
        settle();
    }

    @Test
    public void friendsAreListedFoundAddedAndRemoved() throws IOException {
        TKParentActivity activity = friendsOfAnn();
        // The first child of the list holds the rows, and each row's texts read the button and
        // then the name.
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.friends_list)).getChildAt(0);
        assertEquals("Challenge\ncarl\n", texts(list));

        search(activity, "bobby");
        View card = activity.findViewById(R.id.singleCardLayout);
        assertEquals("Challenge\nbobby\n", texts(card));
        // Adding appends the found player after the existing friend and also stores the friendship
        // on the server.
        card.findViewById(R.id.btnAddFriend).performClick();
        settle();
        assertEquals("Challenge\ncarl\nChallenge\nbobby\n", texts(list));
        assertTrue(call("ann@example.com", "friends/v1/list/1/0").contains("bobby"));

        // The second row is the friend just added.
        View remove = list.getChildAt(1).findViewById(R.id.btnRemoveFriend);
        remove.performClick();
        settle();
        // the row is bound to carl, as a recycled row is, before the removal of bobby is confirmed
        ((FriendViewHolder) shadowOf(remove).getOnClickListener())
                .bind(new GameDataStore(activity.getContentResolver()).loadFriends().get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Confirming removes the friend the dialog was opened for, not the one the row is bound to
        // now, so the first friend stays.
        settle();
        assertEquals("Challenge\ncarl\n", texts(list));
        assertFalse(call("ann@example.com", "friends/v1/list/1/0").contains("bobby"));
    }

    @Test
    public void searchWantsFourLettersOffersNoAddForAFriendAndNamesAnUnknownPlayer() throws IOException {
        TKParentActivity activity = friendsOfAnn();
        View card = activity.findViewById(R.id.singleCardLayout);
        TextView error = activity.findViewById(R.id.lblSearchErrorMsg);
        // With only three letters no search is made, so neither the card nor an error appears.
        search(activity, "bob");
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        search(activity, "carl");
        // An existing friend is still found, but the add button is invisible and keeps its space.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.btnAddFriend).getVisibility());
        search(activity, "nobody");
        // An unknown name shows the translated not-found error.
        assertEquals(activity.getString(R.string.ERR_USER_NOT_FOUND), error.getText().toString());
    }
}
