/*
 * Turns steering-wheel button bits into injected Android key events. decode only checks the
 * payload length and stores the payload in the inherited mData. processData then builds a 16-bit
 * mask from the first two bytes and compares it with the previous packet's mask. For each mapped
 * bit that changed, it injects a DOWN or UP KeyEvent. The previous mask is static, so every
 * instance shares it.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.KeyStatusBase;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@ForTransact(value = PacketCode.PACKET_NOTIFY_STEERING_KEY, isCanMissPacket = true)
public class SteeringKeyStatus extends KeyStatusBase {

    /**
     * Starts at 0, so a bit that is already set in the first processed packet produces a key-down
     * event.
     */
    private static int last = 0;

    public static final HashMap<Integer, Integer> sKeyMap = new HashMap<Integer, Integer>() {
        {
            put(0x0001, KeyEvent.KEYCODE_VOLUME_MUTE);
            put(0x0002, KeyEvent.KEYCODE_MEDIA_NEXT);
            put(0x0004, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            put(0x0008, KeyEvent.KEYCODE_VOLUME_UP);
            put(0x0010, KeyEvent.KEYCODE_VOLUME_DOWN);
            put(0x0100, KeyEvent.KEYCODE_F7);
            put(0x0200, KeyEvent.KEYCODE_F8);
            put(0x0400, KeyEvent.KEYCODE_F4);
            put(0x0800, KeyEvent.KEYCODE_F3);
        }
    };

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {

        if (!checkInput(data, 4)) {
            return null;
        }

        mData = data;

        return this;
    }

    @Override
    public void processData() {

        // Example: bytes 0x08 and 0x00 give 0x0008. Against a previous mask of 0 this injects a
        // KEYCODE_VOLUME_UP down event, and a later 0x0000 injects the matching up event.
        int now = (mData[0] & 0xFF) + ((mData[1] & 0xFF) << 8);

        Set<Map.Entry<Integer, Integer>> entries = sKeyMap.entrySet();
        // HashMap does not define its iteration order, so when several bits change in one packet,
        // their events are injected in no fixed order.
        for (Map.Entry<Integer, Integer> entry : entries) {
            int key = entry.getKey();
            int value = entry.getValue();
            // only inject for bits that changed since the last packet
            if (((last ^ now) & key) != 0) {
                int action = KeyEvent.ACTION_DOWN;
                if ((now & key) == 0) {
                    // bit cleared: key released
                    action = KeyEvent.ACTION_UP;
                } else {
                    // bit set: key pressed
                    action = KeyEvent.ACTION_DOWN;
                }

                KeyEvent ev = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        action, value, 0);
                InputManager.getInstance().injectInputEvent(ev, InputManager.INJECT_INPUT_EVENT_MODE_ASYNC);
            }

        }

        // Updated only after the loop, so every entry compares against the same previous mask.
        last = now;
    }

}
