/*
 * Decodes a booking-charge payload in bytes 0 to 9 into a validity flag, bit-packed start and end
 * times, a periodic-charge flag with a 7-bit date field and a quick-charge flag. decode fills this
 * object in place and returns it, or returns null when checkInput rejects the input. Month, day,
 * hour, minute and second each pass through getValidInt with a range and a fallback. That fallback
 * is taken from baseObject when baseObject is a BookingChargeTimeBase.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.Packet;
import android.vehicle.packets.NotifyPacket;

/**
 * @Title: BookingChargeTimeBase.java
 * @Description: 通知服务层预约充电时间包（基础包）
 * 
 */

public class BookingChargeTimeBase extends NotifyPacket {
	/* 预约时间是否有效 */
	boolean m_bIsSet;
	/* 起始时间 */
	int m_nStartYear;
	int m_nStartMonth;
	int m_nStartDay;
	int m_nStartHour;
	int m_nStartMin;
	int m_nStartSec;
	/* 终止时间 */
	int m_nEndYear;
	int m_nEndMonth;
	int m_nEndDay;
	int m_nEndHour;
	int m_nEndMin;
	int m_nEndSec;
	/* 周期性充电 */
	boolean m_bIsCycleCharge;
	/**
	 * Holds bits 1 to 7 of byte 9 after decode, so 0 to 127, and is not range-checked.
	 */
	int m_nDates;

	/* 是否快速充电 */
	boolean m_bIsQuickCharge;

	public BookingChargeTimeBase() {
		m_bIsSet = false;

		m_nStartYear = 2000;
		m_nStartMonth = 1;
		m_nStartDay = 1;
		m_nStartHour = 0;
		m_nStartMin = 0;
		m_nStartSec = 0;

		m_nEndYear = 2000;
		m_nEndMonth = 1;
		m_nEndDay = 1;
		m_nEndHour = 0;
		m_nEndMin = 0;
		m_nEndSec = 0;

		m_bIsCycleCharge = false;
		m_nDates = 1;

		// Starts true here, and decode can only clear it, never set it back.
		m_bIsQuickCharge = true;
	}

	@Override
	public void init() {

	}

