package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;
import com.tk.android.tkframework.ui.InitialFragment;
import com.tk.android.tkframework.ui.UsernameFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsTermsThenSignsInToTheUsernameScreen() {
        addAccount("ann@example.com");
        TKParentActivity activity = launch();
        assertTrue(activity.currentFragment instanceof InitialFragment);
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertEquals(activity.getString(R.string.tos_text),
                ((TextView) terms.findViewById(android.R.id.message)).getText().toString());

        answerPrompts(activity, "ann@example.com");
        assertTrue(activity.currentFragment instanceof UsernameFragment);
    }
}
