/*
 * Packet with one on/off byte, set through setMpuLcdOff from a nullable Boolean.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 关闭当前屏幕的灯
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_MPU_LCD_OFF, isSendPacket = true)
public class SendMpuLcdOff extends SendPacket {

	/**
	 * Stays 0xFF (-1) until setMpuLcdOff is called.
	 */
	@ForEncodeField(Order = 0x01)
	byte	m_byteOn	= (byte) 0xFF;

	@Override
	public void init() {

	}

	public void setMpuLcdOff(Boolean isOn) {
		m_bIsValidPacket = true;
		// Three-way mapping: null gives 10, true gives 1 and false gives 0.
		m_byteOn = null == isOn ? (byte) 10 : (byte) (isOn ? 0x01 : 0x00);
	}
}
