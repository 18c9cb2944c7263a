/*
 * Decodes a ten-byte body fault notification, one byte per field, into warning flags, an ESCL
 * warning code and two seat-belt codes. decode reads each byte through getValidBoolean or
 * getValidInt. The fallback it passes is the matching field of the previous BodyFault when one is
 * given, otherwise this instance's own field. isCarBodyFault folds six of the fields into one
 * answer.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

// Car_Body_Fault_Data:
@ForTransact(value = PacketCode.PACKET_NOTIFY_BODYSYSFAULT, policyValidate = ForTransact.USE_PRE)
public class BodyFault extends NotifyPacket {

    public enum PEPS_ESCL_WARN {

        Normal,
        ESCL_Unlock_Warn,
        ESCL_Lock_Warn,
        Reserved,
    }

    public enum SEAT_BELT_STATUS {

        Fastened,
        Unfastened,
        Not_Used,
        Invalid,
    }

    boolean m_bPEPS_SSBWarning = false;
    boolean m_bPEPS_FobBattLowWarning = false;
    byte m_bytePEPS_ESCLWarning = 0;
    boolean m_bBCM_RmtCtrlFobBattLow = false;
    boolean m_bICM_WFLWarning = false;
    boolean m_bICM_BFLWarning = false;
    boolean m_bAirbagFaultWarning = false;
    byte m_byteDriverSeatBeltStatus = 0;
    byte m_bytePsgSeatBeltStatus = 0;
    boolean m_bDisplayReq = false;


    public SEAT_BELT_STATUS getDriverSeatBeltStatus() {

        return EnumUtils.intToEnum(m_byteDriverSeatBeltStatus, SEAT_BELT_STATUS.values());
    }

    public SEAT_BELT_STATUS getPsgSeatBeltStatus() {

        return EnumUtils.intToEnum(m_bytePsgSeatBeltStatus, SEAT_BELT_STATUS.values());
    }

    /**
     * decode bounds this code to 0..3, one value per PEPS_ESCL_WARN constant.
     */
    public PEPS_ESCL_WARN getytePEPS_ESCLWarning() {

        return EnumUtils.intToEnum(m_bytePEPS_ESCLWarning, PEPS_ESCL_WARN.values());
    }

    @Override
    public void init() {
    }

    /**
     * Package-private, and reads the same field as isAirbagFaultWarning.
     */
    boolean isAirBagFault() {

        return m_bAirbagFaultWarning;
    }

    public boolean isAirbagFaultWarning() {

        return m_bAirbagFaultWarning;
    }

    public boolean isBCM_RmtCtrlFobBattLow() {

        return m_bBCM_RmtCtrlFobBattLow;
    }

    /**
     * True if the SSB warning, either fob-battery flag, the WFL or BFL warning is set, or the ESCL
     * code is non-zero. The airbag fault, both seat belts and the display request play no part.
     * For example, an ESCL code of 2 alone makes it true.
     */
    boolean isCarBodyFault() {

        return m_bPEPS_SSBWarning
                || m_bPEPS_FobBattLowWarning
                || m_bBCM_RmtCtrlFobBattLow
                || (m_bytePEPS_ESCLWarning != 0)
                || m_bICM_WFLWarning
                || m_bICM_BFLWarning;
    }

    public boolean isDisplayReq() {

        return m_bDisplayReq;
    }

    public boolean isICM_BFLWarning() {

        return m_bICM_BFLWarning;
    }

    public boolean isICM_WFLWarning() {

        return m_bICM_WFLWarning;
    }

    public boolean isPEPS_FobBattLowWarning() {

        return m_bPEPS_FobBattLowWarning;
    }

    public boolean isPEPS_SSBWarning() {

        return m_bPEPS_SSBWarning;
    }

    @Override
    public Packet decode(byte[] values, Packet prev) {
        // With fewer than ten bytes, decode returns null before any field is written, so the last
        // decoded state stays in place.
        if (!checkInput(values, 10))
            return null;

        boolean hasPrev = false;
        BodyFault prevPacket = null;
        if (prev instanceof BodyFault) {
            prevPacket = (BodyFault)prev;
            hasPrev = true;
        }

        m_bPEPS_SSBWarning = getValidBoolean(values[0], hasPrev ? prevPacket.m_bPEPS_SSBWarning : m_bPEPS_SSBWarning);
        m_bPEPS_FobBattLowWarning = getValidBoolean(values[1], hasPrev ? prevPacket.m_bPEPS_FobBattLowWarning : m_bPEPS_FobBattLowWarning);
        m_bytePEPS_ESCLWarning = (byte)getValidInt(values[2], 0, 3, hasPrev ? prevPacket.m_bytePEPS_ESCLWarning : m_bytePEPS_ESCLWarning);
        m_bBCM_RmtCtrlFobBattLow = getValidBoolean(values[3], hasPrev ? prevPacket.m_bBCM_RmtCtrlFobBattLow : m_bBCM_RmtCtrlFobBattLow);
        // Byte order does not follow declaration order. Byte 4 is the BFL warning, byte 5 the
        // passenger seat belt and byte 6 the WFL warning. Byte 8, the driver seat belt, comes
        // after the airbag byte 7.
        m_bICM_BFLWarning = getValidBoolean(values[4], hasPrev ? prevPacket.m_bICM_BFLWarning : m_bICM_BFLWarning);
        // The range 0..3 matches the four SEAT_BELT_STATUS constants, and the same range is used
        // for the driver seat belt at byte 8.
        m_bytePsgSeatBeltStatus = (byte)getValidInt(values[5], 0, 3, hasPrev ? prevPacket.m_bytePsgSeatBeltStatus : m_bytePsgSeatBeltStatus);
        m_bICM_WFLWarning = getValidBoolean(values[6], hasPrev ? prevPacket.m_bICM_WFLWarning : m_bICM_WFLWarning);
        m_bAirbagFaultWarning = getValidBoolean(values[7], hasPrev ? prevPacket.m_bAirbagFaultWarning : m_bAirbagFaultWarning);
        m_byteDriverSeatBeltStatus = (byte)getValidInt(values[8], 0, 3, hasPrev ? prevPacket.m_byteDriverSeatBeltStatus : m_byteDriverSeatBeltStatus);
        m_bDisplayReq = getValidBoolean(values[9], hasPrev ? prevPacket.m_bDisplayReq : m_bDisplayReq);

        return this;
    }
}
