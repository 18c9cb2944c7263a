/*
 * Checks that the log buffer puts each new line above the older ones, with a prefix ending in a
 * colon, and trims the oldest text once the log grows past 500 characters.
 */
package com.torlarex.dudu.autoEx.manage.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application, so the test starts the buffer by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogBufferTest {

    @Test
    public void newestLineOnTopAndOldestDroppedPast500Chars() {
        LogBuffer buffer = LogBuffer.getInstance();
        buffer.init(RuntimeEnvironment.getApplication());
        // Whatever init itself wrote; the test later checks that it falls off the bottom.
        String first = buffer.getLog();
        buffer.onEvent(new LogEvent("one"));
        buffer.onEvent(new LogEvent("two"));
        String log = buffer.getLog();
        assertTrue(log.indexOf(":two\n") < log.indexOf(":one\n"));
        assertTrue(log.endsWith(first));

        // Fills the log past 500 characters, so the next line forces a trim.
        while (buffer.getLog().length() <= 500) {
            buffer.onEvent(new LogEvent("filler line"));
        }
        buffer.onEvent(new LogEvent("last"));
        log = buffer.getLog();
        assertTrue(log.contains(":last\n"));
        assertFalse(log.contains(first));
        // After the trim the log ends on the oldest kept line, with no trailing newline.
        assertTrue(log.endsWith(":one"));
    }
}
