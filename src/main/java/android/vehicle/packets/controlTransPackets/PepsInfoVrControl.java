/*
 * Builds an engine start/power packet of three bytes defaulting to 0xFF. Each setter calls init(),
 * writes 1 or 0, and marks the packet valid. isStart maps an unset byte to null. getPowerStatus
 * returns the raw byte, so unset shows as -1.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_PEPS_VR, isCanMissPacket = false, isTransPacket = true)
public class PepsInfoVrControl extends VrControlTransPacket {

    @ForEncodeField(Order = 1)
    byte m_byteIsStart = (byte) 0xFF;

    @ForEncodeField(Order = 2)
    byte m_byteIsForbitStart = (byte) 0xFF;

    @ForEncodeField(Order = 3)
    byte m_byteIsPowerOn =(byte) 0xFF;


    {
        m_bNeedSyncSend = true;
    }


    public int getPowerStatus() {
        // There is no null mapping here, unlike isStart: an unset byte returns -1 and on returns
        // 1.
        return m_byteIsPowerOn;
    }

    public Boolean isStart() {
        // An unset byte gives null. Only a stored 1 counts as started.
        if (m_byteIsStart == -1) {
            return null;
        }
        return m_byteIsStart == 1;
    }

    public void setForbitStart(boolean bForbit_True_NoForbit_False) {
        init();
        // True is encoded as 1 and false as 0.
        m_byteIsForbitStart = (byte) (bForbit_True_NoForbit_False ? 1 : 0);
        m_bIsValidPacket = true;
    }

    public void setPowerOn(boolean bOn_True_Off_False) {
        init();
        // Power on is sent as 1 and off as 0. Other fields depend on what init() does.
        m_byteIsPowerOn = (byte) (bOn_True_Off_False ? 1 : 0);
        m_bIsValidPacket = true;
    }

    public void setStart(boolean bStart_True_NoStart_False) {
        init();
        m_byteIsStart = (byte) (bStart_True_NoStart_False ? 1 : 0);
        m_bIsValidPacket = true;
    }
}
