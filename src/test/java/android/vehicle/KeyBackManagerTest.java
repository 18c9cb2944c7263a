/*
 * Tests KeyBackManager over a BackKeyService that routes key presses by package name and records
 * the mode and display state. A back-key press for a registered package arrives as a key-down and
 * then a key-up on the listener's looper, and after removal the service finds no receiver. The
 * mode-switch listener runs during switchMode itself, with no looper step. The lock-screen and
 * disclaimer getters read back what was set.
 */
package android.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyBackManagerTest {

    private final BackKeyService service = new BackKeyService();
    private final KeyBackManager keys = new KeyBackManager(RuntimeEnvironment.getApplication(), service);
    private final List<String> got = new ArrayList<>();

    @Test
    public void keyPressReachesListenerOnItsLooperUntilRemoved() throws Exception {
        assertTrue(keys.registerKeyInfo(new BackKeyListener() {
            public void onKeyUp(int keyCode) { got.add("up " + keyCode); }
            public void onKeyDown(int keyCode) { got.add("down " + keyCode); }
        }, Looper.getMainLooper(), "com.example.nav"));
        // pressKey reports true here and false after removeKeyInfo, following whether the package
        // has a listener; the callbacks themselves wait for the looper.
        assertTrue(service.pressKey("com.example.nav", KeyEvent.KEYCODE_BACK));
        assertEquals(0, got.size());
        shadowOf(Looper.getMainLooper()).idle();
        // One press yields both events, down before up, with KEYCODE_BACK being 4.
        assertEquals(List.of("down 4", "up 4"), got);
        keys.removeKeyInfo();
        assertFalse(service.pressKey("com.example.nav", KeyEvent.KEYCODE_BACK));

        // registered again, e.g. by a recreated screen: keys go to the new listener
        assertTrue(keys.registerKeyInfo(new BackKeyListener() {
            public void onKeyUp(int keyCode) { got.add("new up " + keyCode); }
            public void onKeyDown(int keyCode) { got.add("new down " + keyCode); }
        }, Looper.getMainLooper(), "com.example.nav"));
        assertTrue(service.pressKey("com.example.nav", KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier entries are unchanged, and only the new listener's pair is added.
        assertEquals(List.of("down 4", "up 4", "new down 4", "new up 4"), got);
    }

    @Test
    public void modeSwitchFinishesRegisteredScreenAndStatesAreQueried() throws Exception {
        keys.registerSwitchModeListener(() -> got.add("finish"), "com.example.rvc");
        keys.switchMode(KeyBackManager.VEHICLE_AVM);
        assertEquals(KeyBackManager.VEHICLE_AVM, service.getMode());
        assertEquals(List.of("finish"), got);
        keys.unregisterSwitchModeListener("com.example.rvc");
        keys.switchMode(KeyBackManager.VEHICLE_RVC);
        // Unregistering by package name stops the finish call, so got keeps its single entry.
        assertEquals(1, got.size());

        assertFalse(keys.getLockScreenState());
        keys.setLockScreenState(true);
        assertTrue(keys.getLockScreenState());
        service.setDisclaimerShowing(true);
        assertTrue(keys.getDisclaimerState());
        // Both disclaimer getters follow the flag set on the service.
        assertTrue(keys.isDisclaimerShowing());
    }
}
