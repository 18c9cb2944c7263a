/*
 * Hang-up packet carrying one phone-type byte; setPhoneType decides both that byte and whether the
 * packet counts as valid.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_CALL_HANG_UP, isSendPacket = true)
public class SendCallHangUp extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte								m_bytePhoneType	= (byte) 0x80;

	@Override
	public void init() {
	}

	public boolean setPhoneType(byte bytePhoneType) {
		if (bytePhoneType < 0 || bytePhoneType > 2) {
			m_bIsValidPacket = false;
			return false;
		}
		m_bIsValidPacket = true;
		this.m_bytePhoneType = bytePhoneType;
		return true;
	}

}
