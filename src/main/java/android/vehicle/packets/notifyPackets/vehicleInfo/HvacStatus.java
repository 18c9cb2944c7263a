/*
 * Decodes an 11-byte climate-control notification into flags, small mode codes and set
 * temperatures, and maps the codes to the nested enums when read. decode takes a previous
 * HvacStatus if one is passed. Each switch and mode byte goes through getValidBoolean or
 * getValidInt, with that packet's field, or this object's own, as last argument. The two
 * temperatures skip that check; their getters range-test them instead and return null outside 18.0
 * to 32.0.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.FloatUtils;

@ForTransact(value= PacketCode.PACKET_NOTIFY_HAVCTATUS,isNeedStrongCache = true,policyValidate=ForTransact.USE_PRE)
public class HvacStatus extends NotifyPacket {

	/** 前挡风自动去雾开关状态 */
	boolean m_bRearDeforstOpen = false;
	/** 双区开启状态 */
	boolean m_bDualOpen = false;
	/** 压缩机状态 */
	boolean m_bAcState = false;

	/** 驾驶员设定温度，单位0.1℃，有效范围180～320 */
	int m_nDrvSetTem = Integer.MIN_VALUE;

	/** 副驾驶设定温度，单位0.1℃，有效范围180～320 */
	int m_nPsngTem = Integer.MIN_VALUE;

	/** 风速 */
	byte m_byteWindSpd = 0;

	/** 自动模式状态 */
	byte m_byteAutoState = 0;

	/** 空调内外循环模式状态 */
	byte m_byteAirCirculationMode = 0;

	/** 空调出风模式状态 */
	byte m_byteWindExitMode = 0;

	/** 空调的负离子模式 */
	byte m_byteAnionMode = 1;

	/** 空调信息显示请求 */
	boolean m_bAirConShowReq = false;

	/** 内外循环模式 */
	public enum AIR_CIRCULATION_MODE {
		Invalid, 				// 无效状态
		Inner_Air_Circulation, 	// 内循环状态
		OutSide_Air_Circulation,// 外循环状态
		Auto_Air_Circulation//自动内外循环状态
	}

	/** 出风模式 */
	public enum WIND_EXIT_MODE {
		/**
		 * Each constant's value equals its ordinal, from 0 through 7; decode only stores 0 to 5,
		 * so it never yields the two Not_Used constants.
		 */
		Invalid(0),   			// 无效状态
		Face(1),      			// 吹脸
		Face_Foot(2),    		// 吹脸吹脚
		Foot(3),           		// 吹脚
		Foot_Defrost(4),        // 吹脚除雾
		Defrost(5),    			// 除霜
		Not_Used(6),    		// 未使用
		Not_Used2(7);    		// 未使用

		private int m_nValue;

		WIND_EXIT_MODE(int nValue) {
			m_nValue = nValue;
		}

		public int getValue() {
			return m_nValue;
		}
	}

	/** 空调模式 */
	public enum AUTO_STATE {
		/** 手动空调 */
		Hand_Mode,
		/** 自动空调 */
		Auto_Mode,


	}

	public enum ANION_MODE {
		Off,
		On,
		Not_Used,
		Not_Used2
	}

	

	/**
	 * Calls init, whose body is empty, so fields keep their declared defaults, including anion
	 * mode 1 and the MIN_VALUE temperatures.
	 */
	public HvacStatus() {
		init();
	}

	@Override
	public void init() {

	}

	@Override
	public Packet decode(byte[] data,Packet prevPacket) {
		// When checkInput refuses the buffer for 11 bytes, decode returns null with no field
		// changed.
		if (!checkInput(data, 11))
			return null;

		HvacStatus prev = null;
		boolean hasPrev = false;
		if(prevPacket instanceof HvacStatus) {
			prev = (HvacStatus)prevPacket;
			hasPrev = true;
		}
		/** 前挡风自动去雾开启设置 */
		m_bRearDeforstOpen = getValidBoolean(data[0],hasPrev? prev.m_bRearDeforstOpen:m_bRearDeforstOpen);

		/** 双区开启状态 */
		m_bDualOpen = getValidBoolean(data[1],hasPrev? prev.m_bDualOpen:m_bDualOpen);

		/** 压缩机状态 */
		m_bAcState = getValidBoolean(data[2],hasPrev? prev.m_bAcState:m_bAcState);

		/** 驾驶员设定空调温度 传入18摄氏度，返回的是180 */
		this.m_nDrvSetTem = ByteUtils.ByteToInt(data[3]) * 5 + 180;

		/** 副驾区 */
		this.m_nPsngTem = ByteUtils.ByteToInt(data[4]) * 5 + 180;

		/** 风速 */
		this.m_byteWindSpd = (byte)getValidInt(data[5],0,7,hasPrev? prev.m_byteWindSpd:m_byteWindSpd);

		/** 自动模式状态 */
		this.m_byteAutoState = (byte)getValidInt(data[6],0,1,hasPrev? prev.m_byteAutoState:m_byteAutoState);

		/** 内外循环 */
		this.m_byteAirCirculationMode = (byte) getValidInt(data[7],0,3,hasPrev? prev.m_byteAirCirculationMode:m_byteAirCirculationMode);

		/** 出风模式 */
		this.m_byteWindExitMode = (byte) getValidInt(data[8],0,5,hasPrev? prev.m_byteWindExitMode:m_byteWindExitMode);

		/** 负离子 数据源范围：0x00,0x01
		 0x00:负离子关闭
		 0x01:负离子打开 */
		this.m_byteAnionMode = (byte) getValidInt(data[9],0,1,hasPrev? prev.m_byteAnionMode:m_byteAnionMode);

		/** 空调信息显示请求 */
		this.m_bAirConShowReq = getValidBoolean(data[10],hasPrev? prev.m_bAirConShowReq:m_bAirConShowReq);
		// Both temperatures are stored as raw * 5 + 180 in tenths of a degree, with no range
		// check: raw 10 gives 230, while raw 29 gives 325, which the getters reject.
		return this;
	}

	/** 制冷状态 */
	public boolean getAcState() {
		return m_bAcState;
	}

	/** 风速 */
	public Byte getWindSpd() {
		// Rechecks 0 to 7 on the stored byte, returns null outside it and boxes the value
		// otherwise.
		if(m_byteWindSpd <=7 && m_byteWindSpd>=0)
			return m_byteWindSpd;
		return null;
	}

	/** 自动模式 */
	public AUTO_STATE getAutoState() {
		// Passes the stored code and AUTO_STATE.values() to EnumUtils.intToEnum; decode limits the
		// code to 0 or 1, the same count as the enum's constants.
		return EnumUtils.intToEnum(m_byteAutoState, AUTO_STATE.values());
	}
	
	/** 获取空调内外循环模式 */
	public AIR_CIRCULATION_MODE getAirCirculationMode() {
		return EnumUtils.intToEnum(m_byteAirCirculationMode, AIR_CIRCULATION_MODE.values());
	}

	/** 获取空调出风模式 */
	public WIND_EXIT_MODE getWindExitMode() {
		return EnumUtils.intToEnum(m_byteWindExitMode, WIND_EXIT_MODE.values());
	}

	/** 负离子 */
	public ANION_MODE getAnionMode(){
		return EnumUtils.intToEnum(m_byteAnionMode, ANION_MODE.values());
	}

	/** 空调显示请求 */
	public boolean isReqShow() {
		return m_bAirConShowReq;
	}

	/** 获取驾驶员设定空调温度（精度0.5°C,保留为精度0.5°C，传出去为精度0.1°C） */
	public Float getDriverTem() {
		// Accepts 180 to 320 tenths, which decode yields for raw 0 to 28: raw 10 gives 230,
		// returned as 23.0 by getFloatAtAccuracy with 1. The MIN_VALUE default fails this check,
		// so null also means no decode has run yet.
		if(m_nDrvSetTem<=320&&m_nDrvSetTem>=180){
			return FloatUtils.getFloatAtAccuracy(m_nDrvSetTem  / 10.0f,1);
		}
		return null;
	}

	/** 获取副驾驶设定空调温度（精度0.5°C,保留为精度0.5°C，传出去为精度0.1°C） */
	public Float getPsngTem() {
		// Applies the same range and scaling as the driver side, to the passenger field.
		if(m_nPsngTem<=320&&m_nPsngTem>=180){
			return FloatUtils.getFloatAtAccuracy(m_nPsngTem  / 10.0f,1);
		}
		return null;
	}

	/** 双区开启 */
	public boolean isDualOpen() {
		return m_bDualOpen;
	}

	/** 前挡风自动去雾开启设置 */
	public boolean isRearDeforstOpen() {
		return m_bRearDeforstOpen;
	}
}
