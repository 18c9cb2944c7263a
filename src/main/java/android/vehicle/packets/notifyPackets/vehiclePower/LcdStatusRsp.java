/*
 * Decodes a one-byte LCD status reply into an on/off flag that isOn returns.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_LCD_STATUS_RES)
public class LcdStatusRsp extends NotifyPacket
{

	private boolean m_bOn = false;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 1))
		{
			return null;
		}

		// A byte failing isValidInt with bounds 0 and 1 yields null and keeps the previous flag; 0
		// means off, 1 on.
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
