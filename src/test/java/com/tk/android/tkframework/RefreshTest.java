package com.tk.android.tkframework;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.tk.android.tkframework.util.RefreshManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Refresh due times: a key's refresh runs once its last one is older than the interval. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {
    private int runs;

    private void runIfDue(String key, int seconds, boolean noteNow) {
        RefreshManager.runIfDue(RuntimeEnvironment.getApplication(), key, seconds, noteNow, () -> runs++);
    }

    @Test
    public void refreshRunsWhenNeverDoneOrOlderThanTheInterval() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Never refreshed before, so it runs.
        runIfDue("getStatistics", 720, false);
        assertEquals(1, runs);
        RefreshManager.noteRefresh(context, "getStatistics");
        // Noted just now, and 720 seconds have not passed, so it does not run.
        runIfDue("getStatistics", 720, false);
        assertEquals(1, runs);
        // With an interval of 0, the last refresh must lie strictly in the past to be due.
        Thread.sleep(5);
        runIfDue("getStatistics", 0, false);
        assertEquals(2, runs);
        // noted at once: a second caller does not start it again
        runIfDue("getMatchList", 600, true);
        // noteNow notes the refresh when it starts, so the second call within 600 seconds skips
        // it; runs reaches 3.
        runIfDue("getMatchList", 600, true);
        assertEquals(3, runs);
    }
}
