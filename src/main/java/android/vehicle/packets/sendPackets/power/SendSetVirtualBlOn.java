/*
 * Single-byte on/off packet: setOn stores 1 for true or 0 for false and sets the valid flag,
 * replacing the 0xFF default.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 请求是否收到了虚拟状态
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_SET_VIRTUALBL_ON, isSendPacket = true)
public class SendSetVirtualBlOn extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte	m_byteOn	= (byte) 0xFF;

	@Override
	public void init() {

	}

	public void setOn(boolean isOn) {
		m_bIsValidPacket = true;
		this.m_byteOn = (byte) (isOn ? 0x01 : 0x00);
	}
}
