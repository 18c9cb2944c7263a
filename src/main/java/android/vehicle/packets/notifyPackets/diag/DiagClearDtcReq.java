/*
 * Reads three bytes into fields through ByteUtils.ByteToInt: the function flag and the DTC high
 * and low bytes, as the field comments name them. The fields hold Integer.MIN_VALUE until decode
 * runs, and decode always returns this.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value = PacketCode.PACKET_DIAG_CLEARDTC_REQ)
public class DiagClearDtcReq extends NotifyPacket {
    // 功能标识
    private int m_nByte0 = Integer.MIN_VALUE;

    // DTC高字节
    private int m_nByte1 = Integer.MIN_VALUE;

    // DTC低字节
    private int m_nByte2 = Integer.MIN_VALUE;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] in) {
        // Callers must pass at least three bytes, since shorter input throws
        // ArrayIndexOutOfBoundsException here.
        m_nByte0 = ByteUtils.ByteToInt(in[0]);
        m_nByte1 = ByteUtils.ByteToInt(in[1]);
        m_nByte2 = ByteUtils.ByteToInt(in[2]);
        return this;
    }

    public int getByte0() {
        return m_nByte0;
    }

    public int getByte1() {
        return m_nByte1;
    }

    public int getByte2() {
        return m_nByte2;
    }

}
