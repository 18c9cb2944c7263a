/*
 * Decodes a two-byte remaining-time payload into days, hours and minutes. decode returns this, or
 * null when checkInput rejects the input or when the hour or minute falls outside its range.
 */
package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

/**
 * @Title: BookingChargeTimeLeft.java
 * @Description: 通知服务层剩余充电时间包[TRANSCT = 0x70]
 * 
 */
@ForTransact(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME_LEFT)
public class BookingChargeTimeLeft extends NotifyPacket {
	/* 剩余天数 */
	int m_nDay = 0;
	/* 剩余小时数 */
	int m_nHour = 0;
	/* 剩余分钟数 */
	int m_nMin = 0;

	@Override
	public void init() {
	}

	/**
	 * BYTE[0]：bit0-2 天数，bit3-7 小时数
	 * BYTE[1]：分钟数 bit0-5
	 * 
	 */
	@Override
	public Packet decode(byte[] in) {
		Packet pkt = null;
		if (checkInput(in, 2) == false) {
			return pkt;
		} else {
			pkt = this;
			m_nDay = in[0] & 0x07;
			m_nHour = (in[0] & 0xF8) >> 3;
			// Five bits allow hours up to 31, so 0xC2 gives day 2 and hour 24 and the packet is
			// rejected; fields assigned before a rejection keep their new values.
			if (isValidInt(m_nHour, 0, 23) == false) {
				return null;
			}
			m_nMin = in[1] & 0x3F;
			if (isValidInt(m_nMin, 0, 59) == false) {
				return null;
			}
			return pkt;
		}
	}

	/** Getter */
	public int getDay() {
		return m_nDay;
	}

	public int getHour() {
		return m_nHour;
	}

	public int getMin() {
		return m_nMin;
	}
}
