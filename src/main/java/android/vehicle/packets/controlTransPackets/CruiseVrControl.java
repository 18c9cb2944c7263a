/*
 * Builds a cruise-control voice command and reads it back. It has four byte fields (on/off,
 * current-speed flag, defined speed, resume) with @ForEncodeField Order 1 to 4. Every field starts
 * at -1, which the getters treat as unset: they pass the check to AssertUtils.softCheckReturn and
 * return null instead of a value. Each setter calls init() before writing its field and then sets
 * m_bIsValidPacket to true. setCruiseDefinedSpeed is the only setter that can reject its input,
 * and when it does it marks the packet invalid instead.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.ByteUtils;

/**
 * 巡航控制信息控制包
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_CRUISE_VR, isCanMissPacket = false, isTransPacket = true)
public class CruiseVrControl extends VrControlTransPacket
{

    /**
     * setCruiseOn writes 1 or 0 here. getCruiseStatusForRec returns this raw byte, while
     * isCruiseOn collapses it to a Boolean.
     */
    @ForEncodeField(Order = 1)
    byte m_byteCruiseOn = -1; // 打开关闭巡航

    @ForEncodeField(Order = 2)
    byte m_byteCruiseCurSpeed = -1; // 巡航定速

    @ForEncodeField(Order = 3)
    byte m_byteCruiseDefinedSpeed = -1; // 巡航设置的固定速度

    @ForEncodeField(Order = 4)
    byte m_byteResumeCruise = -1; // 恢复巡航

    public static final int CRUISE_OFF = 0; //默认值,关闭
    public static final int CRUISE_ACTIVE = 1; //巡航激活
    public static final int CRUISE_STANDBY = 2; //巡航待命
    public static final int CRUISE_INVALID = 3; //巡航无效

    /**
     * Every instance sets the inherited m_bNeedSyncSend flag to true at construction.
     */
    public CruiseVrControl() {
        m_bNeedSyncSend = true;
    }

    /**
     * 巡航开启状态
     * @return
     */
    public Boolean isCruiseOn() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseOn != -1)) {
            return null;
        }
        return m_byteCruiseOn != 0;
    }

    /**
     * 设置巡航开启状态
     * @param bOn true-开启 false-关闭
     * @return
     */
    public boolean setCruiseOn(boolean bOn) {
        // init() is called before the assignment, so the value written here is the last write to
        // the field.
        init();
        m_byteCruiseOn = (byte)(bOn ? 1 : 0);

        m_bIsValidPacket = true;
        return true;
    }

    /**
     * 是否已经定速
     * @return
     */
    public Boolean isCruiseCurSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseCurSpeed != -1)) {
            return null;
        }
        return m_byteCruiseCurSpeed != 0;
    }

    /**
     * 是否定速
     * @param bIsDefined true-定速 false-不定速
     * @return
     */
    @Deprecated
    public boolean setCruiseCurSpeed(boolean bIsDefined) {
        init();

        m_byteCruiseCurSpeed = (byte)(bIsDefined ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * 获取巡航定速状态值
     * @return
     */
    public Integer getCruiseCurSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseCurSpeed != -1)) {
            return null;
        }
        // Returns the stored byte as a signed int, so any non-zero code keeps its value here,
        // whereas isCruiseCurSpeed reduces it to true.
        return (int)m_byteCruiseCurSpeed;
    }


    /**
     * 获取设置的定速
     * @return
     */
    public Integer getCruiseDefinedSpeed() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseDefinedSpeed != -1)) {
            return null;
        }
        // Speeds above 127 are stored as negative bytes (250 is stored as -6), and
        // ByteUtils.ByteToInt does the conversion back instead of a plain cast.
        return ByteUtils.ByteToInt(m_byteCruiseDefinedSpeed);
    }

    /**
     * 设置定速
     * @param nSpeed [0,250] 速度0~250个单位，1km/h
     * @return
     */
    public boolean setCruiseDefinedSpeed(int nSpeed) {
        // A rejected speed leaves the field unchanged and does not call init(). The upper limit of
        // 250 keeps 255 out, since 255 would be stored as -1 and read back as unset.
        if (!AssertUtils.softCheckArgument(nSpeed >= 0 && nSpeed <= 250)) {
            m_bIsValidPacket = false;
            return false;
        }
        init();
        m_byteCruiseDefinedSpeed = (byte)nSpeed;
        m_bIsValidPacket = true;
        return true;


    }

    /**
     * 是否恢复巡航
     * @return
     */
    public Boolean isResumeCruise() {
        if (!AssertUtils.softCheckReturn(m_byteResumeCruise != -1)) {
            return null;
        }
        return m_byteResumeCruise != 0;
    }

    /**
     * 恢复巡航
     * @param bResume true-恢复 false-不恢复
     * @return
     */
    public boolean setResumeCruise(boolean bResume) {
        init();
        m_byteResumeCruise = (byte)(bResume ? 1 : 0);
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * 获取巡航状态收信对应状态
     * @return
     */
    public Integer getCruiseStatusForRec() {
        if (!AssertUtils.softCheckReturn(m_byteCruiseOn != -1)) {
            return null;
        }
        // Gives the raw on/off byte instead of a Boolean; after setCruiseOn it is 0 or 1.
        return (int)m_byteCruiseOn;
    }


}
