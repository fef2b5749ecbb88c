/*
 * Tests the game setup screen under Robolectric. Each test starts a local wiki search server,
 * opens the setup activity with a given intent and points suggestion lookups at that server's
 * port. Helpers type into an autocomplete field, wait for its progress bar to hide, open the
 * drop-down and click a suggestion. Tests then check the suggestion texts, the chosen pages and
 * the result intent the screen returns. The second test runs the whole path from the contacts
 * screen through setup and back to the game server, first for a friend and then for a random
 * opponent.
 */
package com.tk.android.games.wgame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.tk.android.tkframework.AppTestBase;
import com.tk.android.tkframework.TKParentActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import standin.wiki.WikiSearchServer;

public class SetupTest extends AppTestBase {
    /**
     * Started before and stopped after each test, so each test gets its own server and port.
     */
    private WikiSearchServer wiki;

    @Before
    public void startWiki() throws Exception {
        // The key store path is relative, so it is resolved against the working directory the
        // tests run in.
        wiki = WikiSearchServer.start("target/wiki-stand-in.p12", "changeit".toCharArray());
    }

    @After
    public void stopWiki() {
        wiki.stop();
    }

    /** Opens the setup screen with the intent given, and points its searches at the wiki stand-in. */
    private GameSetupActivity setup(Intent intent) {
        // Registered so the base class pauses, stops and destroys the activity after the test.
        ActivityController<GameSetupActivity> c = Robolectric.buildActivity(GameSetupActivity.class, intent).setup();
        controllers.add(c);
        // A static field, so it applies to every suggestion adapter; these tests set it before any
        // text is typed.
        SuggestionAdapter.wikiHost = "localhost:" + wiki.port();
        return c.get();
    }

    /** Types into the field, waits out the typing pause and returns the list of suggestions shown. */
    private static ListView suggest(DelayAutoCompleteTextView field, String typed) {
        field.requestFocus();
        field.setText(typed);
        // Moves the paused main looper's clock one second ahead, past the field's typing delay, so
        // the delayed lookup runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Depends on the layout placing the progress bar as the second child of the field's
        // parent.
        View bar = ((ViewGroup) field.getParent()).getChildAt(1); // the field's progress bar
        // The lookup answers over the network, so this polls for up to ten seconds instead of
        // waiting a fixed time.
        waitFor(() -> bar.getVisibility() == View.GONE);
        field.showDropDown(); // as the field does itself when its window has the focus
        // Runs the popup's posted layout, so its list view has children to click.
        shadowOf(getMainLooper()).idle();
        // Takes the most recent popup Robolectric has recorded; only one field is typed into at a
        // time, so this is that field's drop-down.
        return ShadowListPopupWindow.getLatestListPopupWindow().getListView();
    }

    private static void choose(DelayAutoCompleteTextView field, String typed) {
        ListView list = suggest(field, typed);
        // Clicks the first suggestion, at position 0.
        list.performItemClick(list.getChildAt(0), 0, 0);
    }

    @Test
    public void typingListsMatchingTitlesAndChoosingOneSetsThePage() {
        GameSetupActivity setup = setup(new Intent(RuntimeEnvironment.getApplication(), GameSetupActivity.class)
                .putExtra("CHALLENGEEID", 7L));
        ListView list = suggest(setup.startInput, "ca");
        // Typing "ca" yields three titles, and texts() ends each one with a newline.
        assertEquals("Cat\nCatalonia\nCathedral\n", texts(list));
        // Position 1 picks the second entry.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Catalonia", setup.startInput.getText().toString());
        // The chosen page is stored as two parts joined by '|', both equal for this title.
        assertEquals("Catalonia|Catalonia", setup.startPage.toMatchData());
        // Editing the text after a choice drops the chosen page, so a half-typed title doesn't
        // count as a choice.
        setup.startInput.setText("Catal");
        assertNull(setup.startPage);
    }

    @Test
    public void friendAndRandomPlayerAreChallengedThroughTheSetupScreen() throws IOException {
        // Each account greets the server and then takes its name; this order fixes the ids that
        // the later asserts use.
        for (String name : new String[] {"bobby", "ann"}) { // user ids 1, 2
            call(name + "@example.com", "user/v1/hello/1/31");
            call(name + "@example.com", "user/v1/username/0/" + name);
        }
        // The second account adds user 1 as a friend, so that player's row appears in its friends
        // list.
        call("ann@example.com", "friends/v1/add/1/0");
        TKParentActivity activity = signIn("ann@example.com");
        activity.showContacts();
        settle();
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.friends_list)).getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1338, started.requestCode);
        GameSetupActivity setup = setup(started.intent);
        choose(setup.startInput, "ca");
        // The start button stays off while only the start page is chosen.
        assertFalse(setup.findViewById(R.id.start_match_btn).isEnabled());
        // Choosing the same first suggestion as the destination clears the start field, so one
        // page can't be both start and destination.
        choose(setup.destInput, "ca");
        assertEquals("", setup.startInput.getText().toString());
        assertFalse(setup.findViewById(R.id.start_match_btn).isEnabled());
        // A different start page turns the button on.
        choose(setup.startInput, "le");
        setup.findViewById(R.id.start_match_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        Intent result = shadowOf(setup).getResultIntent();
        // The friend's user id, 1, comes back as the challengee.
        assertEquals(1L, result.getLongExtra("CHALLENGEEID", 0));
        // Match data is the wiki host, then the start as title and page name, then the destination
        // as title and page name, all joined by '|'.
        String data = "localhost:" + wiki.port() + "|Leonardo da Vinci|Leonardo_da_Vinci|Cat|Cat";
        assertEquals(data, result.getStringExtra("MATCHDATA"));
        // Passes the setup result back to the contacts screen, which sends the challenge; the
        // other account then finds it among its matches.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        settle();
        assertTrue(call("bobby@example.com", "games/v1/matches/1/0").contains(data));

        activity.showContacts();
        settle();
        activity.findViewById(R.id.btnChallengeRandom).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        started = shadowOf(activity).getNextStartedActivityForResult();
        setup = setup(started.intent);
        choose(setup.startInput, "mo");
        choose(setup.destInput, "pa");
        setup.findViewById(R.id.start_match_btn).performClick();
        // A random opponent is returned as -1 instead of a user id.
        assertEquals(-1L, shadowOf(setup).getResultIntent().getLongExtra("CHALLENGEEID", 0));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(setup).getResultIntent());
        settle();
        // The random challenge reaches the first account, the only other player on the server.
        assertTrue(call("bobby@example.com", "games/v1/matches/1/0").contains("|Moon|Moon|Paris|Paris"));
    }
}
