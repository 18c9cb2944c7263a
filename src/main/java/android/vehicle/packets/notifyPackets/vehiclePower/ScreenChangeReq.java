/*
 * Decodes a one-byte screen backlight request holding 0, 1 or 0x0A, and exposes it as a nullable
 * on/off answer plus an LCD power-off test.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * 
 * @Description 请求切换屏幕背光
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_SCREEN_CHANGE_REQ, isCanMissPacket = false)
public class ScreenChangeReq extends NotifyPacket
{
	/**
	 * Starts at 1, so isScreenOn returns true until a request is decoded.
	 */
	private int m_nScreenOn = 1;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 1))
		{
			return null;
		}

		// A byte other than 0, 1 or 0x0A makes decode return null and keeps the previous value.
		if (!isValidInt(byteArray[0], 0, 1) && !isValidInt(byteArray[0], 0x0A, 0x0A))
		{
			return null;
		}
		m_nScreenOn = ByteUtils.ByteToInt(byteArray[0]);
		return this;
	}

	@Override
	public void init()
	{

	}

	// 返回null,不一定是开，也不一定是关
	public Boolean isScreenOn()
	{
		if (m_nScreenOn == 0x0A)
		{
			return null;
		}
		return (m_nScreenOn != 0);
	}

	/**
	 * True only for 0x0A, the same case in which isScreenOn returns null.
	 */
	public boolean isLcdPwrOff()
	{
		return (m_nScreenOn == 0x0A);
	}
}
