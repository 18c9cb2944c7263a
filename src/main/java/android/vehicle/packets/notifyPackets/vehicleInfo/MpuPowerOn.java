/*
 * Handles a power-on notification whose payload is never read; decode only returns this object.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_MPU_PWR_ON)
public class MpuPowerOn extends NotifyPacket {
	@Override
	public void init() {
		
	}

	/**
	 * Since data is untouched, a null or empty buffer is accepted here.
	 */
	@Override
	public Packet decode(byte[] data) {
		/** 上电通知，无需解析数据 */
		return this;
	}
}
