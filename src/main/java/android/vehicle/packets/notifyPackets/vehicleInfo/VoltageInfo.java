/*
 * Decodes a two-byte notification into a voltage and five status flags. Byte 0 is the voltage in
 * tenths, and bits 0x80 down to 0x08 of byte 1 set the normal, low-warning, low-status,
 * high-warning and high-status flags. decode fills the fields and the getters read them back.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_VOLTAGEINFO, isNeedDither = true, isCanMissPacket = true)
public class VoltageInfo extends NotifyPacket
{
	/**
	 * Raw voltage in tenths; the start value 120 makes getVoltage report 12.0 until a decode
	 * succeeds.
	 */
	int m_nVoltage = 120;
	boolean m_bVolNormal, m_bVolLowWarn, m_bVolLowStatus, m_bVolHighWarn, m_bVolHighStatus;

	@Override
	public Packet decode(byte[] byteArray)
	{
		// On rejection decode returns null and every field keeps its earlier value.
		if (!checkInput(byteArray, 2))
		{
			return null;
		}
		m_nVoltage = ByteUtils.ByteToInt(byteArray[0]);
		m_bVolNormal = (byteArray[1] & 0x80) != 0;
		m_bVolLowWarn = (byteArray[1] & 0x40) != 0;
		m_bVolLowStatus = (byteArray[1] & 0x20) != 0;
		m_bVolHighWarn = (byteArray[1] & 0x10) != 0;
		// The three low bits of byte 1 are not read.
		m_bVolHighStatus = (byteArray[1] & 0x08) != 0;
		return this;
	}

	@Override
	public void init()
	{

	}

	public float getVoltage()
	{
		// Divides by ten as a float, so a raw 138 reads as 13.8.
		return m_nVoltage / 10f;
	}

	public boolean isVolNormal()
	{
		return m_bVolNormal;
	}

	public boolean isVolLowWarn()
	{
		return m_bVolLowWarn;
	}

	public boolean isVolLowStatus()
	{
		return m_bVolLowStatus;
	}

	public boolean isVolHighWarn()
	{
		return m_bVolHighWarn;
	}

	public boolean isVolHighStatus()
	{
		return m_bVolHighStatus;
	}
}
