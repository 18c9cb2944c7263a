package android.vehicle.packets.controlTransPacketsOld;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacketOld;

/**
 * 空调界面信息传输类 影响空调的状态
 */

@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HAVC)
@Deprecated
public class HavcInfoControlOld extends ControlTransPacketOld {

    /**
     * -128 is the "not set" value for every field of this older packet, in place of -1.
     */
    @ForEncodeField(Order = 1)
    byte m_byteWindSpd      = -128;
    @ForEncodeField(Order = 2)
    byte m_byteFrontDefrost = -128;
    @ForEncodeField(Order = 3)
    byte m_byteRearDefrost  = -128;
    @ForEncodeField(Order = 4)
    byte m_byteTemp         = -128;
    @ForEncodeField(Order = 5)
    byte m_byteAnionMode    = -128;
    @ForEncodeField(Order = 6)
    byte m_byteWindMode     = -128;
    @ForEncodeField(Order = 7)
    byte m_byteAcMode       = -128;
    @ForEncodeField(Order = 8)
    byte m_byteAutoMode     = -128;

    /**
     * Carries no ForEncodeField annotation, so it stays outside the ordered encoded fields and is
     * reached only through its getter and setter.
     */
    byte m_byteCommandId    = 0x02;

    public byte getCommandId() {
        return m_byteCommandId;
    }

    @Override
    public void init(){

        // 空调此处不使用
    }

    /**
	 * @param m_byteAcMode the acMode to set
	 */
	public void setAcMode(byte m_byteAcMode) {
		// The setters store the byte unchecked; any range check is left to the caller.
		this.m_byteAcMode = m_byteAcMode;
	}

	/**
	 * @param m_byteAnionMode the anionMode to set
	 */
	public void setAnionMode(byte m_byteAnionMode) {
		this.m_byteAnionMode = m_byteAnionMode;
	}

	public void setAutoMode(byte m_byteAutoMode) {
		this.m_byteAutoMode = m_byteAutoMode;
	}

	public void setCommandId(byte m_byteCommandId) {
		this.m_byteCommandId = m_byteCommandId;
	}

	/**
	 * @param m_byteFrontDefrost the frontDefrost to set
	 */
	public void setFrontDefrost(byte m_byteFrontDefrost) {
		this.m_byteFrontDefrost = m_byteFrontDefrost;
	}

	/**
	 * @param m_byteRearDefrost the rearDefrost to set
	 */
	public void setRearDefrost(byte m_byteRearDefrost) {
		this.m_byteRearDefrost = m_byteRearDefrost;
	}

	/**
	 * @param m_byteTemp the temp to set
	 */
	public void setTemp(byte m_byteTemp) {
		this.m_byteTemp = m_byteTemp;
	}

	/**
	 * @param m_byteWindMode the windMode to set
	 */
	public void setWindMode(byte m_byteWindMode) {
		this.m_byteWindMode = m_byteWindMode;
	}

	/**
	 * @param m_byteWindSpd the windSpd to set
	 */
	public void setWindSpd(byte m_byteWindSpd) {
		this.m_byteWindSpd = m_byteWindSpd;
	}
}
