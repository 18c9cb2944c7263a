/*
 * Stores byte 0 as the DTC format identifier and byte 1 as the DTC event mask, each through
 * ByteUtils.ByteToInt, and returns this. The event mask is kept in m_nDtcStatusMask, and both
 * fields hold Integer.MIN_VALUE until decode runs.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value=PacketCode.PACKET_DIAG_REPORTSTATUSDTC_REQ)
public class DiagReportStatusDtcReq extends NotifyPacket {
	// DTC格式标识符
	private int m_nType = Integer.MIN_VALUE;
	
	// DTC事件掩码
	private int m_nDtcStatusMask = Integer.MIN_VALUE;

	@Override
	public void init() {
	}

	/**
	 * BYTE[0]：DTC格式标识符，BYTE[1]：DTC事件掩码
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
