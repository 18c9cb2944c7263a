/*
 * Power-off packet with no encoded fields, marked valid in its constructor because it has no
 * setter; encode returns null rather than a byte array.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 主控关机
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_MPU_PWR_OFF, isSendPacket = true)
public class SendMpuPwrOff extends SendPacket {

	public SendMpuPwrOff() {
		m_bIsValidPacket = true;
	}

	@Override
	public void init() {
	}

	@Override
	public byte[] encode() {
		return null;
	}
}
