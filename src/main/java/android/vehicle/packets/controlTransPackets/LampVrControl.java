/*
 * Builds a lamp control packet with eleven lamp bytes, where 1 is on, 0 is off and 0xff (-1) is
 * unset. Each setter calls init() and then writes its lamp. The getters return null for an unset
 * lamp. closeAllLamp writes all eleven bytes and arms a count. isGetRightRes then treats the
 * request as answered only after eleven lamp responses, or after the first one that reports an
 * error.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;

/**
 * 车灯控制
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_LAMP_VR, isCanMissPacket = false, isTransPacket = true)
public class LampVrControl extends VrControlTransPacket {

    /**
     * All eleven lamp bytes follow the same 1/0/0xff convention.
     */
    @ForEncodeField(Order = 1)
    byte m_byteAtmosLight = (byte) 0xff;

    @ForEncodeField(Order = 2)
    byte m_bytePosLight = (byte) 0xff;

    @ForEncodeField(Order = 3)
    byte m_byteLowLight = (byte) 0xff;

    @ForEncodeField(Order = 4)
    byte m_byteHighLight = (byte) 0xff;

    @ForEncodeField(Order = 5)
    byte m_byteFrontFogLight = (byte) 0xff;

    @ForEncodeField(Order = 6)
    byte m_byteBackFogLight = (byte) 0xff;

    @ForEncodeField(Order = 7)
    byte m_byteDomeLight = (byte) 0xff;

    @ForEncodeField(Order = 8)
    byte m_byteLeftTurnLight = (byte) 0xff;

    @ForEncodeField(Order = 9)
    byte m_byteRightTurnLight = (byte) 0xff;

    @ForEncodeField(Order = 10)
    byte m_byteLeftLaneChangeLight = (byte) 0xff;

    @ForEncodeField(Order = 11)
    byte m_byteRightLaneChangeLight = (byte) 0xff;

    /**
     * This is set only by closeAllLamp and cleared by every init(). It selects the counting path
     * in isGetRightRes.
     */
    private boolean m_bIsCloseAllLamp = false;
    /**
     * Holds the number of lamp responses still awaited after closeAllLamp, one per lamp field.
     * Only isGetRightRes decrements it.
     */
    int m_nPacketRecCount = 0;


    {
        m_bNeedSyncSend = true;
    }

    /**
     * Every command starts over, so a single-lamp command after closeAllLamp is matched normally.
     */
    @Override
    public void init() {
        // m_nPacketRecCount is not reset here; only closeAllLamp assigns it.
        super.init();
        m_bIsCloseAllLamp = false;
    }

    public boolean closeAllLamp() {
        // init() must come first, because it clears m_bIsCloseAllLamp. Setting the flag before it
        // would be undone.
        init();
        m_byteAtmosLight = 0;
        m_bytePosLight = 0;
        m_byteLowLight = 0;
        m_byteHighLight = 0;
        m_byteFrontFogLight = 0;
        m_byteBackFogLight = 0;
        m_byteDomeLight = 0;
        m_byteLeftTurnLight = 0;
        m_byteRightTurnLight = 0;
        m_byteLeftLaneChangeLight = 0;
        m_byteRightLaneChangeLight = 0;
        m_bIsCloseAllLamp = true;
        m_nPacketRecCount = 11;
        return true;
    }

    public Boolean isAtmosLightOn() {
        // Any stored value other than 1 reads as off; for example, 0 and 2 both give false.
        if (m_byteAtmosLight == -1) {
            return null;
        }
        return m_byteAtmosLight == 1;
    }

    public Boolean isBackFogLightOn() {
        if (m_byteBackFogLight == -1) {
            return null;
        }
        return m_byteBackFogLight == 1;
    }

    public Boolean isDomeLightOn() {
        if (m_byteDomeLight == -1) {
            return null;
        }
        return m_byteDomeLight == 1;
    }

    public Boolean isFrontFogLightOn() {
        if (m_byteFrontFogLight == -1) {
            return null;
        }
        return m_byteFrontFogLight == 1;
    }

    @Override
    public boolean isGetRightRes(Packet recPacket) {
        // Packets of any other class never count as a response.
        if (recPacket instanceof LampVrControl) {
            LampVrControl recLampVrControl = (LampVrControl) recPacket;
            if (!m_bIsCloseAllLamp) {
                return super.isGetRightRes(recPacket);
            }
            // During close-all, a response with a non-zero error ends the wait at once.
            if (recLampVrControl.getError() != 0) {
                return true;
            }
            // For example, the eleventh matching response brings the count from 1 to 0 and returns
            // true. A twelfth would take it to -1 and return false.
            m_nPacketRecCount--;
            if (m_nPacketRecCount == 0) {
                return true;
            }
        }
        return false;
    }

    public Boolean isHighLightOn() {
        if (m_byteHighLight == -1) {
            return null;
        }
        return m_byteHighLight == 1;
    }

    public Boolean isLeftLaneChangeLightOn() {
        if (m_byteLeftLaneChangeLight == -1) {
            return null;
        }
        return m_byteLeftLaneChangeLight == 1;
    }

    public Boolean isLeftTurnLightOn() {
        if (m_byteLeftTurnLight == -1) {
            return null;
        }
        return m_byteLeftTurnLight == 1;
    }

    public Boolean isLowLightOn() {
        if (m_byteLowLight == -1) {
            return null;
        }
        return m_byteLowLight == 1;
    }

    public Boolean isPosLightOn() {
        if (m_bytePosLight == -1) {
            return null;
        }
        return m_bytePosLight == 1;
    }

    public Boolean isRightLaneChangeLightOn() {
        if (m_byteRightLaneChangeLight == -1) {
            return null;
        }
        return m_byteRightLaneChangeLight == 1;
    }

    public Boolean isRightTurnLightOn() {
        if (m_byteRightTurnLight == -1) {
            return null;
        }
        return m_byteRightTurnLight == 1;
    }

    public void setAtmosLightOn(boolean bOn) {
        init();
        m_byteAtmosLight = (byte) (bOn ? 1 : 0);
    }

    public void setBackFogLightOn(boolean bOn) {
        init();
        m_byteBackFogLight = (byte) (bOn ? 1 : 0);
    }

    public void setDomeLightOn(boolean bOn) {
        init();
        m_byteDomeLight = (byte) (bOn ? 1 : 0);
    }

    /**
     * 车灯开关
     */
    public boolean setFogLampOn(boolean bOn_True_Off_False) {
        // Sets both fog lamps in one packet with a single init(). It always returns true.
        init();
        m_byteFrontFogLight = (byte) (bOn_True_Off_False ? 1 : 0);
        m_byteBackFogLight = (byte) (bOn_True_Off_False ? 1 : 0);
        return true;
    }

    public void setFrontFogLightOn(boolean bOn) {
        init();
        m_byteFrontFogLight = (byte) (bOn ? 1 : 0);
    }

    public void setHighLightOn(boolean bOn) {
        init();
        m_byteHighLight = (byte) (bOn ? 1 : 0);
    }

    public void setLeftLaneChangeLightOn(boolean bOn) {
        init();
        m_byteLeftLaneChangeLight = (byte) (bOn ? 1 : 0);
    }

    public void setLeftTurnLightOn(boolean bOn) {
        init();
        m_byteLeftTurnLight = (byte) (bOn ? 1 : 0);
    }

    public void setLowLightOn(boolean bOn) {
        init();
        m_byteLowLight = (byte) (bOn ? 1 : 0);
    }

    public void setPosLightOn(boolean bOn) {
        init();
        m_bytePosLight = (byte) (bOn ? 1 : 0);
    }

    public void setRightLaneChangeLightOn(boolean bOn) {
        init();
        m_byteRightLaneChangeLight = (byte) (bOn ? 1 : 0);
    }

    public void setRightTurnLightOn(boolean bOn) {
        init();
        m_byteRightTurnLight = (byte) (bOn ? 1 : 0);
    }

}
