/*
 * Robolectric tests of the game of reaching a goal wiki page from a start page by links. They
 * drive GameActivity by feeding its WebView client the page events a real WebView would send, then
 * check the step count, the end dialog, the stored round and what reaches the server. A tap must
 * be followed by a page load, and the load by the answer to the client's HTMLOUT script.
 */
package com.tk.android.games.wgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.tk.android.tkframework.AppTestBase;
import com.tk.android.tkframework.TKParentActivity;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.IdWrapper;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.network.BackgroundPushService;
import java.io.IOException;
import java.net.URLEncoder;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class GameTest extends AppTestBase {
    /**
     * Local match store, read through the app's content resolver to check what the game saved.
     */
    private GameDataStore store;

    @Before
    public void openStore() {
        store = new GameDataStore(RuntimeEnvironment.getApplication().getContentResolver());
    }

    /** Does what the WebView does once the page last asked for has loaded, heading script included. */
    private static void pageLoads(GameActivity game) {
        // Taken before the callbacks run, since the client may load another URL from them.
        String url = shadowOf(game.webView).getLastLoadedUrl();
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        client.onPageStarted(game.webView, url, null);
        client.onPageFinished(game.webView, url);
        // If the client loaded a script calling HTMLOUT.processHTML, that call is made by hand
        // with the page name: everything up to the last / and any #fragment is cut, so
        // .../wiki/Goal#Use gives Goal.
        if (shadowOf(game.webView).getLastLoadedUrl().contains("HTMLOUT.processHTML")) {
            ((HtmlJsInterface) shadowOf(game.webView).getJavascriptInterface("HTMLOUT"))
                    .processHTML(url.replaceAll(".*/|#.*", ""));
        }
    }

    /** Taps a link on the page: the WebView loads it unless the client keeps it. */
    private static void tap(GameActivity game, String url) {
        // True means the client keeps the link and nothing loads, so no step can count.
        if (!shadowOf(game.webView).getWebViewClient().shouldOverrideUrlLoading(game.webView, url)) {
            game.webView.loadUrl(url);
            pageLoads(game);
        }
    }

    private ActivityController<GameActivity> game(Intent intent) {
        ActivityController<GameActivity> c = Robolectric.buildActivity(GameActivity.class, intent).setup();
        controllers.add(c);
        // Delivers the first page before the test taps anything.
        pageLoads(c.get());
        return c;
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main thread before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void roundsPlayedToTheGoalAndGivenUpArePushedAndFinishTheMatches() throws IOException {
        for (String name : new String[] {"bobby", "ann"}) { // user ids 1, 2
            call(name + "@example.com", "user/v1/hello/1/31");
            call(name + "@example.com", "user/v1/username/0/" + name);
        }
        // The message is the match data: host, start title, start page, goal title, goal page.
        for (long match = 3; match <= 4; match++) { // ann challenged bobby, who played in 5 steps
            call("ann@example.com", "games/v1/challenge/1/1/0?message="
                    + URLEncoder.encode("en.wikipedia.org|Cat|Cat|Dog|Dog", "UTF-8"));
            // Bobby's round: score 5 and his path Cat|Mouse|Dog|, URL-encoded.
            call("bobby@example.com", "games/v1/pushRound/" + match + "/5/0?customResultData=Cat%7CMouse%7CDog%7C");
        }
        TKParentActivity activity = signIn("ann@example.com");
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        settle();

        // Posting a match id opens that match for a result; 1337 is the request code it is started
        // with.
        BusProvider.getBus().post(new IdWrapper(3));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1337, started.requestCode);
        ActivityController<GameActivity> c = game(started.intent);
        GameActivity game = c.get();
        // A new wiki page: step 1.
        tap(game, "https://en.m.wikipedia.org/wiki/Animal");
        assertEquals("1", game.stepsText.getText().toString());
        // Going back to Cat hides the back button and, as the count of 2 shows, counts as a step;
        // reload and the desktop switch do not.
        game.findViewById(R.id.btn_backward).performClick();
        pageLoads(game);
        assertEquals(View.INVISIBLE, game.backButton.getVisibility());
        game.findViewById(R.id.btn_reload).performClick();
        pageLoads(game);
        game.findViewById(R.id.btn_toggle_desktop).performClick();
        pageLoads(game);
        assertTrue(game.webView.getSettings().getUserAgentString().contains("X11"));
        assertEquals("2", game.stepsText.getText().toString());
        tap(game, "https://en.wikipedia.org/wiki/Dog");
        // Dog is the goal: 3 steps, Animal, Cat and Dog.
        assertEquals("You reached Dog from Cat in 3 steps!", message(ShadowDialog.getLatestDialog()));
        ok();
        assertTrue(game.isFinishing());
        controllers.remove(c.pause().stop().destroy());
        // The parent receives the game's result, as Android would deliver it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);

        BusProvider.getBus().post(new IdWrapper(4));
        started = shadowOf(activity).getNextStartedActivityForResult();
        c = game(started.intent);
        // btn_finish gives up the match; OK confirms it and the game returns RESULT_OK.
        c.get().findViewById(R.id.btn_finish).performClick();
        ok();
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
        controllers.remove(c.pause().stop().destroy());
        // Cleared so the next started service read is the one this result starts.
        shadowOf(activity).clearStartedServices();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);

        // That result makes the parent start BackgroundPushService, which is run by hand here.
        Intent push = shadowOf(activity).getNextStartedService();
        assertEquals(BackgroundPushService.class.getName(), push.getComponent().getClassName());
        Robolectric.buildService(BackgroundPushService.class, push).create().startCommand(0, 1);
        waitFor(() -> store.loadMatches(false).size() == 2);
        // Ann wins match 3 with 3 steps against bobby's 5 and loses match 4, which she gave up.
        assertEquals(MatchResult.WON, store.loadMatch(3).getWon());
        assertEquals(MatchResult.LOST, store.loadMatch(4).getWon());
        String matches = call("bobby@example.com", "games/v1/matches/1/0");
        // On the server the finished round keeps score 3 and its path, the given-up round went out
        // as 2147483647, Integer.MAX_VALUE, and no match is still Active.
        assertTrue(matches.contains("\"score\":3,\"customResultData\":\"Cat|Animal|Cat|Dog|\""));
        assertTrue(matches.contains("\"score\":2147483647"));
        assertFalse(matches.contains("Active"));
    }

    /** A match of this user with its first round open, from the base data given. */
    private Intent match(long id, String baseData) {
        // Opponent bobby has user id 1, as in the first test.
        store.saveMatch(new Match().setMatchID(id).setMatchBaseData(baseData).setStatus(MatchStatus.Active)
                .setWon(MatchResult.NONE).setOpponentID(1).setOpponentName("bobby"));
        store.saveRound(new Round().setMatchID(id).setMyturn(true), false);
        // The game finds the match by the MATCHID extra.
        return new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("MATCHID", id);
    }

    @Test
    public void onlyNewWikiPagesCountAsStepsAndTheGoalEndsTheRound() {
        // Built without game(), so the start page has not been delivered yet.
        ActivityController<GameActivity> c = Robolectric.buildActivity(GameActivity.class,
                match(9, "en.wikipedia.org|Start name|Start|Goal name|Goal")).setup();
        controllers.add(c);
        GameActivity game = c.get();
        // the desktop view, chosen before the start page is handled, opens the start page again
        game.findViewById(R.id.btn_toggle_desktop).performClick();
        pageLoads(game);
        assertEquals("https://en.wikipedia.org/wiki/Start", game.urlBacklog.get(0));
        assertTrue(game.webView.getSettings().getUserAgentString().contains("X11"));
        // The destination label shows the goal title, the fourth field.
        assertEquals("Goal name", ((TextView) game.findViewById(R.id.game_txt_destination)).getText().toString());
        // A #fragment of the start page and a page off the match's wiki both leave the count at 0.
        tap(game, "https://en.m.wikipedia.org/wiki/Start#History");
        tap(game, "https://example.com/wiki/Other");
        assertEquals("0", game.stepsText.getText().toString());
        // Other is step 1; Goal#Use reaches the goal at step 2, its fragment ignored.
        tap(game, "https://en.m.wikipedia.org/wiki/Other");
        tap(game, "https://en.m.wikipedia.org/wiki/Goal#Use");
        assertEquals("You reached Goal name from Start name in 2 steps!", message(ShadowDialog.getLatestDialog()));
        Round round = store.loadRounds(9).get(0);
        assertEquals(2, round.getScore());
        // The stored path lists start, steps and goal, each followed by |, and the push flag marks
        // the round for sending.
        assertEquals("Start|Other|Goal|", round.getCustomResultData());
        assertTrue(round.isPushflag());
    }

    @Test
    public void matchDataWithoutFiveFieldsClosesTheGame() {
        // The trailing | leaves the goal page empty, so the data is rejected and the game is
        // finishing right after create().
        assertTrue(Robolectric.buildActivity(GameActivity.class, match(9, "en.wikipedia.org|A|A|B|")).create().get().isFinishing());
    }
}
