/*
 * Heartbeat packet with no fields; it is valid from construction, and its encode override returns
 * null instead of a byte array.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/**
 * 心跳
 * 
 */
@ForTransact(value = PacketCode.PACKET_SEND_MPU_HEART_BEAT, isSendPacket = true, isCanBufSendPacket = true)
public class SendHeartBeat extends SendPacket {

	public SendHeartBeat() {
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
