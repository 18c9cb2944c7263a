/*
 * Decodes an I/O control request: a little-endian 16-bit data length in bytes 0-1, an ID high
 * byte, an ID low byte and a type byte, followed by the data, which is copied into a new array.
 * decode returns this, or returns null with the fields unchanged when checkInput fails or the
 * length overruns the input.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value = PacketCode.PACKET_DIAG_IOCONTOL_REQ)
public class DiagIoControlReq extends NotifyPacket {
    private int m_nLength = Integer.MIN_VALUE;

    private int m_nIdHigh = Integer.MIN_VALUE;

    private int m_nIdLow = Integer.MIN_VALUE;

    private int m_nType = Integer.MIN_VALUE;

    private byte[] m_arrData = null;

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] in) {
        if (checkInput(in, 5) == false) {
            return null;
        }
        // Byte 0 is the low byte: 0x03 and 0x00 give 3, which is accepted only if the input has at
        // least 8 bytes; bytes past the declared data are ignored.
        int nLength = ByteUtils.ByteToInt(in[0]) + ByteUtils.ByteToInt(in[1]) * 256;
        if (nLength > in.length - 5) {
            return null;
        }
        m_nLength = nLength;
        m_nIdHigh = ByteUtils.ByteToInt(in[2]);
        m_nIdLow = ByteUtils.ByteToInt(in[3]);
        m_nType = ByteUtils.ByteToInt(in[4]);
        m_arrData = new byte[m_nLength];
        System.arraycopy(in, 5, m_arrData, 0, m_nLength);
        return this;
    }

    public int getIdHigh() {
        return m_nIdHigh;
    }

    public int getIdLow() {
        return m_nIdLow;
    }

    public int getType() {
        return m_nType;
    }

    public byte[] getData() {
        return m_arrData;
    }

    public int getLength() {
        return m_nLength;
    }
}
