/*
 * Tests how request errors reach the user. A server error code appears as its translated string in
 * a dialog. An IOException message is mapped to a string resource by the text after its last
 * colon. A request refused before anyone signs in shows the reason and leaves the running-request
 * count at zero.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;
import com.tk.android.games.api.ApiClient;
import com.tk.android.tkframework.network.NetworkTasks;
import com.tk.android.tkframework.network.ServerTask;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ErrorTest extends AppTestBase {

    @Test
    public void aServerErrorIsShownByItsName() {
        TKParentActivity activity = signIn("ann@example.com");
        // Match 999 does not exist on the fresh server, so the server answers with a not-found
        // error.
        NetworkTasks.cancelMatch(activity, null, 999L);
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.ERR_MATCH_NOT_FOUND), message(dialog));
    }

    /** The text a failing request with the given error message shows in its status view. */
    private static String shown(TKParentActivity activity, final String message) {
        TextView status = new TextView(activity);
        // The request always throws, so only the error path runs, and its error text lands in the
        // status view.
        new ServerTask<ApiClient>(ApiClient.class, activity, status, null) {
            @Override
            protected void executeRequest() throws IOException {
                throw new IOException(message);
            }
        }.execute();
        settle();
        return status.getText().toString();
    }

    @Test
    public void theErrorNameIsTheTextAfterTheLastColonAndUnknownNamesShowRaw() {
        TKParentActivity activity = signIn("ann@example.com");
        assertEquals(activity.getString(R.string.ERR_USER_NOT_FOUND), shown(activity, "ERR_USER_NOT_FOUND"));
        // The text after the last colon, with its spaces trimmed, selects the resource.
        assertEquals(activity.getString(R.string.ERR_USER_NOT_FOUND), shown(activity, "at 1:2: ERR_USER_NOT_FOUND"));
        // A name with no matching resource shows the generic text, then ': ' and the raw name.
        assertEquals(activity.getString(R.string.UNKNOWN_ERROR) + ": ERR_NEW", shown(activity, "ERR_USER_NOT_FOUND: ERR_NEW"));
        // A null message gives the generic text alone.
        assertEquals(activity.getString(R.string.UNKNOWN_ERROR), shown(activity, null));
    }

    @Test
    public void aRequestRefusedBeforeItStartsShowsWhyAndIsNoLongerCounted() {
        TKParentActivity activity = launch(); // nobody has signed in yet
        NetworkTasks.loadInbox(activity, null);
        // The refused request is taken off the counter again, so settle() would not wait on it.
        assertEquals(0, NetworkTasks.activeRequests);
        assertEquals(activity.getString(R.string.ERR_NOT_SIGNED_IN), message(ShadowDialog.getLatestDialog()));
    }
}