	/**
	 * BYTE[0]：预约时间状态 0 无效；1 有效
	 * BYTE[1]-BYTE[4]：充电开始时间，年取 BYTE[1] bit0-3，月、日、时、分、秒按位跨字节拼接
	 * BYTE[5]-BYTE[8]：预约充电终止时间，排列同开始时间
	 * BYTE[9]：bit0 是否有周期性充电 0 否，1 是；bit1-7 所选日期
	 * 全部字节为0时视为快速充电
	 * 
	 */
	@Override
	public Packet decode(byte[] in, Packet baseObject) {
		Packet pkt = null;
		if (checkInput(in, 10) == false) {
			return pkt;
		} else {
			int iLen = in.length;
			// Set to 1 when baseObject can supply fallbacks; otherwise the fallbacks come from
			// this object's own flag or from fixed minimums.
			int bChainBaseObject = 0;
			BookingChargeTimeBase baseTime = null;
			if (baseObject instanceof BookingChargeTimeBase) {
				bChainBaseObject = 1;
				baseTime = (BookingChargeTimeBase) baseObject;
			}
			pkt = this;

			/* 是否快速充电判断 */
			for (int i = 0; i < iLen; i++) {
				// Any non-zero byte in the input, including bytes past byte 9, clears the
				// quick-charge flag; an all-zero payload leaves the flag as it was.
				if (in[i] != 0) {
					m_bIsQuickCharge = false;
					break;
				}
			}

			m_bIsSet = getValidBoolean(in[0], bChainBaseObject == 1 ? baseTime.m_bIsSet : m_bIsSet); // 0
			// The year is the low nibble of byte 1, 0 to 15, stored without a range check.
			m_nStartYear = in[1] & 0x0F; // 1
			// Bits 6-7 of byte 1 are the low two bits and bits 0-1 of byte 2 the high two: 0x40
			// and 0x02 give 1 + 2*4 = 9.
			m_nStartMonth = ((in[1] & 0xC0) >> 6) + (in[2] & 0x03) * 4; // 1
			m_nStartMonth = getValidInt(m_nStartMonth, 1, 12, bChainBaseObject == 1 ? baseTime.m_nStartMonth : 1);
			m_nStartDay = (in[2] & 0x7C) >> 2; // 2
			m_nStartDay = getValidInt(m_nStartDay, 1, 31, bChainBaseObject == 1 ? baseTime.m_nStartDay : 1);
			// Bit 7 of byte 2 is the low bit and bits 0-3 of byte 3 the rest: 0x80 and 0x05 give 1
			// + 5*2 = 11.
			m_nStartHour = ((in[2] & 0x80) >> 7) + (in[3] & 0x0F) * 2; // 2
			m_nStartHour = getValidInt(m_nStartHour, 0, 23, bChainBaseObject == 1 ? baseTime.m_nStartHour : 0);
			m_nStartMin = ((in[3] & 0xF0) >> 4) + (in[4] & 0x03) * 16; // 3
			m_nStartMin = getValidInt(m_nStartMin, 0, 59, bChainBaseObject == 1 ? baseTime.m_nStartMin : 0);
			m_nStartSec = (in[4] & 0xFC) >> 2; // 4
			m_nStartSec = getValidInt(m_nStartSec, 0, 59, bChainBaseObject == 1 ? baseTime.m_nStartSec : 0);
			// The end time uses bytes 5 to 8 with the same bit layout as the start time in bytes 1
			// to 4.
			m_nEndYear = in[5] & 0x0F; // 5
			m_nEndMonth = ((in[5] & 0xC0) >> 6) + (in[6] & 0x03) * 4; // 5
			m_nEndMonth = getValidInt(m_nEndMonth, 1, 12, bChainBaseObject == 1 ? baseTime.m_nEndMonth : 1);
			m_nEndDay = (in[6] & 0x7C) >> 2; // 6
			m_nEndDay = getValidInt(m_nEndDay, 1, 31, bChainBaseObject == 1 ? baseTime.m_nEndDay : 1);
			m_nEndHour = ((in[6] & 0x80) >> 7) + (in[7] & 0x0F) * 2; // 6
			m_nEndHour = getValidInt(m_nEndHour, 0, 23, bChainBaseObject == 1 ? baseTime.m_nEndHour : 0);
			m_nEndMin = ((in[7] & 0xF0) >> 4) + (in[8] & 0x03) * 16; // 7
			m_nEndMin = getValidInt(m_nEndMin, 0, 59, bChainBaseObject == 1 ? baseTime.m_nEndMin : 0);
			m_nEndSec = (in[8] & 0xFC) >> 2; // 8
			m_nEndSec = getValidInt(m_nEndSec, 0, 59, bChainBaseObject == 1 ? baseTime.m_nEndSec : 0);

			// The cycle flag and the date field are taken raw, with no fallback from baseObject.
			m_bIsCycleCharge = (in[9] & 0x01) == 1 ? true : false; // 9
			m_nDates = (in[9] & 0xFE) >> 1; // 9
		}
		return pkt;
	}

	/** Getter */
	public boolean isSet() {
		return m_bIsSet;
	}

	public int getStartYear() {
		return m_nStartYear;
	}

	public int getStartMonth() {
		return m_nStartMonth;
	}

	public int getStartDay() {
		return m_nStartDay;
	}

	public int getStartHour() {
		return m_nStartHour;
	}

	public int getStartMin() {
		return m_nStartMin;
	}

	public int getStartSec() {
		return m_nStartSec;
	}

	public int getEndYear() {
		return m_nEndYear;
	}

	public int getEndMonth() {
		return m_nEndMonth;
	}

	public int getEndDay() {
		return m_nEndDay;
	}

	public int getEndHour() {
		return m_nEndHour;
	}

	public int getEndMin() {
		return m_nEndMin;
	}

	public int getEndSec() {
		return m_nEndSec;
	}

	public boolean isCycleCharge() {
		return m_bIsCycleCharge;
	}

	public int getDates() {
		return m_nDates;
	}

	public boolean isQuickCharge() {
		return m_bIsQuickCharge;
	}
}
