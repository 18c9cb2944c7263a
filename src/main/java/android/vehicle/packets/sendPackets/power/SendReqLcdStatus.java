/*
 * LCD status query packet whose single encoded byte is fixed at 1; with no setter, the constructor
 * marks it valid so it can be sent as built.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 询问灯的开关状态
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_LCD_STATUS, isSendPacket = true)
public class SendReqLcdStatus extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte	m_byteOn	= 0x01;

	public SendReqLcdStatus() {
		m_bIsValidPacket = true;
	}

	@Override
	public void init() {

	}

}
