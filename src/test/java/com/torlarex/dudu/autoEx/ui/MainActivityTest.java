/*
 * Checks under Robolectric that MainActivity's status text starts as exactly the log LogBuffer has
 * collected, then gains a line posted as a LogEvent on the default EventBus, and that the hint
 * text follows the model Build reports. The buffer is initialised before the first activity
 * starts, so there is a collected log to compare against. The model is set before each
 * setupActivity, so each new activity sees that model.
 */
package com.torlarex.dudu.autoEx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.torlarex.dudu.autoEx.R;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    @Test
    public void showsCollectedLogThenLiveLinesAndModelHint() throws Exception {
        LogBuffer.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowBuild.setModel("AVNTG2A10");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView status = activity.findViewById(R.id.statusText);
        // The status text must equal the whole collected log, so nothing may be added before or
        // after it at start-up.
        assertEquals(LogBuffer.getInstance().getLog(), status.getText().toString());
        // With this model string, the hint is required to mention GS4.
        assertTrue(((TextView) activity.findViewById(R.id.hintText)).getText().toString().contains("GS4"));

        EventBus.getDefault().post(new LogEvent("live line"));
        // The event may reach the view through the main looper. The loop sleeps 20 ms and drains
        // the looper up to 100 times, about 2 s in all, and stops as soon as the line appears.
        for (int i = 0; i < 100 && !status.getText().toString().contains("live line"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The line must appear after a colon and be followed by a newline, so it is prefixed and
        // terminated when appended.
        assertTrue(status.getText().toString().contains(":live line\n"));
        activity.finish();

        // A second activity built with another model must show the default hint string instead.
        ShadowBuild.setModel("Pixel");
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(activity.getString(R.string.hint_default),
                ((TextView) activity.findViewById(R.id.hintText)).getText().toString());
    }
}
