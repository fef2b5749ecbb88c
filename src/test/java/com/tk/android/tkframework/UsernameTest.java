/*
 * Checks the username screen. A name already taken on the server is refused with its message, and
 * the form stays usable while the name stays unset. A free name moves the app to the match list
 * and is stored on the server. The second test follows the live length check as text is typed,
 * with the spaces tidied before the length is counted.
 */
package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.tk.android.tkframework.network.AccountManager2;
import com.tk.android.tkframework.ui.MatchListFragment;
import java.io.IOException;
import org.junit.Test;

public class UsernameTest extends AppTestBase {

    @Test
    public void aTakenNameIsRefusedWithItsMessageAndAFreeOneIsSet() throws IOException {
        // The hello call is made first so that bob exists on the server before he claims a name.
        call("bob@example.com", "user/v1/hello/1/31");
        call("bob@example.com", "user/v1/username/0/bobby");
        TKParentActivity activity = signIn("ann@example.com");
        EditText input = activity.findViewById(R.id.txtUsername);
        View submit = activity.findViewById(R.id.btnSubmitUsername);
        TextView error = activity.findViewById(R.id.lblUsernameErrorMsg);

        // This differs from bob's name only in case and is still refused.
        input.setText("Bobby");
        submit.performClick();
        settle();
        assertEquals(activity.getString(R.string.ERR_USERNAME_TAKEN), error.getText().toString());
        assertTrue(input.isEnabled() && submit.isEnabled() && submit.getVisibility() == View.VISIBLE);
        // After a refusal the username is the empty string, not null.
        assertEquals("", AccountManager2.getUsername());

        input.setText("ann lee");
        submit.performClick();
        settle();
        assertTrue(activity.currentFragment instanceof MatchListFragment);
        // The drawer header lists the new name and then the account.
        assertTrue(texts(activity.drawer.getSlider()).startsWith("ann lee\nann@example.com\n"));
        for (IDrawerItem item : activity.drawer.getDrawerItems()) assertTrue(item.isEnabled());
        // The server's hello answer for ann now carries her name.
        assertTrue(call("ann@example.com", "user/v1/hello/1/31").contains("\"username\":\"ann lee\""));
    }

    @Test
    public void namesNeedFourToTwentyCharactersAfterSpacesAreTidied() {
        TKParentActivity activity = signIn("ann@example.com");
        EditText input = activity.findViewById(R.id.txtUsername);
        View submit = activity.findViewById(R.id.btnSubmitUsername);
        TextView error = activity.findViewById(R.id.lblUsernameErrorMsg);

        // The limits are as follows: 3 characters are too short, 4 and 20 are accepted, and 21 are
        // too long.
        input.setText("abc");
        assertFalse(submit.isEnabled());
        assertEquals(activity.getString(R.string.username_too_short), error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        input.setText("abcd");
        assertTrue(submit.isEnabled());
        // The error is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, error.getVisibility());
        input.setText("abcdefghij0123456789");
        assertTrue(submit.isEnabled());
        input.setText("abcdefghij0123456789x");
        assertFalse(submit.isEnabled());
        assertEquals(activity.getString(R.string.username_too_long), error.getText().toString());
        // a leading space goes and double spaces become one; the tidied text is what counts
        input.setText(" abcdefghij  123456789");
        assertEquals("abcdefghij 123456789", input.getText().toString());
        assertTrue(submit.isEnabled());
        assertEquals(View.INVISIBLE, error.getVisibility());
        // a paste with a run of three spaces takes a second pass
        input.setText("  zoe   quinn");
        assertEquals("zoe quinn", input.getText().toString());
        assertTrue(submit.isEnabled());
        // The raw text has 4 characters but only 3 after tidying, so it is refused as too short.
        input.setText(" abc");
        assertEquals("abc", input.getText().toString());
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
