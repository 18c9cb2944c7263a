/*
 * Builds a cluster brightness packet with separate add, subtract and absolute-set bytes, each
 * defaulting to 0xff (unset). changeBrightness fills exactly one of add or subtract and marks the
 * other unset. setBrightness writes the absolute byte. setBriMax and setBriMin record only a
 * command code.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_ICMBL_VR, isCanMissPacket = false, isTransPacket = true)
public class IcmBlVrControl extends VrControlTransPacket {
    @ForEncodeField(Order = 1)
    byte m_byteBrightnessAdd = (byte) 0xff;

    @ForEncodeField(Order = 2)
    byte m_byteBrightnessSub = (byte) 0xff;

    @ForEncodeField(Order = 3)
    byte m_byteBrightnessSet = (byte) 0xff;

    /**
     * The step bounds work out to +7 and -7.
     */
    final public static int MAX_BRI = 8;
    final public static int MIN_BRI = 1;
    final public static int MAX_BRI_CHANGE = MAX_BRI - 1;
    final public static int MIN_BRI_CHANGE = MIN_BRI - MAX_BRI;

    public static final int CMD_TYPE_NORMAL = 0;
    public static final int CMD_TYPE_BRI_MAX = 1;
    public static final int CMD_TYPE_BRI_MIN = 2;

    private int m_nControlType = CMD_TYPE_NORMAL;

    {
        m_bNeedSyncSend = true;
    }

    /**
     * Steps beyond ±7 become ±8. A step of zero takes the subtract branch and stores 0. For
     * example, +10 gives add=8, and -3 gives sub=3.
     */
    public boolean changeBrightness(int nChange) {
        init();
        if (nChange > MAX_BRI_CHANGE) {
            nChange = MAX_BRI_CHANGE + 1;
        }
        if (nChange < MIN_BRI_CHANGE) {
            nChange = MIN_BRI_CHANGE - 1;
        }

        if (nChange > 0) {
            m_byteBrightnessSub = (byte) 0xff;
            m_byteBrightnessAdd = (byte) nChange;
        } else {
            m_byteBrightnessAdd = (byte) 0xff;
            m_byteBrightnessSub = (byte) (-nChange);
        }
        return true;
    }

    public Integer getBrightness() {
        if (!AssertUtils.softCheckReturn(m_byteBrightnessSet != -1)) {
            return null;
        }
        return (int) m_byteBrightnessSet;
    }

    public Integer getBrightnessChange() {
        // The add byte is checked first. Null means neither byte was set.
        if (m_byteBrightnessAdd != -1) {
            return (int) m_byteBrightnessAdd;
        }
        if (m_byteBrightnessSub != -1) {
            return -m_byteBrightnessSub;
        }
        return null;
    }

    public int getControlType() {
        return m_nControlType;
    }

    /**
     * Unlike the other setters, this does not call init(), so the byte fields keep whatever they
     * held.
     */
    public boolean setBriMax() {
        m_nControlType = CMD_TYPE_BRI_MAX;
        return true;
    }

    public boolean setBriMin() {
        m_nControlType = CMD_TYPE_BRI_MIN;
        return true;
    }

    public boolean setBrightness(int nBrightness) {
        init();
        // Values above 8 become 9, and values below 1 become 0. For example, 12 gives 9 and -1
        // gives 0.
        if (nBrightness > MAX_BRI) {
            nBrightness = MAX_BRI + 1;
        }
        m_byteBrightnessSet = (byte) (nBrightness < MIN_BRI ? 0 : nBrightness);
        return true;
    }
}
