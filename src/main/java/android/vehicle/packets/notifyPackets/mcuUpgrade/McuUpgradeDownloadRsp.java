/*
 * Decodes an MCU upgrade download response of five bytes: file type, a two-byte packet number, a
 * response code and a status. Getters return the raw integers, which stay -1 until decode runs.
 */
package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_MCU_UPGRADE_DOWNLOAD_RSP)
public class McuUpgradeDownloadRsp extends NotifyPacket {
    int m_nFileType = -1;
    int m_nPackNo = -1;
    int m_nRsp = -1;
    int m_nStatus = -1;

    @Override
    public Packet decode(byte[] data) {
        m_nFileType = ByteUtils.ByteToInt(data[0]);
        // The high byte comes first, so 0x01 and 0x2C give 256 + 44 = 300.
        m_nPackNo = (ByteUtils.ByteToInt(data[1]) << 8) + ByteUtils.ByteToInt(data[2]);
        m_nRsp = ByteUtils.ByteToInt(data[3]);
        m_nStatus = ByteUtils.ByteToInt(data[4]);
        return this;
    }

    public int getFileType() {
        return m_nFileType;
    }

    public int getPackNo() {
        return m_nPackNo;
    }

    public int getRsp() {
        return m_nRsp;
    }

    public int getStatus() {
        return m_nStatus;
    }

    @Override
    public void init() {

    }
}
