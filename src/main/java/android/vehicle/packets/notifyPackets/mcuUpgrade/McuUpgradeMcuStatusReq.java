/*
 * Decodes the MCU status request of an upgrade from its first byte as an unsigned integer.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_MCU_STATUS_REQ)
public class McuUpgradeMcuStatusReq extends NotifyPacket {
    /**
     * Holds -1 until decode runs, and then 0 to 255.
     */
    int m_nStatus = -1;

    @Override
    public Packet decode(byte[] data) {
        m_nStatus = ByteUtils.ByteToInt(data[0]);
        return this;
    }

    public int getStatus() {
        return m_nStatus;
    }

    @Override
    public void init() {

    }
}
