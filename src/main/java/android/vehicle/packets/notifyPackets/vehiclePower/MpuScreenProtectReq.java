/*
 * Decodes a one-byte screen protect request into an on/off flag read through isOn.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SCREEN_PROTECT_REQ, isCanMissPacket = false)
public class MpuScreenProtectReq extends NotifyPacket
{
	private boolean m_bOn;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 1))
		{
			return null;
		}

		// Only bytes passing isValidInt with bounds 0 and 1 are stored; any other yields null with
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
