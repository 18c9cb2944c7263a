/*
 * Decodes a one-byte lamp notification in which each bit is one lamp flag, from high beam in bit 7
 * down to the hazard lamp in bit 0. decode takes no previous packet: each call sets all eight
 * flags from the current byte, and the getters only return them.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_LIGHTSTATUS)
public class LightStatus extends NotifyPacket {
	/** 远光状态 */
	boolean m_bHighBeamOpen;
	/** 近光状态 */
	boolean m_bLowBeamOpen;
	/** 左转向灯状态 */
	boolean m_bLeftCornneringLampOpen;
	/** 右转向灯状态 */
	boolean m_bRightCornneringLampOpen;
	/** 预留，取值无意义 */
	boolean m_bReserved;
	/** 前雾灯状态 */
	boolean m_bFrontFogLampOpen;
	/** 后雾灯状态 */
	boolean m_bBackFogLampOpen;
	/** 危险报警灯状态 */
	boolean m_bDangerLampOpen;

	@Override
	public void init() {
		
	}

	@Override
	public Packet decode(byte[] data) {
		// If checkInput refuses a one-byte buffer, decode returns null and the flags keep their
		// earlier values.
		if (!checkInput(data, 1))
			return null;
		/**远光状态*/
		this.m_bHighBeamOpen = (data[0] & 0x80) != 0;
		/**近光状态*/
		this.m_bLowBeamOpen = (data[0] & 0x40) != 0;
		/**左转向灯状态*/
		this.m_bLeftCornneringLampOpen = (data[0] & 0x20) != 0;
		/** 右转向灯状态 */
		this.m_bRightCornneringLampOpen = (data[0] & 0x10) != 0;
		/** 预留，取值无意义 */
		this.m_bReserved = (data[0] & 0x08) != 0;
		/** 前雾灯状态 */
		this.m_bFrontFogLampOpen = (data[0] & 0x04) != 0;
		/** 后雾灯状态 */
		this.m_bBackFogLampOpen = (data[0] & 0x02) != 0;
		/** 危险报警灯状态 */
		this.m_bDangerLampOpen = (data[0] & 0x01) != 0;
		
		return this;
	}

	/** 远光状态 */
	public boolean isHighBeamOpen() {
		return m_bHighBeamOpen;
	}

	/** 近光状态 */
	public boolean isLowBeamOpen() {
		return m_bLowBeamOpen;
	}

	/** 左转向灯状态 */
	public boolean isLeftCornneringLampOpen() {
		return m_bLeftCornneringLampOpen;
	}

	/** 右转向灯状态 */
	public boolean isRightCornneringLampOpen() {
		return m_bRightCornneringLampOpen;
	}

	/** 预留，取值无意义 */
	public boolean isReserved() {
		return m_bReserved;
	}

	/** 前雾灯状态 */
	public boolean isFrontFogLampOpen() {
		return m_bFrontFogLampOpen;
	}

	/** 后雾灯状态 */
	public boolean isBackFogLampOpen() {
		return m_bBackFogLampOpen;
	}

	/** 危险报警灯状态 */
	public boolean isDangerLampOpen() {
		return m_bDangerLampOpen;
	}

}
