/*
 * Stores byte 0, the session type, as an int through ByteUtils.ByteToInt and returns this.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value=PacketCode.PACKET_DIAG_SESSIONCONTOL_REQ)
public class DiagSessionControlReq extends NotifyPacket {
	// 会话类型
	private int m_nByte0 = Integer.MIN_VALUE;
	
	@Override
	public void init() {
		
	}

	/**
	 * BYTE[0] : 8 
	 */
	@Override
	public Packet decode(byte[] in) {
		// Empty input returns this with the previous value, which is Integer.MIN_VALUE if decode
		// never succeeded; a null array throws NullPointerException.
		if (in.length < 1) {
			// 长度不足时保留原值
			return this;
		}
		m_nByte0 = ByteUtils.ByteToInt(in[0]);
		return this;
	}

	public int getByte0() {
		return m_nByte0;
	}
}
