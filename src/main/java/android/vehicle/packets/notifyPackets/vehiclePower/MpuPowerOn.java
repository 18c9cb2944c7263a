/*
 * Marks a power-on notification: decode ignores its input and returns the packet itself, so
 * receiving it is the whole message.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_MPU_PWR_ON)
public class MpuPowerOn extends NotifyPacket
{

	@Override
	public Packet decode(byte[] byteArray)
	{
		return this;
	}

	@Override
	public void init()
	{ 

	}
}
