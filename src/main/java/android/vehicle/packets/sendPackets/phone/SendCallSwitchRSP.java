/*
 * Response packet reporting whether a dial switch succeeded. setParameters validates the phone
 * type and fills both encoded bytes in one call, phone type first and result second.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 拨号请求切换成功/失败响应
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_CALL_SWITCH_RSP, isSendPacket = true)
public class SendCallSwitchRSP extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte								m_bytePhoneType	= (byte) 0x80;
	@ForEncodeField(Order = 0x02)
	byte								m_byteIsSuceed	= (byte) 0x80;

	@Override
	public void init() {

	}

	public boolean setParameters(byte bytePhoneType, boolean isSuceed) {
		// On a rejected type neither field is written, so the result byte keeps its earlier value,
		// which is -128 if it was never set.
		if (bytePhoneType < 0 || bytePhoneType > 2) {
			m_bIsValidPacket = false;
			return false;
		}
		m_bIsValidPacket = true;
		this.m_bytePhoneType = bytePhoneType;
		m_byteIsSuceed = (byte) (isSuceed ? 1 : 0);
		return true;
	}
}
