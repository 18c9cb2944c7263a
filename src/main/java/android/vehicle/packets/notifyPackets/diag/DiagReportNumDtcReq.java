/*
 * Stores byte 0 as the DTC format identifier and byte 1 as the DTC status mask, each through
 * ByteUtils.ByteToInt, and returns this. Both fields hold Integer.MIN_VALUE until decode runs.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value=PacketCode.PACKET_DIAG_REPORTNUMDTC_REQ)
public class DiagReportNumDtcReq extends NotifyPacket {
	// DTC格式标识符
	private int m_nType = Integer.MIN_VALUE;
	
	private int m_nDtcStatusMask = Integer.MIN_VALUE;
	
	@Override
	public void init() {
	}

	/**
	 * BYTE[0]：DTC格式标识符，BYTE[1]：DTC状态掩码
	 */
	@Override
	public Packet decode(byte[] in) {
		// Input shorter than two bytes throws ArrayIndexOutOfBoundsException.
		m_nType = ByteUtils.ByteToInt(in[0]);
		m_nDtcStatusMask = ByteUtils.ByteToInt(in[1]);
		return this;
	}

	public int getType() {
		return m_nType;
	}
	
	public int getDtcStatusMask() {
		return m_nDtcStatusMask;
	}
}
