/*
 * Packet setting the power-off delay on or off. setMpuPwrOffDelay fills its one byte, and
 * isGetRightRes accepts an incoming MpuPowerOffDelay only if its state agrees with that byte.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;

/**
 * 设置关机延时
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_REQ_MPU_PWR_OFF_DELAY, isSendPacket = true)
public class SendReqMpuPwrOffDelay extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte		m_byteOn	= (byte) 0xFF;

	@Override
	public void init() {

	}

	@Override
	public boolean isGetRightRes(Packet packet) {
		if (packet instanceof MpuPowerOffDelay) {
			MpuPowerOffDelay resPacket = (MpuPowerOffDelay) packet;
			// Requires an exact 1 or 0 match, so with the default 0xFF neither branch fires and
			// every reply is rejected until the setter runs.
			if (resPacket.isOn() && 1 == m_byteOn) {
				return true;
			}
			if (!resPacket.isOn() && 0 == m_byteOn) {
				return true;
			}
		}
		return false;
	}

	public void setMpuPwrOffDelay(boolean isOn) {
		m_bIsValidPacket = true;
		this.m_byteOn = (byte) (isOn ? 1 : 0);
	}
}
