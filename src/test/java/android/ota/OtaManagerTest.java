/*
 * Tests OtaManager over an OtaService that records the prepared upgrade type and lets the test
 * push progress reports. Callbacks reach listeners only when the main looper is idled. The check
 * and upgrade requests produce a state 1 callback ahead of any progress. The second test checks
 * that listeners can change the registered set from inside a callback without breaking delivery to
 * the others.
 */
package android.ota;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OtaManagerTest {

    @Test
    public void prepareThenUpgradeProgressReachesListenerOnLooper() throws Exception {
        OtaService service = new OtaService();
        OtaManager ota = new OtaManager(RuntimeEnvironment.getApplication(), service);
        List<String> got = new ArrayList<>();
        ota.registerListener(new OtaManager.OnOtaListener() {
            public void onUpgradeMsg(int type, int value) { got.add("msg " + type + "=" + value); }
            public void onUpgradeState(int state) { got.add("state " + state); }
        });
        ota.sendCheckRequest("mcu");
        assertEquals("mcu", service.getPreparedType());
        // Before any progress is reported, the check and upgrade requests already yield the "state
        // 1" entry that comes first once the looper runs.
        ota.sendUpgradeReq(true);
        service.reportProgress(2, 40);
        service.reportProgress(4, 7); // type 4 is an upgrade state
        service.reportProgress(9, 1); // unknown type: dropped
        assertEquals(0, got.size()); // delivered on the looper only
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("state 1", "msg 2=40", "state 7"), got);
    }

    @Test
    public void listenersMayRegisterOrUnregisterFromTheirCallbacks() throws Exception {
        OtaService service = new OtaService();
        OtaManager ota = new OtaManager(RuntimeEnvironment.getApplication(), service);
        List<String> got = new ArrayList<>();
        OtaManager.OnOtaListener later = new OtaManager.OnOtaListener() {
            public void onUpgradeMsg(int type, int value) { got.add("later msg " + type + "=" + value); }
            public void onUpgradeState(int state) { got.add("later state " + state); }
        };
        for (int i = 0; i < 2; i++) { // two, so the map still has an entry to visit after the change
            ota.registerListener(new OtaManager.OnOtaListener() {
                public void onUpgradeMsg(int type, int value) { got.add("msg " + type + "=" + value); ota.unregisterListener(this); }
                // Each first listener registers later from its state callback, so later is added
                // twice, yet each message reaches it only once, which shows a repeat registration
                // leaves a single entry.
                public void onUpgradeState(int state) { got.add("state " + state); ota.registerListener(later); }
            });
        }
        ota.sendCheckRequest("mcu");
        ota.sendUpgradeReq(true);
        shadowOf(Looper.getMainLooper()).idle();
        service.reportProgress(2, 40);
        shadowOf(Looper.getMainLooper()).idle();
        service.reportProgress(3, 50);
        shadowOf(Looper.getMainLooper()).idle();
        Collections.sort(got); // the map's order is not fixed
        // Each first listener reports 2=40 and then removes itself, so only later sees 3=50;
        // later, added during the state 1 delivery, gets no state 1 of its own.
        assertEquals(List.of("later msg 2=40", "later msg 3=50", "msg 2=40", "msg 2=40", "state 1", "state 1"), got);
    }
}
