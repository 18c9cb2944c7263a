/*
 * Decodes the upgrade stop response as one unsigned response code.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_STOP_RSP)
public class McuUpgradeStopRsp extends NotifyPacket {
    /**
     * Holds -1 until decode runs, and then 0 to 255.
     */
    int m_nRsp = -1;

    @Override
    public Packet decode(byte[] data) {
        m_nRsp = ByteUtils.ByteToInt(data[0]);
        return this;
    }

    public int getRsp() {
        return m_nRsp;
    }

    @Override
    public void init() {

    }
}
