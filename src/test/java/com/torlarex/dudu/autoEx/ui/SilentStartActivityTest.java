/*
 * Checks that SilentStartActivity finishes by itself soon after it is created and resumed.
 * TaskExecutor is initialised before the activity starts, and the test polls rather than asserting
 * at once, because the finish happens some time after resume.
 */
package com.torlarex.dudu.autoEx.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torlarex.dudu.autoEx.common.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SilentStartActivityTest {

    @Test
    public void closesItselfShortlyAfterResume() throws Exception {
        TaskExecutor.getInstance().init();
        SilentStartActivity activity = Robolectric.setupActivity(SilentStartActivity.class);
        // Each round sleeps 20 ms and then runs the main looper's queue. Up to 100 rounds give the
        // delayed finish about 2 s, and the loop ends early once isFinishing is true.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
