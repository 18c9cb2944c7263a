/*
 * Decodes a nine-byte chassis fault notification, one byte per field, into eight flags and an EPB
 * status code. decode reads every byte through getValidBoolean or getValidInt. The fallback is the
 * previous ChassisSysFault's field, or this instance's own field when prev is null or another
 * type.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

// Chassis_Sys_Fault_Data:
@ForTransact(value = PacketCode.PACKET_NOTIFY_CHASSISSYSFAULT, policyValidate = ForTransact.USE_PRE)
public class ChassisSysFault extends NotifyPacket {

    public enum EPB_SYS_FAULT {
        Off,
        Press_Brake_Pedal_To_Release_Park_Brake,
        Release_Park_Brake_Switch,
        Service_Park_Brake,
        Park_Brake_Set,
        Park_Brake_Released
    }

    boolean m_bEBDSysFault = false;
    boolean m_bABSSysFault = false;
    boolean m_bTCSSysFault = false;
    boolean m_bVDCSysFault = false;
    boolean m_bHHCSysFault = false;
    byte m_byteEPBSysFault = 0;
    boolean m_bTPMS_SystemFault = false;
    boolean m_bEPSSysFault = false;
    boolean m_bDisplayReq = false;


    /**
     * decode bounds the stored code to 0..5, one value per EPB_SYS_FAULT constant.
     */
    public EPB_SYS_FAULT getyteEPBSysFault() {

        return EnumUtils.intToEnum(m_byteEPBSysFault, EPB_SYS_FAULT.values());
    }

    @Override
    public void init() {


    }

    public boolean isABSSysFault() {

        return m_bABSSysFault;
    }

    public boolean isDisplayReq() {

        return m_bDisplayReq;
    }

    public boolean isEBDSysFault() {

        return m_bEBDSysFault;
    }

    public boolean isEPSSysFault() {

        return m_bEPSSysFault;
    }

    public boolean isHHCSysFault() {

        return m_bHHCSysFault;
    }

    public boolean isTCSSysFault() {

        return m_bTCSSysFault;
    }

    public boolean isTPMS_SystemFault() {

        return m_bTPMS_SystemFault;
    }

    public boolean isVDCSysFault() {

        return m_bVDCSysFault;
    }

    @Override
    public Packet decode(byte[] values, Packet prev) {
        // With fewer than nine bytes, decode returns null before reading prev, and every field
        // keeps its value from the last decode.
        if (!checkInput(values, 9))
            return null;

        boolean hasPrev = false;
        ChassisSysFault prevPacket = null;
        // instanceof is false for null as well, so a first packet falls back to its own fields,
        // which start false or 0.
        if (prev instanceof ChassisSysFault) {
            prevPacket = (ChassisSysFault)prev;
            hasPrev = true;
        }

        m_bEBDSysFault = getValidBoolean(values[0], hasPrev ? prevPacket.m_bEBDSysFault : m_bEBDSysFault);
        m_bABSSysFault = getValidBoolean(values[1], hasPrev ? prevPacket.m_bABSSysFault : m_bABSSysFault);
        m_bTCSSysFault = getValidBoolean(values[2], hasPrev ? prevPacket.m_bTCSSysFault : m_bTCSSysFault);
        m_bVDCSysFault = getValidBoolean(values[3], hasPrev ? prevPacket.m_bVDCSysFault : m_bVDCSysFault);
        m_bHHCSysFault = getValidBoolean(values[4], hasPrev ? prevPacket.m_bHHCSysFault : m_bHHCSysFault);
        // Byte 5 is the only one read as a number; the range 0..5 runs from Off to
        // Park_Brake_Released.
        m_byteEPBSysFault = (byte)getValidInt(values[5], 0, 5, hasPrev ? prevPacket.m_byteEPBSysFault : m_byteEPBSysFault);
        m_bTPMS_SystemFault = getValidBoolean(values[6], hasPrev ? prevPacket.m_bTPMS_SystemFault : m_bTPMS_SystemFault);
        m_bEPSSysFault = getValidBoolean(values[7], hasPrev ? prevPacket.m_bEPSSysFault : m_bEPSSysFault);
        m_bDisplayReq = getValidBoolean(values[8], hasPrev ? prevPacket.m_bDisplayReq : m_bDisplayReq);

        return this;
    }
}
