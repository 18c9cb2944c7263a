/*
 * Checks McuVehicleService through the McuVehicle interface. The test seeds the supported ids and
 * modes and reads them back. It then registers a RecordingVehicleListener, pushes events, and
 * expects each event to arrive as the matching onEventN call carrying the pushed arguments.
 */
package app.aidl.mcu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.aidl.listener.RecordingVehicleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class McuVehicleTest {

    @Test
    public void idsAndModesReadAndEventsReachListenerThroughProxy() throws Exception {
        McuVehicleService service = new McuVehicleService();
        service.setSupportedIds(new int[] {5, 18});
        service.setSupportedModes(new int[] {2});
        McuVehicle mcu = McuVehicle.Stub.asInterface(service);
        assertArrayEquals(new int[] {5, 18}, mcu.getSupportedIds());
        assertArrayEquals(new int[] {2}, mcu.getSupportedModes());
        RecordingVehicleListener listener = new RecordingVehicleListener();
        mcu.setListener(listener);
        // pushEvent takes the event number first. Event 20 carries three ints, and event 32
        // carries an int array, so 7 and 8 arrive together as one array.
        service.pushEvent(20, 1, 2, 300);
        service.pushEvent(32, 7, 8);
        assertEquals(List.of("onEvent20[1, 2, 300]", "onEvent32[[7, 8]]"), listener.events);
    }
}
