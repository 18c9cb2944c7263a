/*
 * Decodes a single byte into four alarm flags, a reserved bit and a three-bit parking-brake tip
 * code that getEPBWorkTips maps to EPB_WORK_TIPS. decode takes no previous packet and overwrites
 * every field from data[0].
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_NOTACTIVEALARM)
public class NotActiveAlarm extends NotifyPacket {
	/** 制动液液位低报警 */
	boolean m_bBrakeFluidLowAlarm;
	/** 发动机燃油压力低警告 */
	boolean m_bEngineFuelPresLowAlarm;
	/** 驾驶员安全带未系报警 */
	boolean m_bDrvSafeBeltNotConAlarm;
	/** 洗涤液位低报警 */
	boolean m_bWashingLowAlarm;
	/** 预留 */
	boolean m_bReserved;
	/** EPB工作提示 */
	byte m_byteEPBWorkTips;




	@Override
	public void init() {
		this.m_bBrakeFluidLowAlarm = false;
		this.m_bEngineFuelPresLowAlarm = false;
		this.m_bDrvSafeBeltNotConAlarm = false;
		this.m_bWashingLowAlarm = false;
		this.m_bReserved = false;
		// 0x80 lies outside the 0 to 7 range decode can store, so it differs from any decoded tip
		// code.
		this.m_byteEPBWorkTips = (byte) 0x80;
	}

	@Override
	public Packet decode(byte[] data) {
		/** 制动液液位低报警 */
		this.m_bBrakeFluidLowAlarm = (data[0] & 0x80) != 0;
		/** 发动机燃油压力低警告 */
		this.m_bEngineFuelPresLowAlarm = (data[0] & 0x40) != 0;
		/** 驾驶员安全带未系报警 */
		this.m_bDrvSafeBeltNotConAlarm = (data[0] & 0x20) != 0;

		/** 洗涤液位低报警 */
		this.m_bWashingLowAlarm = (data[0] & 0x10) != 0;
		m_bReserved = (data[0] & 0x08) != 0;
		// The low three bits give a code from 0 to 7; for example 0x25 sets the seat-belt alarm
		// and tip code 5.
		m_byteEPBWorkTips = (byte) (data[0] & 0x07);
		return this;
	}

	/** EPB工作提示 */
	public enum EPB_WORK_TIPS {
		/** 无提示 */
		Not_Warn,
		/** 松开手刹时踩制动踏板 */
		Brake_Release_PARK, 
		/** 释放停车 */
		Release_Park,
		/** 检查停车制动系统 */
		Check_Park,
		/** 开始停车 */
		Park_Started,
		/** 松开停车制动 */
		Park_Released;
	}

	/** 发动机燃油压力低警告 */
	public boolean isEngineFuelPresLowAlarm() {
		return m_bEngineFuelPresLowAlarm;
	}
	/** 洗涤液位低报警 */
	public boolean isWashingLowAlarm() {
		return m_bWashingLowAlarm;
	}
	/** 制动液液位低报警 */
	public boolean isBrakeFluidLowAlarm() {
		return m_bBrakeFluidLowAlarm;
	}
	/** 驾驶员安全带未系报警 */
	public boolean isDrvSafeBeltNotConAlarm() {
		return m_bDrvSafeBeltNotConAlarm;
	}
	/** EPB工作提示 */
	public EPB_WORK_TIPS getEPBWorkTips() {
		// EPB_WORK_TIPS has six constants, so codes 6 and 7, and the 0x80 set by init, have no
		// matching constant; the result then depends on EnumUtils.intToEnum.
		return EnumUtils.intToEnum(m_byteEPBWorkTips, EPB_WORK_TIPS.values());
	}
}
