package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.tk.android.tkframework.ui.PurchaseFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import standin.store.BillingStore;

/**
 * Statistics with their premium placeholders, and the purchase flow that ends unpaid: the purchase
 * check uses the app's own key, and no test makes another.
 */
public class PremiumTest extends AppTestBase {

    @Test
    public void statisticsShowTotalsAndPlaceholdersWhileUnpaid() throws Exception {
        String bob = register("bob@example.com", "bob");
        String carl = register("carl@example.com", "carl");
        register("ann@example.com", "ann");
        // The opponent plays first, then Ann; the lower score wins, so 3 against 5 is Ann's win.
        finishMatch(bob, "bob@example.com", 3, 5); // ann wins
        finishMatch(bob, "bob@example.com", 5, 3); // ann loses
        finishMatch(carl, "carl@example.com", 4, 4); // a tie
        TKParentActivity activity = signIn("ann@example.com");

        // Selection 10 opens the statistics. Unpaid, Won, Tied and Lost show the placeholders UM,
        // MI and PRE; only the total 3 is real. Bob's row shows 1 won, 0 tied, 1 lost and 2 in
        // all; the later rows show placeholders but their total.
        activity.drawer.setSelection(10L, true);
        settle();
        // the overall card with placeholders but its total, the buy card, the first opponent's
        // numbers, then placeholders for the other opponents
        assertEquals("All matches\nWon\nUM\nTied\nMI\nLost\nPRE\nTotal\n3\nGet premium\n"
                + "You vs. bob\n1\n0\n1\n2\nYou vs. carl\nUM\nMI\nPRE\n1\n",
                texts(activity.currentFragment.getView()));
    }

    @Test
    public void purchaseFlowEndsUnpaidAndPremiumStaysLocked() throws Exception {
        register("ann@example.com", "ann");
        TKParentActivity activity = signIn("ann@example.com");
        activity.drawer.setSelection(10L, true);
        settle();
        // Tapping the buy card opens the purchase screen.
        activity.currentFragment.getView().findViewById(R.id.layoutBuyPremium).performClick();
        settle();
        assertTrue(activity.currentFragment instanceof PurchaseFragment);

        activity.currentFragment.getView().findViewById(R.id.btnPurchase).performClick();
        settle();
        assertFalse(activity.isPremium());
        // No purchase completes, so no thank-you dialog stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no thanks for a purchase
        // a purchase that the store holds under a signature that is not the app's counts neither in
        // the inventory, queried on each resume, nor when it is bought
        BillingStore.addPurchase("premium_all",
                "{\"productId\":\"premium_all\",\"developerPayload\":\"ann@example.com\"}", "c2lnbmF0dXJl");
        // Pause and resume run the inventory query that each resume makes; idle lets its answer
        // arrive.
        controllers.get(0).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isPremium());
        activity.currentFragment.getView().findViewById(R.id.btnPurchase).performClick();
        settle();
        assertFalse(activity.isPremium());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Still locked: the ad stays visible and the drawer's first item keeps identifier 42.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(42L, activity.drawer.getDrawerItems().get(0).getIdentifier());
        activity.drawer.setSelection(10L, true);
        settle();
        // Ann has played nothing in this test, so the total is 0 and the placeholders stay.
        assertTrue(texts(activity.currentFragment.getView()).startsWith("All matches\nWon\nUM\nTied\nMI\nLost\nPRE\nTotal\n0\nGet premium\n"));
    }

    /** Signs the account up on the server stand-in with a username; returns its user id. */
    private String register(String account, String name) throws Exception {
        // Hello answers with the new user's id, needed for the name and for challenges.
        String id = as(account, "user/v1/hello/1/1").get("userId").getAsString();
        as(account, "user/v1/username/" + id + "/" + name);
        return id;
    }

    /** Ann challenges the opponent, both play their round with the scores given (lower wins). */
    private void finishMatch(String opponentId, String opponent, int annScore, int opponentScore) throws Exception {
        String match = as("ann@example.com", "games/v1/challenge/1/" + opponentId + "/0").get("matchId").getAsString();
        as(opponent, "games/v1/pushRound/" + match + "/" + opponentScore + "/0");
        as("ann@example.com", "games/v1/pushRound/" + match + "/" + annScore + "/0");
    }
}
