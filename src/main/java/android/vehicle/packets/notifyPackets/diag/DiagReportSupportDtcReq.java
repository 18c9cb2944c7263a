/*
 * Stores byte 0, the DTC format identifier, as an int through ByteUtils.ByteToInt and returns
 * this.
 */
package android.vehicle.packets.notifyPackets.diag;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@Deprecated
@ForTransact(value=PacketCode.PACKET_DIAG_REPORTSURPPORTDTC_REQ)
public class DiagReportSupportDtcReq extends NotifyPacket {
	// DTC格式标识符
	private int m_nType;

	@Override
	public void init() {
	}

	/**
	 * BYTE[0] : 8 
	 */
	@Override
	public Packet decode(byte[] in) {
		// Unlike the sibling diagnostic packets, m_nType starts at 0 rather than
		// Integer.MIN_VALUE, so an undecoded object reads 0; empty input throws
		// ArrayIndexOutOfBoundsException.
		m_nType = ByteUtils.ByteToInt(in[0]);
		return this;
	}

	public int getType() {
		return m_nType;
	}
}
