/*
 * Decodes a little-endian 16-bit length in bytes 0-1 followed by that many data bytes, which are
 * copied into a new array. decode returns null with the fields unchanged when checkInput fails or
 * the length overruns the input.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value=PacketCode.PACKET_DIAG_READDID_REQ)
public class DiagReadDidReq extends NotifyPacket {
	private int m_nLength = Integer.MIN_VALUE;

	private byte[] m_arrData = null;
	
	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] in) {
		if (checkInput(in, 2) == false) {
			return null;
		}
		int nLength = ByteUtils.ByteToInt(in[0]) + ByteUtils.ByteToInt(in[1])*256;
		// A length of 0 yields an empty data array.
		if (nLength > in.length - 2) {
			return null;
		}
		m_nLength = nLength;
		m_arrData = new byte[m_nLength];
		System.arraycopy(in, 2, m_arrData, 0, m_nLength);
		return this;
	}

	public byte[] getData() {
		return m_arrData;
	}

	public int getLength() {
		return m_nLength;
	}
}
