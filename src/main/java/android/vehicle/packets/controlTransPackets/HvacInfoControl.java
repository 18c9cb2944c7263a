package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 类    名：HvacInfoControl
 * 简    述：制暖/冷信息控制信号
 */
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_HAVC)
@Deprecated
public class HvacInfoControl extends ControlTransPacket {

    /**
     * Order fixes the encoding sequence. -1 (0xFF) is the default for any control that is not set.
     */
    @ForEncodeField(Order = 1)
    byte m_byteWindSpd = -1;		        // 风速控制

    @ForEncodeField(Order = 2)
    byte m_byteFrontDefrost = -1;	        // 前除霜

    @ForEncodeField(Order = 3)
    byte m_byteRearDefrost = -1;	        // 后除霜

    @ForEncodeField(Order = 4)
    byte m_byteTemp = -1;                   // 温度控制

    @ForEncodeField(Order = 5)
    byte m_byteAnionMode = -1;		        // 阴离子发生器

    @ForEncodeField(Order = 6)
    byte m_byteWindMode= -1;		        // 出风模式

    @ForEncodeField(Order = 7)
    byte m_byteAcMode= -1;		            // AC开关

    @ForEncodeField(Order = 8)
    byte m_byteAutoMode= -1;		        // 自动按钮

    /**
     * The constructor and init() are both empty, so values persist until they are overwritten.
     */
    public HvacInfoControl() {

    }

    @Override
    public void init() {

    }

    /**
     * 风速控制
     * @param byteWindSpd 风速控制值
     */
    public void setWindSpd(byte byteWindSpd) {
        // Each setter copies the byte as given, with no validation, and does not touch the
        // validity flag.
        m_byteWindSpd = byteWindSpd;
    }

    /**
     * 前除霜
     * @param byteFrontDefrost 前除霜控制值
     */
    public void setFrontDefrost(byte byteFrontDefrost) {
        m_byteFrontDefrost = byteFrontDefrost;
    }

    /**
     * 后除霜
     * @param byteRearDefrost 后除霜控制值
     */
    public void setRearDefrost(byte byteRearDefrost) {
        m_byteRearDefrost = byteRearDefrost;
    }

    /**
     * 温度控制
     * @param byteTemp 温度控制值
     */
    public void setTemp(byte byteTemp) {
        m_byteTemp = byteTemp;
    }

    /**
     * 阴离子发生器
     * @param byteAnionMode 阴离子发生器控制值
     */
    public void setAnionMode(byte byteAnionMode) {
        m_byteAnionMode = byteAnionMode;
    }

    /**
     * 出风模式
     * @param byteWindMode 出风模式控制值
     */
    public void setWindMode(byte byteWindMode) {
        m_byteWindMode = byteWindMode;
    }

    /**
     * AC开关
     * @param byteAcMode AC开关控制值
     */
    public void setAcMode(byte byteAcMode) {
        m_byteAcMode = byteAcMode;
    }

    /**
     * 自动按钮
     * @param byteAutoMode 自动按钮控制值
     */
    public void setAutoMode(byte byteAutoMode) {
        m_byteAutoMode = byteAutoMode;
    }

}
