/*
 * Builds a seat motor packet of six bytes that default to -1 (unset). Each setter calls init(),
 * writes an enum ordinal or a 1/0 flag into its byte, and marks the packet valid. setPos and
 * setStop also raise m_bNeedSayMsg, and no method here sets it back to false.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_MSM_VR, isCanMissPacket = false, isTransPacket = true)
public class MsmVrControl extends VrControlTransPacket {

    /**
     * The ordinals are written straight into the bytes: Forward 0 and Back 1, Up 0 and Down 1, Off
     * 0 through Level3 3.
     */
    public static enum DIR_FORWARD_BACK {
        Forward,
        Back
    }
    public static enum DIR_UP_DOWN {
        Up,
        Down
    }
    public static enum POS_LEVEL {
        Off,
        Level1,
        Level2,
        Level3
    }

    @ForEncodeField (Order = 1)
    byte m_byteSeatForward = -1;

    @ForEncodeField (Order = 2)
    byte m_byteSeatRise = -1;

    @ForEncodeField (Order = 3)
    byte m_byteBackForward = -1;

    @ForEncodeField (Order = 4)
    byte m_bytePos = -1;

    @ForEncodeField(Order = 5)
    byte m_byteStop = -1;

    @ForEncodeField(Order = 6)
    byte m_byteType = -1;

    /**
     * Stays true for this instance once setPos or setStop has run, since this class does not
     * override init().
     */
    private boolean m_bNeedSayMsg = false;

    {
        m_bNeedSyncSend =true;
    }

    public boolean isNeedSayMsg() {
        return m_bNeedSayMsg;
    }

    public boolean setBackForward(DIR_FORWARD_BACK eDir) {
        init();
        m_byteBackForward = (byte) eDir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setPos(POS_LEVEL ePosLevel) {
        init();
        m_bytePos =(byte) ePosLevel.ordinal();
        m_bIsValidPacket = true;
        m_bNeedSayMsg = true;
        return true;
    }

    public boolean setSeatForward(DIR_FORWARD_BACK eDir) {
        init();
        m_byteSeatForward = (byte) eDir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setSeatRise(DIR_UP_DOWN eDir) {
        init();
        m_byteSeatRise = (byte) eDir.ordinal();
        m_bIsValidPacket = true;
        return true;
    }

    public boolean setStop(boolean bOn) {
        init();
        // Stop is sent as 1, and false sends 0 rather than leaving the byte unset.
        m_byteStop = (byte) (bOn ? 1 : 0);
        m_bIsValidPacket = true;
        m_bNeedSayMsg = true;
        return true;
    }
}
