/*
 * Carries one on/off byte, left at 0xFF until setOn writes 1 or 0; setOn is the only place in this
 * class that sets the packet valid.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 关闭整个屏幕的灯
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_SET_LCD_PWR, isSendPacket = true)
public class SendSetLcdPwr extends SendPacket {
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
