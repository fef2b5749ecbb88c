/*
 * Tests the match list against the local game server. The signed-in account acts through the app,
 * while a second account acts only through direct API calls with its own token. Helpers create
 * players, challenges and finished matches, pushing rounds for both sides, then refresh the list
 * and read it as flattened text or as card views. Tests cover the open and finished sections, the
 * prompt shown when a refresh would drop unsent rounds, accepting, declining and cancelling,
 * result details and rematch, and replacing stored matches with the server's. They also cover each
 * card state, and how the background push service handles a repeated start and leaves the event
 * bus once destroyed.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.tk.android.commons.MatchResult;
import com.tk.android.commons.MatchStatus;
import com.squareup.otto.Subscribe;
import com.tk.android.games.wgame.GameActivity;
import com.tk.android.games.wgame.GameSetupActivity;
import com.tk.android.tkframework.bus.BusProvider;
import com.tk.android.tkframework.bus.events.PushServiceStateRequest;
import com.tk.android.tkframework.bus.events.PushServiceEvent;
import com.tk.android.tkframework.database.GameDataStore;
import com.tk.android.tkframework.database.MatchRoundManager;
import com.tk.android.tkframework.model.Match;
import com.tk.android.tkframework.model.Round;
import com.tk.android.tkframework.network.BackgroundPushService;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.ui.MatchViewHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The match list and its cards; Ann uses the app, Bob acts through the server's API as himself. */
public class MatchListTest extends AppTestBase {
    /**
     * Match base data: the wiki host, then the start and the destination, each as title and page
     * name, all separated by '|'.
     */
    private static final String ANN = "ann@example.com", DATA = "en.wikipedia.org|Cat|Cat|Dog|Dog";
    private TKParentActivity a;
    /**
     * Set by players(): ann is the app's own user id and bob is the id the server gave the second
     * account.
     */
    private long ann, bob;

    /** Ann signs in and takes her name through the app, on the match list; Bob names himself. */
    private void players() throws IOException {
        a = signIn(ANN);
        NetworkTasks.setUsername(a, null, "ann");
        settle();
        ann = NetworkTasks.uid;
        // The second account greets the server directly, and the id from the reply is then used to
        // set its name.
        bob = as("bob", "user/v1/hello/1/1").get("userId").getAsLong();
        as("bob", "user/v1/username/" + bob + "/bob");
    }

    /** The account challenges the other player; gives the match id. */
    private long challenge(String challenger) throws IOException {
        // The second account challenges the app's user, and any other challenger targets the
        // second account.
        long other = challenger.equals("bob") ? ann : bob;
        // The '|' characters in DATA are escaped by call().
        return as(challenger, "games/v1/challenge/1/" + other + "/0?message=" + DATA).get("matchId").getAsLong();
    }

    private void push(String account, long match, int score, String data) throws IOException {
        // A round is pushed with its score and its pages as '|'-joined data, which call() escapes.
        as(account, "games/v1/pushRound/" + match + "/" + score + "/0?customResultData=" + data);
    }

    /** Bob challenges Ann and both play the given scores (the lower wins). */
    private long finished(int annScore, int bobScore) throws IOException {
        // The app's user pushes first and the other account second, so the match ends with both
        // rounds in.
        long m = challenge("bob");
        push(ANN, m, annScore, "Cat|Dog");
        push("bob", m, bobScore, "Cat|Mouse|Dog");
        return m;
    }

    private void refresh() {
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        settle();
    }

    /** The list's texts without the open matches' ages. */
    private String list() {
        // Open matches show their age as a line of digits followed by 's', which differs from run
        // to run, so it is cut out.
        return texts(a.findViewById(R.id.match_list)).replaceAll("\n\\d+s\n", "\n");
    }

