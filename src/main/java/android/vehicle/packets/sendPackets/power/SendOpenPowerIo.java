/*
 * Packet switching a power IO line, with one encoded byte set by setPowerIoOn.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 开关电源Io口
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_OPEN_POWER_IO, isSendPacket = true)
public class SendOpenPowerIo extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte	m_byteOn	= (byte) 0xFF;

	@Override
	public void init() {

	}

	public void setPowerIoOn(boolean isOn) {
		// Any boolean is accepted, so the packet always becomes valid and the byte becomes 1 or 0.
		m_bIsValidPacket = true;
		this.m_byteOn = (byte) (isOn ? 1 : 0);
	}

}
