/*
 * Decodes a one-byte on/off notification; decode stores it in m_bOn and isOn reports it.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_GPU_CHANGE_RES, isCanMissPacket = false)
public class GpuChangeRes extends NotifyPacket
{

	private boolean m_bOn = false;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 1))
		{
			return null;
		}

		// A byte that isValidInt rejects for bounds 0 and 1 makes decode return null and leaves
		// m_bOn unchanged.
		if (!isValidInt(byteArray[0], 0, 1))
		{
			return null;
		}
		m_bOn = (byteArray[0] != 0);
		return this;
	}

	@Override
	public void init()
	{

	}

	public boolean isOn()
	{
		return m_bOn;
	}
}
