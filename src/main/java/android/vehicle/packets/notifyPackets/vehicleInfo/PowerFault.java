/*
 * Decodes a 5-byte powertrain fault notification with one byte per flag. Each byte goes through
 * getValidBoolean with the previous PowerFault's flag, or this object's own, as last argument.
 * decode overwrites the fields in place and returns this. The getters are named for lamps and
 * warnings, not for the fields they read.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(policyValidate=ForTransact.USE_PRE,value=PacketCode.PACKET_NOTIFY_POWERFAULT)
public class PowerFault extends NotifyPacket {
	/** 传动系故障 */
	boolean m_bTcuFault;
	/** 机油压力报警 */
	boolean m_bOilPressureStatus;
	/** 发动机故障MIL灯状态*/
	boolean m_bEmsMilStatusOn;
	/** 发动机故障 */
	boolean m_bEmsFault;
	/** 显示请求*/
	boolean m_bDisplayReq;

	@Override
	public void init() {
		
	}

	@Override
	public Packet decode(byte[] data,Packet prevPacket) {
		// checkInput is asked for five bytes; if it refuses, decode returns null.
		if (!checkInput(data, 5))
			return null;
		PowerFault prev = null;
		boolean hasPrev = false;
		if(prevPacket instanceof PowerFault) {
			prev = (PowerFault)prevPacket;
			hasPrev = true;
		}
		/** 变速箱故障灯*/
		this.m_bTcuFault = getValidBoolean(data[0],hasPrev? prev.m_bTcuFault:m_bTcuFault);
		/** 机油压力报警 */
		this.m_bOilPressureStatus = getValidBoolean(data[1],hasPrev? prev.m_bOilPressureStatus:m_bOilPressureStatus);
		/** 发动机故障灯*/
		this.m_bEmsMilStatusOn = getValidBoolean(data[2],hasPrev? prev.m_bEmsMilStatusOn:m_bEmsMilStatusOn);
		/** 发动机故障 */
		this.m_bEmsFault = getValidBoolean(data[3],hasPrev? prev.m_bEmsFault:m_bEmsFault);

		/** 显示请求 */
		this.m_bDisplayReq = getValidBoolean(data[4],hasPrev? prev.m_bDisplayReq:m_bDisplayReq);
		return this;
	}

	public boolean isDisplayReq() {
		return m_bDisplayReq;
	}
	/** 变速箱故障灯 */
	public boolean isTransmissionLampOn() {
		// Returns the transmission fault flag decoded from data[0].
		return m_bTcuFault;
	}
	/** 发动机故障灯MIL灯 */
	public boolean isMILLampOn() {
		// Returns the MIL lamp flag decoded from data[2].
		return m_bEmsMilStatusOn;
	}
	/** 机油压力报警*/
	public boolean isOilPressureWarn() {
		return m_bOilPressureStatus;
	}
	/** 发动机故障*/
	public boolean isNormalFault() {
		// Returns the engine fault flag decoded from data[3].
		return m_bEmsFault;
	}



}
