/*
 * Power-mode packet whose one byte is set through setPowerMode, which checks the value and marks
 * the packet valid or not.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 发送电源模式
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_RES_POWER_MODE, isSendPacket = true)
public class SendResPowerMode extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte	m_byteMode	= (byte) 0xFF;

	@Override
	public void init() {

	}

	public boolean setPowerMode(byte modeValue) {
		// Accepts 1, 2, 3 and 10 only; for example 4 or 0 returns false, clears the valid flag and
		// keeps the old mode.
		if (modeValue < 1 || (modeValue > 3 && modeValue != 10)) {
			m_bIsValidPacket = false;
			return false;
		}
		m_bIsValidPacket = true;
		this.m_byteMode = modeValue;
		return true;
	}
}
