/*
 * Decodes a two-byte notification into a signed 16-bit main board temperature that
 * getMainBoardTemp returns unscaled.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_MAINBOARD_TEMP,isNeedStrongCache = true)
public class MainBoardTemp extends NotifyPacket
{
	/**
	 * Zero until the first successful decode; a rejected decode returns null and keeps the
	 * previous reading.
	 */
	int m_nTemp;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 2))
		{
			return null;
		}
		// Read as a signed short from offset 0, so negative temperatures come through.
		m_nTemp = ByteUtils.byteArrayToSignedShort(byteArray,0);
		return this;
	}

	@Override
	public void init()
	{
		
	}
	
	public int getMainBoardTemp()
	{
		return m_nTemp;
	}
}
