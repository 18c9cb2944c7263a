/*
 * Decodes a 7-byte little-endian odometer notification into a total distance and two trip values
 * held in tenths. Each value goes to getValidInt with its range. The last argument is the previous
 * OdoInfo's field, or 0 when none is given.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(isNeedDither = true, policyValidate = ForTransact.USE_PRE, value = PacketCode.PACKET_NOTIFY_ODOINFO)
public class OdoInfo extends NotifyPacket {
	/** 总里程 */
	int m_nTotalMillage;
	int m_nMillageA;
	int m_nMillageB;

	@Override
	public void init() {
	}

	@Override
	public Packet decode(byte[] data, Packet prevPacket) {
		// When checkInput refuses the buffer for 7 bytes, decode returns null.
		if (!checkInput(data, 7))
			return null;

		OdoInfo prev = null;
		boolean hasPrev = false;
		if (prevPacket instanceof OdoInfo) {
			prev = (OdoInfo) prevPacket;
			hasPrev = true;
		}
		/** 总里程 */
		m_nTotalMillage = ByteUtils.ByteToInt(data[0])
				+ ByteUtils.ByteToInt(data[1]) * 0x100
				+ ByteUtils.ByteToInt(data[2]) * 0x10000;

		// Bytes 0x40, 0x42, 0x0F give 64 + 16896 + 983040 = 1000000, one past the 999999 upper
		// bound.
		this.m_nTotalMillage = getValidInt(this.m_nTotalMillage, 0, 999999,
				hasPrev ? prev.m_nTotalMillage : 0);

		m_nMillageA = ByteUtils.ByteToInt(data[3])
				+ ByteUtils.ByteToInt(data[4]) * 0x100;
		this.m_nMillageA = getValidInt(this.m_nMillageA, 0, 9999,
				hasPrev ? prev.m_nMillageA : 0);

		m_nMillageB = ByteUtils.ByteToInt(data[5])
				+ ByteUtils.ByteToInt(data[6]) * 0x100;
		this.m_nMillageB = getValidInt(this.m_nMillageB, 0, 9999,
				hasPrev ? prev.m_nMillageB : 0);

		return this;
	}

	/** 获取总里程 */
	public int getTotalMillage() {
		return m_nTotalMillage;
	}

	public float getMillageA() {
		// Trip values are in tenths, so a stored 1234 is returned as 123.4.
		return m_nMillageA / 10.0f;
	}

	public float getMillageB() {
		return m_nMillageB / 10.0f;
	}
}