    private List<View> cards() {
        List<View> out = new ArrayList<>();
        // The first child of the list holds the rows; section headers have no card view and are
        // skipped.
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.match_list)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.card_view) != null) out.add(rows.getChildAt(i));
        }
        return out;
    }

    private GameDataStore store() {
        // A new store on each call, reading the app's content provider as it is at that moment.
        return new GameDataStore(a.getContentResolver());
    }

    @Test
    public void listShowsOpenAndFinishedMatchesAndAsksBeforeDroppingUnsentRounds() throws IOException {
        players();
        long open = challenge("bob");
        finished(3, 5);
        // The list loads once the push service that the screen starts has nothing to send.
        Intent push = shadowOf(a).getAllStartedServices().stream().filter(i -> i.getComponent().getClassName()
                .equals(BackgroundPushService.class.getName())).findFirst().get();
        // Robolectric only records which services were started, so the requested service is
        // created and started here by hand.
        Robolectric.buildService(BackgroundPushService.class, push).create().startCommand(0, 1);
        settle();
        // The open challenge shows the host and opponent with accept and decline; the finished
        // match, 3 against 5, shows as a win because the lower score wins.
        assertEquals("Open matches\nen.wikipedia.org\nbob\nAccept\nDecline\nFinished matches\n"
                + "Finished\nYou won\nYou\n3\nbob\n5\n'Cat' to 'Dog'\n", list());

        // Finishing a round locally leaves it pending, so the card shows the being-pushed text and
        // '?' for the opponent's score.
        new MatchRoundManager(a.getContentResolver(), open).finishRound(4, "Cat|Dog");
        assertTrue(list().startsWith("Open matches\n" + a.getString(R.string.roundbeingpushed) + "\nYou\n4\nbob\n?\n"));
        // Cleared so that the next recorded service is one started by the prompt.
        shadowOf(a).clearStartedServices();
        refresh();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a round pending, refresh asks first; the positive button starts the push service
        // instead of dropping the round.
        assertEquals(a.getString(R.string.refreshOverwrite), message(prompt));
        prompt.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BackgroundPushService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());

        refresh();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(0, store().countPendingRounds());
        assertTrue(list().startsWith("Open matches\nen.wikipedia.org\nbob\nAccept\nDecline\n"));
    }

    @Test
    public void acceptStartsTheRoundAndDeclineRejectsTheChallenge() throws IOException {
        players();
        long first = challenge("bob");
        long second = challenge("bob");
        // Here the app's user challenges the second account.
        long own = challenge(ANN);
        refresh();
        // Cards follow the order of the rows, so the first card is the first challenge.
        cards().get(0).findViewById(R.id.btnCardAccept).performClick();
        ShadowActivity.IntentForResult game = shadowOf(a).getNextStartedActivityForResult();
        // Accept starts the game screen for a result, passing the match id.
        assertEquals(1337, game.requestCode);
        assertEquals(GameActivity.class.getName(), game.intent.getComponent().getClassName());
        assertEquals(first, game.intent.getLongExtra("MATCHID", 0));

        // Declining the second card rejects that challenge locally and on the server, and moves it
        // to the finished section.
        cards().get(1).findViewById(R.id.btnCardDecline).performClick();
        settle();
        assertEquals(MatchStatus.ChallengeRejected, store().loadMatch(second).getStatus());
        assertTrue(list().endsWith("Finished matches\nRejected\nbob\n"));
        assertEquals("ChallengeRejected", as("bob", "games/v1/matches/1/0").getAsJsonObject("matches")
                .getAsJsonObject("" + second).get("status").getAsString());

        // Cancelling a challenge of one's own is no rejection.
        NetworkTasks.cancelMatch(a, null, own);
        settle();
        // Cancelling one's own challenge leaves it Cancelled, not ChallengeRejected.
        assertEquals(MatchStatus.Cancelled, store().loadMatch(own).getStatus());
    }

    @Test
    public void finishedMatchShowsResultDetailsAndOffersRematch() throws IOException {
        players();
        finished(3, 5);
        refresh();
        View card = cards().get(0);
        card.findViewById(R.id.btnMyMatchDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each side's pages are listed in the order they were pushed, numbered from 1.
        assertEquals("1. Cat\n2. Dog\n", message(ShadowDialog.getLatestDialog()));
        card.findViewById(R.id.btnOpponentMatchDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1. Cat\n2. Mouse\n3. Dog\n", message(ShadowDialog.getLatestDialog()));

        // Rematch opens setup aimed at the same opponent; the result is passed back as setup would
        // give it, where -1 is Activity.RESULT_OK.
        card.findViewById(R.id.btnPlayAgain).performClick();
        ShadowActivity.IntentForResult setup = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GameSetupActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(bob, setup.intent.getLongExtra("CHALLENGEEID", 0));
        shadowOf(a).receiveResult(setup.intent, -1,
                new Intent().putExtra("CHALLENGEEID", bob).putExtra("MATCHDATA", DATA));
        settle();
        // The new challenge now waits for the opponent.
        assertTrue(list().startsWith("Open matches\nWaiting for opponent\nbob\nFinished matches\n"));
    }

    @Test
    public void refreshStoresTheServersMatchesAndRoundsInPlaceOfTheOldOnes() throws IOException {
        players();
        // A local match the server does not know about; the refresh removes it.
        store().saveMatch(new Match().setMatchID(99).setStatus(MatchStatus.Active).setWon(MatchResult.NONE));
        long open = challenge("bob");
        long done = finished(3, 5);
        refresh();
        assertNull(store().loadMatch(99));
        // The first loaded match is the finished one.
        Match m = store().loadMatches(false).get(0);
        assertEquals(Arrays.asList(done, bob, "bob", DATA, MatchStatus.Done, MatchResult.WON),
                Arrays.asList(m.getMatchID(), m.getOpponentID(), m.getOpponentName(), m.getMatchBaseData(), m.getStatus(), m.getWon()));
        assertEquals(as(ANN, "games/v1/matches/1/0").getAsJsonObject("matches").getAsJsonObject("" + done)
                .get("lastChangedTime").getAsLong(), m.getLastChanged());
        List<Round> rounds = store().loadRounds(done);
        // Each round reads my turn, finished, score and data; the app user's round comes first.
        assertEquals("true true 3 Cat|Dog, false true 5 Cat|Mouse|Dog", round(rounds.get(0)) + ", " + round(rounds.get(1)));
        // The open challenge has one unplayed round on the app user's side, with score 0 and no
        // data.
        assertEquals("true false 0 null", round(store().loadRounds(open).get(0)));
    }

    private static String round(Round r) {
        return r.isMyturn() + " " + r.isFinished() + " " + r.getScore() + " " + r.getCustomResultData();
    }

    @Test
    public void cardsShowEachMatchState() throws IOException {
        players();
        challenge("bob");
        challenge(ANN);
        // A challenge by the app's user that the second account has already played with 5 shows as
        // the app user's turn, with both scores hidden.
        push("bob", challenge(ANN), 5, "Cat");
        finished(3, 5);
        finished(7, 5);
        finished(5, 5);
        // With Integer.MAX_VALUE as the opponent's score, the card for this win shows no number
        // for the opponent.
        finished(3, Integer.MAX_VALUE); // Bob gave up
        // The app's user cancels a challenge received from the second account, and that card shows
        // Rejected.
        as(ANN, "games/v1/cancel/" + challenge("bob") + "/0");
        refresh();
        List<String> cards = new ArrayList<>();
        // Ages are cut from the start and the cards are sorted, so the check depends on neither
        // list order nor timing.
        for (View card : cards()) cards.add(texts(card).replaceFirst("^\\d+s\n", ""));
        Collections.sort(cards);
        assertEquals(Arrays.asList(
                "Finished\nTied\nYou\n5\nbob\n5\n'Cat' to 'Dog'\n",
                "Finished\nYou lost\nYou\n7\nbob\n5\n'Cat' to 'Dog'\n",
                "Finished\nYou won\nYou\n3\nbob\n'Cat' to 'Dog'\n",
                "Finished\nYou won\nYou\n3\nbob\n5\n'Cat' to 'Dog'\n",
                "Rejected\nbob\n",
                "Waiting for opponent\nbob\n",
                "Your turn\nYou\n?\nbob\n?\nPlay\n",
                "en.wikipedia.org\nbob\nAccept\nDecline\n"), cards);

        // a won card bound again, as a recycled one is, to a finished match without result is plain
        View won = cards().stream().filter(card -> texts(card).contains("You won")).findFirst().get();
        ((MatchViewHolder) shadowOf((View) won.findViewById(R.id.btnCardAccept)).getOnClickListener()).bindMatch(new Match()
                .setMatchID(98).setStatus(MatchStatus.Done).setWon(MatchResult.NONE).setOpponentName("bob"));
        // Binding the card again resets the header color of the won card to white.
        assertEquals(a.getColor(R.color.white),
                ((ColorDrawable) won.findViewById(R.id.layout_cardcolorheader).getBackground()).getColor());
    }

    @Test
    public void aStartWhileARoundIsPushedPushesItOnceAndTheStoppedServiceLeavesTheBus() throws Exception {
        players();
        long open = challenge("bob");
        refresh();
        // Leaves one pending round to push.
        new MatchRoundManager(a.getContentResolver(), open).finishRound(4, "Cat|Dog");
        PausedExecutorService pushes = new PausedExecutorService();
        // Background tasks queue on a paused executor, so the test decides when pushes run and can
        // count them.
        ShadowPausedAsyncTask.overrideExecutor(pushes);
        ServiceController<BackgroundPushService> service = Robolectric.buildService(BackgroundPushService.class).create();
        service.startCommand(0, 1);
        Thread.sleep(2100); // past the guard against repeated starts
        service.startCommand(0, 2);
        // Only one push task was queued for the two starts, so the round is sent once.
        assertEquals(1, pushes.runAll());
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing left to send, the service stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(0, store().countPendingRounds());
        assertTrue(call(ANN, "games/v1/matches/1/0").contains("\"score\":4"));

        // Services of earlier tests may still be running; the destroyed one answers no more.
        List<PushServiceEvent> answers = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void hear(PushServiceEvent event) {
                answers.add(event);
            }
        };
        BusProvider.getBus().register(listener);
        BusProvider.getBus().post(new PushServiceStateRequest());
        int before = answers.size();
        service.destroy();
        BusProvider.getBus().post(new PushServiceStateRequest());
        BusProvider.getBus().unregister(listener);
        // The destroyed service answers no more, so the second request gets one answer fewer than
        // the first, whatever other services still answer.
        assertEquals(before - 1, answers.size() - before);
    }
}
