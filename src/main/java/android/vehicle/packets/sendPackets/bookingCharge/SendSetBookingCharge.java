/*
 * Builds the ten-byte booking charge request. Callers set a schedule through setCharge,
 * setStartDate, setEndDate, setCycleCharge and setChargeDates, each of which turns quick-charge
 * mode off, or call setQuickCharge to send all zeros instead; encode then bit-packs the stored
 * fields. The constructor marks the packet valid, and a rejected date argument clears that flag,
 * which no method in this class sets back.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.utils.AssertUtils;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_BOOKING_CHARGE_TIME, isSendPacket = true)
public class SendSetBookingCharge extends SendPacket
{
	/**
	 * Years below MIN_YEAR are raised to it by the date setters, and encode stores each year as an
	 * offset from 2000.
	 */
	private static final int MIN_YEAR = 2000;
	private static final int MIN_MONTH = 1;
	private static final int MAX_MONTH = 12;
	private static final int MIN_DAY = 1;
	private static final int MAX_DAY = 31;
	private static final int MIN_HOUR = 0;
	private static final int MAX_HOUR = 23;
	private static final int MIN_MINUTE_AND_SEC = 0;
	private static final int MAX_MINUTE_AND_SEC = 59;

	boolean m_bIsSet = false;
	int m_nStartYear = MIN_YEAR;
	int m_nStartMonth = MIN_MONTH;
	int m_nStartDay = MIN_DAY;
	int m_nStartHour = MIN_HOUR;
	int m_nStartMin = MIN_MINUTE_AND_SEC;
	int m_nStartSec = MIN_MINUTE_AND_SEC;
	int m_nEndYear = MIN_YEAR;
	int m_nEndMonth = MIN_MONTH;
	int m_nEndDay = MIN_DAY;
	int m_nEndHour = MIN_HOUR;
	int m_nEndMin = MIN_MINUTE_AND_SEC;
	int m_nEndSec = MIN_MINUTE_AND_SEC;
	boolean m_bIsCycleCharge = false;
	/**
	 * Sent in bits 1 to 7 of byte 9 only when cycle charging is on; setChargeDates stores it with
	 * no range check.
	 */
	int m_nDates = 1;
	/**
	 * True by default, so a packet encoded before any schedule setter runs sends the all-zero
	 * quick-charge payload.
	 */
	boolean m_bIsQuickCharge = true;

	public SendSetBookingCharge()
	{
		m_bIsValidPacket = true;
	}

	@Override
	public void init()
	{
	}

	public boolean setCharge(boolean bIsSet)
	{
		m_bIsQuickCharge = false;
		m_bIsSet = bIsSet;
		return true;
	}

	public boolean setStartDate(int nYear, int nMonth, int nDay, int nHour, int nMin, int nSec)
	{
		m_bIsQuickCharge = false;
		// A failed check marks the packet invalid and returns before any start field is written,
		// so earlier start values stay.
		if (!AssertUtils.softCheckArgument(nMonth >= MIN_MONTH && nMonth <= MAX_MONTH && nDay >= MIN_DAY && nDay <= MAX_DAY && nHour >= MIN_HOUR
				&& nHour <= MAX_HOUR && nMin >= MIN_MINUTE_AND_SEC && nMin <= MAX_MINUTE_AND_SEC && nSec >= MIN_MINUTE_AND_SEC && nSec <= MAX_MINUTE_AND_SEC))
		{
			m_bIsValidPacket = false;
			return false;
		}
		// No upper clamp applies, and the year offset has only six bits in byte 1, so years 2000
		// to 2063 fit.
		m_nStartYear = nYear < MIN_YEAR ? MIN_YEAR : nYear;
		m_nStartMonth = nMonth;
		m_nStartDay = nDay;
		m_nStartHour = nHour;
		m_nStartMin = nMin;
		m_nStartSec = nSec;
		return true;
	}

	public boolean setEndDate(int nYear, int nMonth, int nDay, int nHour, int nMin, int nSec)
	{
		m_bIsQuickCharge = false;
		// Same range checks and year clamping as setStartDate, applied to the end fields.
		if (!AssertUtils.softCheckArgument(nMonth >= MIN_MONTH && nMonth <= MAX_MONTH && nDay >= MIN_DAY && nDay <= MAX_DAY && nHour >= MIN_HOUR
				&& nHour <= MAX_HOUR && nMin >= MIN_MINUTE_AND_SEC && nMin <= MAX_MINUTE_AND_SEC && nSec >= MIN_MINUTE_AND_SEC && nSec <= MAX_MINUTE_AND_SEC))
		{
			m_bIsValidPacket = false;
			return false;
		}
		m_nEndYear = nYear < MIN_YEAR ? MIN_YEAR : nYear;
		m_nEndMonth = nMonth;
		m_nEndDay = nDay;
		m_nEndHour = nHour;
		m_nEndMin = nMin;
		m_nEndSec = nSec;
		return true;
	}

	public boolean setCycleCharge(boolean bIsCycleCharge)
	{
		m_bIsQuickCharge = false;
		m_bIsCycleCharge = bIsCycleCharge;
		return true;
	}

	public boolean setChargeDates(int nDates)
	{
		m_bIsQuickCharge = false;
		m_nDates = nDates;
		return true;
	}

	/**
	 * The only way back to quick-charge mode once another setter has cleared it.
	 */
	public void setQuickCharge()
	{
		m_bIsQuickCharge = true;
	}

	@Override
	public byte[] encode()
	{
		// Any exception from printMethod is printed and encoding goes on.
		try
		{
			printMethod();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Quick charge sends ten zero bytes; byte 0 = 1 sets a scheduled charge, 0 cancels it.
		byte[] byteArray = new byte[10];
		if (m_bIsQuickCharge)
		{
			for (int i = 0; i < byteArray.length; i++)
			{
				byteArray[i] = 0x00;
			}
		}
		else
		{
			byteArray[0] = (byte) (m_bIsSet ? 1 : 0);// 1表示设置预约充电
			// start and end date/time are bit-packed into bytes 1~4 and 5~8
			byteArray[1] = (byte) ((m_nStartYear - 2000) + ((m_nStartMonth & 0x03) << 6));
			byteArray[2] = (byte) (((m_nStartMonth & 0x0C) >> 2) + (m_nStartDay << 2) + ((m_nStartHour & 0x01) << 7));
			byteArray[3] = (byte) (((m_nStartHour & 0x1E) >> 1) + ((m_nStartMin & 0x0F) << 4));
			// Example: start 2024-05-17 08:30:45 packs to 0x58, 0x45, 0xE4, 0xB5 in bytes 1 to 4.
			byteArray[4] = (byte) (((m_nStartMin & 0x30) >> 4) + (m_nStartSec << 2));
			byteArray[5] = (byte) ((m_nEndYear - 2000) + ((m_nEndMonth & 0x03) << 6));
			byteArray[6] = (byte) (((m_nEndMonth & 0x0C) >> 2) + (m_nEndDay << 2) + ((m_nEndHour & 0x01) << 7));
			byteArray[7] = (byte) (((m_nEndHour & 0x1E) >> 1) + ((m_nEndMin & 0x0F) << 4));
			byteArray[8] = (byte) (((m_nEndMin & 0x30) >> 4) + (m_nEndSec << 2));
			// Example: cycle charging with m_nDates 5 gives 1 + (5 << 1) = 11.
			byteArray[9] = (byte) ((m_bIsCycleCharge ? 1 : 0) + (m_nDates << 1));
			// Without cycle charging byte 9 is forced to 0, so m_nDates is not sent.
			if (m_bIsCycleCharge == false)
			{
				byteArray[9] = 0;
			}
		}
		return byteArray;
	}

}
