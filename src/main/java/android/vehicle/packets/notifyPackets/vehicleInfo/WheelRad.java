/*
 * Decodes a two-byte notification into a wheel radius held in tenths, which getWheelRad scales
 * down by ten.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_WHEEL_RAD,isCanMissPacket = true,isNeedDither = true,isNeedStrongCache = true,policyValidate = ForTransact.USE_PRE)
public class WheelRad extends NotifyPacket
{
	/**
	 * Zero until a decode succeeds, so getWheelRad reads 0.0 before then.
	 */
	int m_nWheelRad = 0;

	@Override
	public Packet decode(byte[] byteArray, Packet old)
	{
		if (!checkInput(byteArray, 2))
		{
			return null;
		}
		if (old instanceof WheelRad)
		{
			WheelRad oldWheelRad = (WheelRad) old;
		}
		// little-endian raw value with an offset of 7800
		m_nWheelRad = ByteUtils.ByteToInt(byteArray[0]) + ByteUtils.ByteToInt(byteArray[1]) * 256 - 7800;
		return this;
	}

	public float getWheelRad()
	{
		// Example: bytes 0x10 and 0x20 give 16 + 32 * 256 - 7800 = 408, read here as 40.8; raw
		// sums below 7800 give negative results.
		return m_nWheelRad / 10f;
	}

	@Override
	public void init()
	{

	}
}
