/*
 * Tests the navigation drawer of the main activity. A helper finds the one drawer row that carries
 * a given text or content description, clicks it, waits for requests and reports which fragment is
 * shown. One test walks through every item once a username exists, including the share item, which
 * starts a chooser intent. The other switches to a second account's profile and checks that local
 * matches are cleared and that the app signs in again as that account.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.ui.FriendListFragment;
import com.tk.android.tkframework.ui.MatchListFragment;
import com.tk.android.tkframework.ui.PurchaseFragment;
import com.tk.android.tkframework.ui.RulesFragment;
import com.tk.android.tkframework.ui.SettingsFragment;
import com.tk.android.tkframework.ui.StatisticsFragment;
import com.tk.android.tkframework.ui.UsernameFragment;
import com.tk.android.tkframework.util.AccountPrefs;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;

public class DrawerTest extends AppTestBase {

    /** Clicks the drawer's row showing the given text (an item's name or a profile's email). */
    private static void click(TKParentActivity activity, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        activity.drawer.getSlider().findViewsWithText(found, text, flags);
        // Exactly one match is required, so a text shared by two rows fails the test instead of
        // clicking the wrong row.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    private static Class<?> after(TKParentActivity activity, int item) {
        // Items are found by content description, which holds the item's label string.
        click(activity, activity.getString(item), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        settle();
        // The fragment is read after settle(), so screens that load data first have already been
        // shown.
        return activity.currentFragment.getClass();
    }

    @Test
    public void itemsShowTheirScreensOnceAUsernameIsSet() {
        TKParentActivity activity = signIn("ann@example.com");
        // Without a username, the contacts item leads to the username screen.
        assertEquals(UsernameFragment.class, after(activity, R.string.drawer_item_contacts));
        // Setting the name through the app moves it on to the match list.
        NetworkTasks.setUsername(activity, null, "ann");
        settle();
        assertEquals(MatchListFragment.class, activity.currentFragment.getClass());

        assertEquals(FriendListFragment.class, after(activity, R.string.drawer_item_contacts));
        assertEquals(StatisticsFragment.class, after(activity, R.string.drawer_item_statistics));
        assertEquals(RulesFragment.class, after(activity, R.string.drawer_item_rules));
        assertEquals(SettingsFragment.class, after(activity, R.string.drawer_item_settings));
        assertEquals(PurchaseFragment.class, after(activity, R.string.drawer_get_premium_title));
        assertEquals(MatchListFragment.class, after(activity, R.string.drawer_item_matchlist));
        // Share keeps the match list on screen and starts a chooser whose text ends with the app's
        // store id.
        assertEquals(MatchListFragment.class, after(activity, R.string.drawer_item_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("?id=com.tk.android.games.wgame"));
    }

    @Test
    public void choosingAnotherProfileClearsLocalDataAndSignsInAsIt() throws IOException {
        // Both accounts are on the device, so the drawer lists two profiles.
        addAccount("bob@example.com");
        TKParentActivity activity = signIn("ann@example.com");
        // Extracts the numeric userId from the hello reply with a regex; the reply must hold the
        // id as a quoted string.
        String bob = call("bob@example.com", "user/v1/hello/1/31").replaceAll(".*\"userId\":\"(\\d+)\".*", "$1");
        // The second account challenges the signed-in one, so the refresh below stores exactly one
        // match locally.
        call("bob@example.com", "games/v1/challenge/1/" + NetworkTasks.uid + "/" + bob
                + "?message=en.wikipedia.org%7CCat%7CCat%7CDog%7CDog");
        NetworkTasks.setUsername(activity, null, "ann");
        settle();
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        settle();
        GameDataStore store = new GameDataStore(activity.getContentResolver());
        assertEquals(1, store.loadMatches(true).size());

        click(activity, "bob@example.com", View.FIND_VIEWS_WITH_TEXT);
        // Local matches are cleared as soon as the profile is clicked, before any request
        // finishes.
        assertEquals(0, store.loadMatches(true).size());
        settle();
        assertEquals("bob@example.com", AccountPrefs.getEmail(activity));
        // uid now holds the second account's id.
        assertEquals(bob, "" + NetworkTasks.uid);
        // The new account has no name yet, so it lands on the username screen with every drawer
        // item disabled.
        assertTrue(activity.currentFragment instanceof UsernameFragment);
        // The first text in the drawer header is the active profile's email.
        assertTrue(texts(activity.drawer.getSlider()).startsWith("bob@example.com\n"));
        for (IDrawerItem item : activity.drawer.getDrawerItems()) assertFalse(item.isEnabled());
    }
}
