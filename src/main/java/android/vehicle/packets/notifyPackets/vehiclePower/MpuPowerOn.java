package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = 401)
public class MpuPowerOn extends NotifyPacket
{

	@Override
	public Packet decode(byte[] byteArray)
	{
		// The notification carries no payload, so any byte array, even an empty one, is accepted.
		return this;
	}

	@Override
	public void init()
	{ 

	}
}
