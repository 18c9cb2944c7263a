/*
 * Call-interrupt packet with one encoded phone-type byte, which setPhoneType fills and validates
 * before the packet is used.
 */
package android.vehicle.packets.sendPackets.phone;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_CALL_INTERRUPT, isSendPacket = true)
public class SendCallInterrupt extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte								m_bytePhoneType	= (byte) 0x80;

	@Override
	public void init() {
	}

	public boolean setPhoneType(byte bytePhoneType) {
		// A rejected type returns false and clears the valid flag without touching the stored
		// byte; for example -1 fails the lower bound.
		if (bytePhoneType < 0 || bytePhoneType > 2) {
			m_bIsValidPacket = false;
			return false;
		}
		m_bIsValidPacket = true;
		this.m_bytePhoneType = bytePhoneType;
		return true;
	}

}
