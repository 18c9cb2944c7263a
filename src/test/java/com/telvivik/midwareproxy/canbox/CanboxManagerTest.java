/*
 * Runs CanboxManager against a CanboxServiceStandIn registered under the canbox service name.
 * Tests seed the service with AC, radar, DVR and settings data, then either read it straight
 * through the manager or ask the manager to request it. In the second case they idle the main
 * looper so the results reach the registered CanboxCallBackListenr and the parser singletons.
 * Settings changed through a parser are checked in the writes the service recorded, looked up with
 * getSettingsCan. One service object lives in a static field and is added again before each test.
 */
package com.telvivik.midwareproxy.canbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvivik.midware.constant.CanboxConstantsDef.CANBOX_PARSER_TYPE;
import com.telvivik.midware.constant.CanboxConstantsDef.CanboxCallBackListenr;
import com.telvivik.midwareproxy.binder.service.CanboxServiceStandIn;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.telvivik.midwareproxy.canbox.Parser.ACParser;
import com.telvivik.midwareproxy.canbox.Parser.CarBodyDetailsParser;
import com.telvivik.midwareproxy.canbox.Parser.DateAndTimeParser;
import com.telvivik.midwareproxy.canbox.Parser.TyreParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CanboxManagerTest {
    // CanboxManager is a process singleton bound to the first service it finds.
    private static CanboxServiceStandIn service;

    /**
     * Records each callback as a line of text. For AC it keeps only the first element of the
     * array.
     */
    static class Recorder implements CanboxCallBackListenr {
        final List<String> calls = new ArrayList<>();

        public void retRadarInfo(int radarStatus, int[] radarInfo) {
            calls.add("radar " + radarStatus + " " + Arrays.toString(radarInfo));
        }

        public void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
            calls.add("ac " + acStatus + " " + acInfo[0] + " " + isShowAcMaxView);
        }

        public void refreshSettingsInfo(CANBOX_PARSER_TYPE parserType) {
            calls.add("settings " + parserType);
        }
    }

    @Before
    public void setUp() {
        // Created lazily once for the whole class, so every test seeds the same object the manager
        // already holds.
        if (service == null) service = new CanboxServiceStandIn();
        // Added again before each test so the name resolves to this same object whichever test
        // runs first.
        ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, service);
    }

    @Test
    public void readsStatusesAndReportsMedia() throws Exception {
        // DVR status is set per name, and the manager's getters below read "Record" and
        // "StorageCard" separately.
        service.setAcInfo(3, new int[12], false);
        service.setRadarInfo(1, new int[]{1, 2});
        service.setCanboxVersion("CB-2.1");
        service.setDVRStatus("Record", 1);
        service.setDVRStatus("StorageCard", 2);
        service.setDVRVersion("DVR-7");
        CanboxManager cm = CanboxManager.getCanboxManager();
        assertEquals(3, cm.getAcStatus());
        assertEquals("CB-2.1", cm.getCanboxVersion());
        assertEquals(1, cm.getRadarStatus());
        assertEquals(1, cm.getDVRRecordStatus());
        assertEquals(2, cm.getDVRStorageCardStatus());
        assertEquals("DVR-7", cm.getDVRVersion());

        // The six media values must reach the service unchanged and in the same order.
        cm.reportMediaPlayingInfo(1, 2, 300, 120, 5, 20);
        assertArrayEquals(new int[]{1, 2, 300, 120, 5, 20}, service.getMediaPlayingInfo());
    }

    @Test
    public void acAndRadarReachRegisteredListenersOnly() {
        int[] ac = new int[12];
        // 0x80 in the first AC byte is checked two ways: the listener prints it as 128, and
        // ACParser reports the AC switch as on.
        ac[0] = 0x80;
        service.setAcInfo(2, ac, true);
        service.setRadarInfo(1, new int[]{3, 4, 5, 6});
        CanboxManager cm = CanboxManager.getCanboxManager();
        Recorder kept = new Recorder();
        Recorder removed = new Recorder();
        // Two listeners are registered and one is removed again. Unregistering null must be
        // ignored without throwing.
        cm.registerCanboxCallBackListenrs(kept);
        cm.registerCanboxCallBackListenrs(removed);
        cm.unRegisterCanboxCallBackListenrs(removed);
        cm.unRegisterCanboxCallBackListenrs(null);

        assertTrue(cm.reqAcInfo());
        assertTrue(cm.reqRadarInfo());
        // Listener calls are checked only after idling the main looper, which runs anything the
        // manager posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ac 2 128 true", "radar 1 [3, 4, 5, 6]"), kept.calls);
        assertTrue(removed.calls.isEmpty());
        assertTrue(ACParser.getInstance().isACSwitchOn());
        // Unregistered at the end so the singleton doesn't call this recorder during later tests.
        cm.unRegisterCanboxCallBackListenrs(kept);
    }

    @Test
    public void settingsDeliveredToParserAndChangedThroughIt() {
        // Tyre: TPMS and speed alert available, alert on, alert speed 90.
        service.setSettingsData(CANBOX_PARSER_TYPE.mTyreParser, new int[]{0xC0, 0x80, 90});
        int[] body = new int[14];
        body[12] = 0x0B;
        body[13] = 0xB8;
        service.setSettingsData(CANBOX_PARSER_TYPE.mCarBodyDetailsParser, body);
        CanboxManager cm = CanboxManager.getCanboxManager();
        Recorder listener = new Recorder();
        cm.registerCanboxCallBackListenrs(listener);

        // reqSettingsInfo takes the ordinal of the parser type, so reordering CANBOX_PARSER_TYPE
        // changes the numbers the manager receives.
        assertTrue(cm.reqSettingsInfo(CANBOX_PARSER_TYPE.mTyreParser.ordinal()));
        assertTrue(cm.reqSettingsInfo(CANBOX_PARSER_TYPE.mCarBodyDetailsParser.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("settings mTyreParser", "settings mCarBodyDetailsParser"), listener.calls);
        TyreParser tyre = TyreParser.getInstance();
        assertTrue(tyre.isTPMSAvailable() && tyre.isSpeedAlertAvailable() && tyre.isSpeedAlertOn());
        assertEquals(90, tyre.getValueForSpeedAlert());
        // Engine speed: byte 12 high, byte 13 low (0x0BB8 = 3000 rpm).
        assertEquals(3000, CarBodyDetailsParser.getInstance().getEngineSpeed());

        // Changing the alert speed through the parser must send a settings write, and the test
        // expects value 100 recorded under 0x4B and 3.
        tyre.setValueForSpeedAlert(100);
        assertArrayEquals(new int[]{100}, service.getSettingsCan(0x4B, 3));
        cm.unRegisterCanboxCallBackListenrs(listener);
    }

    @Test
    public void dateAndTimeSentWholeOnlyAfterDataArrived() {
        CanboxManager cm = CanboxManager.getCanboxManager();
        DateAndTimeParser dt = DateAndTimeParser.getInstance();
        // Before any record: nothing goes out (the record would be all zero but the hour).
        dt.setHour(10);
        // Null means the service recorded no write under these two numbers.
        assertNull(service.getSettingsCan(0xCB, 0));

        // Source GPS bit set, 09:30, time zone 20, 2026-05-17.
        service.setSettingsData(CANBOX_PARSER_TYPE.mDateAndTimeParser, new int[]{0x80, 9, 30, 0, 20, 0, 2026, 5, 17, 0});
        assertTrue(cm.reqSettingsInfo(CANBOX_PARSER_TYPE.mDateAndTimeParser.ordinal()));
        shadowOf(Looper.getMainLooper()).idle();
        // Now that a record exists, the same setHour call sends the whole record with only the
        // hour changed.
        dt.setHour(10);
        assertArrayEquals(new int[]{10, 30, 0, 20, 0, 2026, 5, 17, 0}, service.getSettingsCan(0xCB, 0x80));
    }
}
