/*
 * Decodes a one-byte power mode request and maps it to the POWER_MODE enum. decode accepts 0 to 4
 * or 0x0A and stores the byte; getPowerMode and isRestart read it back.
 */
package android.vehicle.packets.notifyPackets.vehiclePower;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_POWER_MODE_REQ)
public class ReqMcuPowerMode extends NotifyPacket
{
	/**
	 * Starts at 1, StandBy's value, so an undecoded packet is not reported as a restart.
	 */
	private int m_nMode = 1;

	@Override
	public Packet decode(byte[] byteArray)
	{
		if (!checkInput(byteArray, 1))
		{
			return null;
		}
		// Both checks must fail to reject, so the accepted set is 0 to 4 plus 0x0A; any other byte
		// returns null and keeps the previous mode.
		if (!isValidInt(byteArray[0], 0, 4) && !isValidInt(byteArray[0], 0x0A, 0x0A))
		{
			return null;
		}
		m_nMode = byteArray[0];
		return this;
	}

	@Override
	public void init()
	{

	}

	/**
	 * Constant values match the mode bytes decode accepts; Restart's 10 is the 0x0A byte.
	 */
	public enum POWER_MODE
	{
		No(0), StandBy(1), ShutDown(2), Normal(3), PreWork(4), Restart(10);
		private int m_nValue;

		/**
		 * 通过构造函数赋值枚举
		 * 
		 * @param nValue
		 */
		private POWER_MODE(int nValue)
		{
			m_nValue = nValue;
		}

		/**
		 * 通过get方法获取枚举值
		 * 
		 * @return
		 */
		public int getValue()
		{
			return m_nValue;
		}
	}

	public POWER_MODE getPowerMode()
	{
		if (m_nMode == 0x0A)
		{
			return POWER_MODE.Restart;
		}
		// Mode 0 falls through to No; modes 1 to 4 are looked up through EnumUtils.intToEnum over
		// all constants.
		if (m_nMode > 0 && m_nMode < 5)
		{
			return EnumUtils.intToEnum(m_nMode, POWER_MODE.values());
		}
		return POWER_MODE.No;
	}

	public boolean isRestart()
	{
		if (m_nMode == 0x0A)
		{
			return true;
		}
		return false;
	}
}
