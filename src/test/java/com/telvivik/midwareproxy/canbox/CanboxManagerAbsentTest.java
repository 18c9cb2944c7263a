/*
 * Checks that CanboxManager falls back to fixed answers when no canbox service is registered: 0
 * for AC status, an empty version, -1 for DVR record status, null for the DVR version and false
 * for a request. A settings write must return without throwing.
 */
package com.telvivik.midwareproxy.canbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CanboxManagerAbsentTest {

    @Test
    public void fallbacksWithoutService() throws Exception {
        CanboxManager cm = CanboxManager.getCanboxManager();
        assertEquals(0, cm.getAcStatus());
        assertEquals("", cm.getCanboxVersion());
        assertEquals(-1, cm.getDVRRecordStatus());
        assertNull(cm.getDVRVersion());
        assertFalse(cm.reqAcInfo());
        cm.setSettingsInfoCan(0x4B, new int[]{3, 100});
    }
}
