/*
 * Stores byte 0, the ECU reset mode per its field comment, as an int through ByteUtils.ByteToInt
 * and returns this. The field stays Integer.MIN_VALUE until decode runs.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value = PacketCode.PACKET_DIAG_ECURESET_REQ)
public class DiagEcuResetReq extends NotifyPacket {
    // ecu重启模式
    private int m_nByte0 = Integer.MIN_VALUE;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] in) {
        // Empty input throws ArrayIndexOutOfBoundsException.
        m_nByte0 = ByteUtils.ByteToInt(in[0]);
        return this;
    }

    public int getByte0() {
        return m_nByte0;
    }
}
