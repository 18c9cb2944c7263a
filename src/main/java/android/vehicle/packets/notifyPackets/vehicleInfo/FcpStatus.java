/*
 * Turns a five-byte control-panel status notification into injected Android key events plus two
 * rotary readings. decode stores the array in mData and splits bytes 3 and 4 into a direction and
 * a value. processData must run after decode, because it reads mData. It compares key bits from
 * bytes 0 to 2 with the previous mask and injects a key-down or key-up for each mapped bit that
 * changed.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.KeyStatusBase;
import android.vehicle.utils.EnumUtils;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Map;

// Status_Info
@ForTransact(value = PacketCode.PACKET_NOTIFY_FCPSTATUS, isCanMissPacket = true)
public class FcpStatus extends KeyStatusBase {

    // key status bit -> Android key code
    public static final HashMap<Integer, Integer> sKeyMap = new HashMap<Integer, Integer>() {{
        // Bits 0x0000200 and 0x0002000 both inject KEYCODE_MEDIA_NEXT. Bit 0x0000010 has no entry,
        // so its changes produce no event.
        put(0x0000001, KeyEvent.KEYCODE_F12);
        put(0x0000002, KeyEvent.KEYCODE_F11);
        put(0x0000004, KeyEvent.KEYCODE_F5);
        put(0x0000008, KeyEvent.KEYCODE_SETTINGS);
        put(0x0000020, KeyEvent.KEYCODE_VOLUME_MUTE);
        put(0x0000040, KeyEvent.KEYCODE_F4);
        put(0x0000080, KeyEvent.KEYCODE_F1);
        put(0x0000100, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        put(0x0000200, KeyEvent.KEYCODE_MEDIA_NEXT);
        put(0x0000400, KeyEvent.KEYCODE_HOME);
        put(0x0000800, KeyEvent.KEYCODE_F3);
        put(0x0001000, KeyEvent.KEYCODE_F2);
        put(0x0002000, KeyEvent.KEYCODE_MEDIA_NEXT);
        put(0x0004000, KeyEvent.KEYCODE_VOLUME_UP);
        put(0x0008000, KeyEvent.KEYCODE_VOLUME_DOWN);
        put(0x0010000, KeyEvent.KEYCODE_F7);
    }};
    /**
     * Static, so the previous key mask is shared by all FcpStatus instances. It starts at 0, so
     * the first set bits produce only key-down events.
     */
    private static int last = 0x0;

    byte m_byteVoiceDirection;
    byte m_byteVoiceValue;
    byte m_byteTurnDirection;
    byte m_byteTurnValue;
    boolean m_bPWRPress;

    public DIRECTION getTurnDirection() {

        return EnumUtils.intToEnum(m_byteTurnDirection, DIRECTION.values());
    }

    public byte getTurnValue() {

        return m_byteTurnValue;
    }

    public DIRECTION getVoiceDirection() {

        return EnumUtils.intToEnum(m_byteVoiceDirection, DIRECTION.values());
    }

    public byte getVoiceValue() {

        return m_byteVoiceValue;
    }

    @Override
    public void init() {
        m_bPWRPress = false;
        m_byteVoiceDirection = Byte.MIN_VALUE;
        m_byteVoiceValue = Byte.MIN_VALUE;
        m_byteTurnDirection = Byte.MIN_VALUE;
        m_byteTurnValue = Byte.MIN_VALUE;
    }

    public boolean isPWRPress() {

        return m_bPWRPress;
    }

    @Override
    public void processData() {
        // Bytes 0 to 2 are combined little-endian, byte 0 lowest, into a 24-bit key mask.
        int currentval = ((mData[0] & 0xff) | ((mData[1] & 0xff) << 8) | ((mData[2] & 0xff) << 16));
        // XOR keeps only the bits that differ from the last mask. Last 0x000000 and current
        // 0x000400 give 0x000400, a HOME key-down; a following 0x000000 gives the matching key-up.
        int changedval = currentval ^ last;
        // HashMap iteration order is unspecified, so when several keys change in one packet their
        // events are injected in no fixed order.
        for (Map.Entry<Integer, Integer> entry : sKeyMap.entrySet()) {
            int fcpkcode = entry.getKey();
            int keycode = entry.getValue();
            if ((changedval & fcpkcode) != 0) {
                int action = ((currentval & fcpkcode) != 0) ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
                KeyEvent ke = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, keycode, 0);
                InputManager.getInstance().injectInputEvent(ke, InputManager.INJECT_INPUT_EVENT_MODE_ASYNC);
            }
        }
        last = currentval;
    }

    @Override
    public Packet decode(byte[] values) {
        if (!checkInput(values, 5))
            return null;

        mData = values;
        // The top two bits give the direction and the low six bits the value; 0x85 yields
        // direction 2 and value 5.
        m_byteVoiceDirection = (byte) ((values[3]&0xc0)>>6);
        m_byteVoiceValue = (byte) ((values[3]&0x3f));
        m_byteTurnDirection = (byte) ((values[4]&0xc0)>>6);
        m_byteTurnValue = (byte) ((values[4]&0x3f));
        return this;
    }

    public enum DIRECTION {
        Not_Rotated,
        Forward,
        Backward,
        Not_Used,
    }
}
