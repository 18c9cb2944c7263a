/*
 * Decodes a diagnostic request made of a function code, a little-endian 16-bit length and that
 * many data bytes, which are copied into a new array. decode returns null and leaves the fields
 * untouched when checkInput fails or when the declared length exceeds the bytes after the header.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_DIAG_DIAG_REQ, isCanMissPacket = false)
public class DiagDiagReq extends NotifyPacket {
    private int m_nFunctionCode = Integer.MIN_VALUE;

    private int m_nLength = Integer.MIN_VALUE;

    private byte[] m_arrData = null;

    @Override
    public void init() {
    }

    /**
     * BYTE[0]：功能码
     * BYTE[1] - [2]：数据长度（低字节在前）
     * BYTE[3]起：数据
     */
    @Override
    public Packet decode(byte[] in) {
        if (checkInput(in, 4) == false) {
            return null;
        } else {
            // Byte 1 is the low byte and byte 2 the high byte: 0x05 and 0x01 give 261, which needs
            // at least 264 input bytes.
            int nLength = ByteUtils.ByteToInt(in[2]) * 256 + ByteUtils.ByteToInt(in[1]);
            if (nLength > in.length - 3) {
                return null;
            }
            m_nFunctionCode = ByteUtils.ByteToInt(in[0]);
            m_nLength = nLength;
            m_arrData = new byte[m_nLength];
            System.arraycopy(in, 3, m_arrData, 0, m_nLength);
            return this;
        }
    }

    public byte[] getArrData() {
        return m_arrData;
    }

    public int getFunctionCode() {
        return m_nFunctionCode;
    }

    public int getLength() {
        return m_nLength;
    }
}
