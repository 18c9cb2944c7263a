/*
 * Holds body-control command bytes registered under PacketCode.PACKET_CONTROL_TRANS_BCM by
 * @ForTransact, one field per function with @ForEncodeField Order 1 to 9. Each setter stores its
 * byte unchanged with no range check. Any field whose setter is never called keeps its starting
 * value of -1. The class is marked @Deprecated.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 类    名：BcmInfoControl
 * 简    述：车身控制信号
 */
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_BCM)
@Deprecated
public class BcmInfoControl extends ControlTransPacket {

    /**
     * Order numbers here follow declaration order. An unset field stays -1, which is 0xFF when
     * read as an unsigned byte.
     */
    @ForEncodeField(Order = 1)
    byte m_byteCentralLock = -1; // 中控锁

    @ForEncodeField(Order = 2)
    byte m_byteLowBean = -1; // 近光灯

    @ForEncodeField(Order = 3)
    byte m_byteLoudSpeeker = -1; // 喇叭

    @ForEncodeField(Order = 4)
    byte m_byteLiftGlass = -1;	// 升窗

    @ForEncodeField(Order = 5)
    byte m_byteSkyLight = -1;	// 天窗

    @ForEncodeField(Order = 6)
    byte m_bytePosLight = -1;	// 位置灯,示宽灯

    @ForEncodeField(Order = 7)
    byte m_byteAlarmLight = -1;	// 警示灯

    @ForEncodeField(Order = 8)
    byte m_byteFindCar = -1; // 找车

    @ForEncodeField(Order = 9)
    byte m_byteRearCanopy = -1;	// 后备箱盖

    public void setCentralLock(byte m_byteCentralLock) {
        this.m_byteCentralLock = m_byteCentralLock;
    }

    public void setLowBean(byte m_byteLowBean) {
        this.m_byteLowBean = m_byteLowBean;
    }

    public void setLoudSpeeker(byte m_byteLoudSpeeker) {
        this.m_byteLoudSpeeker = m_byteLoudSpeeker;
    }

    public void setLiftGlass(byte m_byteLiftGlass) {
        this.m_byteLiftGlass = m_byteLiftGlass;
    }

    public void setSkyLight(byte m_byteSkyLight) {
        this.m_byteSkyLight = m_byteSkyLight;
    }

    public void setPosLight(byte m_bytePosLight) {
        this.m_bytePosLight = m_bytePosLight;
    }

    public void setAlarmLight(byte m_byteAlarmLight) {
        this.m_byteAlarmLight = m_byteAlarmLight;
    }

    public void setFindCar(byte m_byteFindCar) {
        this.m_byteFindCar = m_byteFindCar;
    }

    public void setRearCanopy(byte m_byteRearCanopy) {
        this.m_byteRearCanopy = m_byteRearCanopy;
    }

    /**
     * init() is overridden with an empty body, so calling it leaves every field as it is.
     */
    @Override
    public void init() {
    }
}
