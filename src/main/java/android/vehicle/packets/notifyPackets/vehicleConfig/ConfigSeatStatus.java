/*
 * Decodes a one-byte seat configuration notification into six independent flags, one per low bit,
 * and exposes them through getters. decode needs at least one byte and returns null when
 * checkInput rejects the array. Otherwise it overwrites every flag and returns this same instance.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_SEAT)
public class ConfigSeatStatus extends NotifyPacket {

    private boolean m_bOpenYinBing = false;
    private boolean m_bAutoRecPos = false;
    private boolean m_bOpenDrvHeat = false;
    private boolean m_bOpenPsgHeat = false;
    private boolean m_bOpenLBSeatHeat = false;
    private boolean m_bOpenRBSeatHeat = false;

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1))
            return null;
        // Bits 0 to 5 map in order to the six flags, and bits 6 and 7 are ignored. For example,
        // 0x05 sets m_bOpenYinBing and m_bOpenDrvHeat and clears the other four.
        m_bOpenYinBing = (0 != (data[0] & 0x01));
        m_bAutoRecPos = (0 != (data[0] & 0x02));
        m_bOpenDrvHeat = (0 != (data[0] & 0x04));
        m_bOpenPsgHeat = (0 != (data[0] & 0x08));
        m_bOpenLBSeatHeat = (0 != (data[0] & 0x10));
        m_bOpenRBSeatHeat = (0 != (data[0] & 0x20));
        return this;
    }

    @Override
    public void init() {

    }

    public boolean isAutoRecPos() {
        return m_bAutoRecPos;
    }

    public boolean isOpenDrvHeat() {
        return m_bOpenDrvHeat;
    }

    public boolean isOpenLBSeatHeat() {
        return m_bOpenLBSeatHeat;
    }

    public boolean isOpenPsgHeat() {
        return m_bOpenPsgHeat;
    }

    public boolean isOpenRBSeatHeat() {
        return m_bOpenRBSeatHeat;
    }

    public boolean isOpenYinBing() {
        return m_bOpenYinBing;
    }

}
