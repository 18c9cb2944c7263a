/*
 * Builds a voice-control HVAC packet of twelve byte fields with @ForEncodeField Order 1 to 12. It
 * also keeps an int m_nControlType that records which kind of command was issued. Setters convert
 * user values into byte codes: temperature and temperature change in 0.5 degree steps, wind-speed
 * change offset by 6, and on/off flags as 1 and 2. Each setter calls init() before writing, and
 * the getters reverse the codes and return null while a field still holds -1. The set*Cmd methods
 * change only m_nControlType, while setWndLevelSpd sets both it and the wind-speed field.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.FloatUtils;

/**
 * 类    名：HvacInfoVrControl
 * 简    述：制暖/冷信息语音控制信号
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVAC_VR, isCanMissPacket = false, isTransPacket = true)
public class HvacInfoVrControl extends VrControlTransPacket
{

    /**
     * The change limits are the span of the temperature limits (32 - 18 = 14). An in-range change
     * code therefore runs from 0 to (140 + 140) / 5 = 56.
     */
    public static final int MIN_TEMP = 18;
    public static final int MAX_TEMP = 32;
    public static final int MIN_TEMP_CHANGE = -14;
    public static final int MAX_TEMP_CHANGE = 14;
    /**
     * Wind speed runs from 1 to 7, with 4 as the middle level. A change of plus or minus 6 covers
     * a move from either end to the other.
     */
    public static final int MIN_WIND_SPD = 1;
    public static final int MID_WIND_SPD = 4;
    public static final int MAX_WIND_SPD = 7;
    public static final int MIN_WIND_SPD_CHANGE = -6;
    public static final int MAX_WIND_SPD_CHANGE = 6;

    /**
     * These are the values of m_nControlType, which are read through getControlType().
     * CMD_TYPE_NORMAL is the starting value.
     */
    public interface  CmdType{


        //正常处理
        int CMD_TYPE_NORMAL = 0;
        //太热了，更冷
        int CMD_TYPE_TOO_HOT = 1;

        //太冷了，更热点
        int CMD_TYPE_TOO_COLD = 2;

        //温度值调到最大
        int CMD_TYPE_SET_TEMP_MAX = 3;

        //温度值调到最小
        int CMD_TYPE_SET_TEMP_MIN = 4;

        //速度值调到最大
        int CMD_TYPE_SET_SPD_MAX = 5;

        //速度值调到最小
        int CMD_TYPE_SET_SPD_MIN = 6;

        //设置风速到某个档位
        int CMD_TYPE_SET_LEVEL_WND_SPD = 7;
    }

    @ForEncodeField(Order = 1)
    byte m_byteOff = -1; // 空调——关闭空调 1-开 2-关

    @ForEncodeField(Order = 2)
    byte m_byteTempSet = -1; // 直接设置空调温度值，每档0.5度 setByte = (x10 - 180)/5

    @ForEncodeField(Order = 3)
    byte m_byteTempChange = -1; // 在当前基础上修改温度，每档0.5度 changeByte = (x10 + 140)/5

    @ForEncodeField(Order = 4)
    byte m_byteWndSpdSet = -1; // 直接设置风速1-7档

    @ForEncodeField(Order = 5)
    byte m_byteWndSpdChange = -1; // 风速的增减，值为变化量 + 6

    @ForEncodeField(Order = 6)
    byte m_byteCirMode = -1;	 // 循环模式

    @ForEncodeField(Order = 7)
    byte m_byteAutoMode = -1;	 // 空调——自动模式 1-关 2-开

    @ForEncodeField(Order = 8)
    byte m_byteFrontDefrost = -1; // 空调——前除霜 1-关 2-开

    @ForEncodeField(Order = 9)
    byte m_byteRearDefrost = -1; // 空调——后除霜 1-关 2-开

    @ForEncodeField(Order = 10)
    byte m_byteWndMode = -1; // 出风模式

    @ForEncodeField(Order = 11)
    byte m_byteAcMode = -1; // 空调——AC模式 1-关 2-开

    @ForEncodeField(Order = 12)
    byte m_byteIonMode = -1; // 空调——负离子 1-关 2-开

    public HvacInfoVrControl() {
        m_bNeedSyncSend = true;
    }

    /**
     * 获取空调开启状态
     * @return  ture-开启 false-关闭 null-无效
     */
    public Boolean getOffStatus() {
        if (!AssertUtils.softCheckReturn(m_byteOff != -1)) {
            return null;
        }

        return m_byteOff == 1;
    }

    /**
     * 设置空调开关状态
     * @param bOff  true-开启 false-关闭
     * @return  true-执行成功，false-执行失败
     */
    public boolean setOff(boolean bOff) {
        init();
        // true is stored as 1 and false as 2, matching getOffStatus, which treats only 1 as true.
        m_byteOff = bOff ? (byte)1 : 2;
        return true;
    }

    /**
     * 获取空调的当前温度,值*10
     * @return
     */
    public Integer getTempx10() {
        if (!AssertUtils.softCheckReturn(m_byteTempSet != -1)) {
            return null;
        }

        // Reverses setTempSet; for example, code 9 gives 180 + 45 = 225, which is 22.5 degrees in
        // tenths.
        return 180 + m_byteTempSet * 5;
    }

    /**
     * 设置空调温度，每档0.5度
     * @param fTemp  (18-32)
     * @return true-执行成功，false-执行失败
     */
    public boolean setTempSet(float fTemp) {
        // 处理精度，四舍五入
        int nTempx10 = (int)(FloatUtils.getFloatAtAccuracy(fTemp, 1) * 10);

        init();

        //最大值
        if (nTempx10 > MAX_TEMP * 10) {
            // Anything above 32 degrees becomes 330 tenths, which encodes as (330 - 180) / 5 = 30,
            // one step past the code 28 that means 32 degrees.
            nTempx10 = (MAX_TEMP + 1) * 10;
        }
        //低于最小值
        if (nTempx10 < MIN_TEMP * 10) {
            // Anything below 18 degrees becomes 170 tenths, which encodes as (170 - 180) / 5 = -2.
            nTempx10 = 170;
        }
        // Integer division drops any part below a 0.5 degree step: 223 tenths gives (223 - 180) /
        // 5 = 8, which reads back as 220.
        m_byteTempSet =  (byte) ((nTempx10 - MIN_TEMP * 10) / 5);
        return true;
    }

    /**
     * 获取空调温度变化,值*10
     * 处理值*5 - 140
     * @return
     */
    public Integer getTempChangex10() {
        if (!AssertUtils.softCheckReturn(m_byteTempChange != -1)) {
            return null;
        }

        // Reverses setTempChange; for example, code 23 gives 23 * 5 - 140 = -25, a drop of 2.5
        // degrees.
        return (m_byteTempChange * 5 + MIN_TEMP_CHANGE * 10);
    }

    /**
     * 设置空调温度变化，每档0.5度。
     * 处理值 = (temp*10 + 140)/5
     * @param fTempx10  >=0 高于当前温, <0 低于当前温
     * @return  true-执行成功，false-执行失败 注意：可能因为精度的问题，导致温度偏差没有想象中大
     */
    public boolean setTempChange(float fTempx10) {
        // 处理精度，四舍五入
        int nTempx10 = (int)(FloatUtils.getFloatAtAccuracy(fTempx10, 1) * 10);

        init();

        //最大值
        if (nTempx10 > MAX_TEMP_CHANGE * 10){
            // Changes above 14 degrees become 150 tenths, code (150 + 140) / 5 = 58, two steps
            // past the code 56 that means +14.
            nTempx10 = (MAX_TEMP_CHANGE + 1) * 10;
        }

        if (nTempx10 < MIN_TEMP_CHANGE * 10) {
            // Changes below -14 degrees become -150 tenths, code (-150 + 140) / 5 = -2.
            nTempx10 = (MIN_TEMP_CHANGE - 1) * 10;
        }

        // The offset of 140 tenths makes every in-range change non-negative: -25 tenths gives (-25
        // + 140) / 5 = 23.
        m_byteTempChange = (byte)((nTempx10 - MIN_TEMP_CHANGE * 10)/5);
        return true;

    }

    /**
     * 空调温度变化，使用安全修改命令[注意：可能误差大]
     * @return true-执行成功，false-执行失败
     */
    public boolean setTooHotCmd(){
        init();
        // Only the command type changes; this method writes no byte field.
        m_nControlType = CmdType.CMD_TYPE_TOO_HOT;
        return true;
    }

    /**
     * 空调温度变化，使用安全修改命令[注意：可能误差大]
     * @return true-执行成功，false-执行失败
     */
    public boolean setTooColdCmd(){
        init();
        m_nControlType = CmdType.CMD_TYPE_TOO_COLD;
        return true;

    }

    /**
     * 空调温度变化，使用安全修改命令[注意：可能误差大]
     * @return true-执行成功，false-执行失败
     */
    public boolean setTempMaxCmd(){
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_TEMP_MAX;
        return true;
    }

    /**
     * 空调温度变化，使用安全修改命令[注意：可能误差大]
     * @return true-执行成功，false-执行失败
     */
    public boolean setTempMinCmd(){
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_TEMP_MIN;
        return true;
    }

    /**
     * 空调风速变化，使用安全修改命令[注意：可能误差大]
     * @return true-执行成功，false-执行失败
     */
    public boolean setSpdMaxCmd(){
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_SPD_MAX;
        return true;
    }

    /**
     * Holds the command type last set by a set*Cmd method or by setWndLevelSpd. Nothing in this
     * class sets it back to CMD_TYPE_NORMAL once it has changed.
     */
    private int m_nControlType = CmdType.CMD_TYPE_NORMAL;

    public int getControlType(){
        return m_nControlType;
    }


    /**
     * 获取风速，1-7
     * @return
     */
    public Byte getWndSpd() {
        if (!AssertUtils.softCheckReturn(m_byteWndSpdSet != -1)) {
            return null;
        }

        // Returns the raw code, which may lie outside 1 to 7 because setWndSpdSet stores whatever
        // byte it is given.
        return m_byteWndSpdSet;
    }

    /**
     * 设置风速,1-7
     * @param byteSpd 1-7
     * @return true-执行成功，false-执行失败
     */
    public boolean setWndSpdSet(byte byteSpd) {
        init();

        // There is no range check, so values outside 1 to 7 are stored as given.
        m_byteWndSpdSet = byteSpd;
        return true;
    }

    /**
     * 获取对应风速的变化
     * 使用时注意可能产生的精度问题
     * @return
     */
    public Byte getWndSpdChange() {
        if (!AssertUtils.softCheckReturn(m_byteWndSpdChange != -1)) {
            return null;
        }

        // Reverses setWndSpdChange by subtracting 6, so a stored 4 reads back as -2.
        return (byte)(m_byteWndSpdChange + MIN_WIND_SPD_CHANGE);
    }

    /**
     * 设置对应的风速变化值，同样根据速度变化 增减
     * @param byteSpd (-6 - 6)
     * @return true-执行成功 false-执行失败
     */
    public boolean setWndSpdChange(byte byteSpd) {
        init();

        // Adds 6 so that the range -6 to 6 is stored as 0 to 12; for example, -2 is stored as 4.
        m_byteWndSpdChange = (byte)(byteSpd + MAX_WIND_SPD_CHANGE);
        return true;
    }




    /**
     * 根据对应速度设置风速
     * @param speed 1、4或7
     * @return
     */
    public boolean setWndLevelSpd(int speed) {
        // Only the three levels 1, 4 and 7 are accepted. Anything else returns false without
        // calling init() or changing any field.
        if (!AssertUtils.softCheckArgument(speed == MAX_WIND_SPD || speed == MID_WIND_SPD || speed == MIN_WIND_SPD)) {
            return false;
        }
        init();
        m_nControlType = CmdType.CMD_TYPE_SET_LEVEL_WND_SPD;
        m_byteWndSpdSet = (byte)speed;
        return true;
    }

    /**
     * 最大风速
     * @return
     */
    public boolean isMaxSpd() {
        // An unset field holds -1, so this check and the other level checks give false for it.
        return m_byteWndSpdSet == MAX_WIND_SPD;
    }

    /**
     * 中间风速
     * @return
     */
    public boolean isMidSpd() {
        return m_byteWndSpdSet == MID_WIND_SPD;
    }
    /**
     * 最小风速
     * @return
     */
    public boolean isMinSpd() {
        return m_byteWndSpdSet == MIN_WIND_SPD;
    }


    /**
     * 是否最大温度
     * @return
     */
    public boolean isMaxTemp() {

        // Only true for the exact code 28; an unset temperature gives false.
        return Integer.valueOf(10 * MAX_TEMP).equals(getTempx10());
    }

    /**
     * 是否最小温度
     * @return
     */
    public boolean isMinTemp() {
        // True only when the stored code is 0, so that getTempx10() returns 180. A null from an
        // unset field compares unequal.
        return Integer.valueOf(10 * MIN_TEMP).equals(getTempx10());
    }

    /**
     * 获取前除霜模式开关
     * @return
     */
    public Boolean isFrontDefrost() {
        if (!AssertUtils.softCheckReturn(m_byteFrontDefrost != -1)) {
            return null;
        }


        // Only 2 counts as on, matching setFrontDefrost, which writes 2 for on and 1 for off.
        return m_byteFrontDefrost == 2;

    }

    /**
     * 设置前除霜模式
     * @param bDefrosOn  ture-开启 false-关闭
     * @return true-执行成功，false-执行失败
     */
    public boolean setFrontDefrost(boolean bDefrosOn) {
        init();

        m_byteFrontDefrost = (byte)(bDefrosOn ? 2 : 1);
        return true;
    }

    /**
     * 获取自动模式开关
     * @return
     */
    public Boolean isAutoOn() {
        if (!AssertUtils.softCheckReturn(m_byteAutoMode != -1)) {
            return null;
        }


        // Uses the same 2-for-on code as setAutoMode writes.
        return m_byteAutoMode == 2;

    }

    /**
     * 设置自动模式
     * @param bAutoOn  ture-开启 false-关闭
     * @return true-执行成功，false-执行失败
     */
    public boolean setAutoMode(boolean bAutoOn) {
        init();

        m_byteAutoMode = (byte)(bAutoOn ? 2 : 1);
        return true;
    }

    /**
     * 获取负离子模式开关
     * @return
     */
    public Boolean getIonMode() {
        if (!AssertUtils.softCheckReturn(m_byteIonMode != -1)) {
            return null;
        }

        return m_byteIonMode == 2;

    }

    /**
     * 设置负离子模式
     * @param bIonOn  ture-开启 false-关闭
     * @return true-执行成功，false-执行失败
     */
    public boolean setIonMode(boolean bIonOn) {
        init();

        m_byteIonMode = (byte)(bIonOn ? 2 : 1);
        return true;
    }


    /**
     * 获取获取循环模式
     * @return
     */
    public HvacStatus.AIR_CIRCULATION_MODE getCirMode() {
       // EnumUtils.intToEnum maps the stored byte using the enum's values(). setCirMode stores the
       // ordinal, and the -1 default is passed to intToEnum as it is.
       return EnumUtils.intToEnum(m_byteCirMode,HvacStatus.AIR_CIRCULATION_MODE.values());

    }

    /**
     * 设置获取循环模式
     * @param cmode  @link{HvacStatus.AIR_CIRCULATION_MODE mode}
     * @return true-执行成功，false-执行失败
     */
    public boolean setCirMode(HvacStatus.AIR_CIRCULATION_MODE cmode) {
        // Invalid is refused and leaves the field untouched. A null mode throws
        // NullPointerException from the equals call.
        if (!AssertUtils.softCheckArgument(!cmode.equals(HvacStatus.AIR_CIRCULATION_MODE.Invalid))) {
            return false;
        }

        init();
        // The stored code is the enum ordinal, so reordering the AIR_CIRCULATION_MODE constants
        // changes the code that is sent.
        m_byteCirMode = (byte)cmode.ordinal();

        return true;
    }


    /**
     * 获取获取对应的出风模式
     * @return
     */
    public HvacStatus.WIND_EXIT_MODE getWndMode() {
        return EnumUtils.intToEnum(m_byteWndMode,HvacStatus.WIND_EXIT_MODE.values());

    }

    /**
     * 设置获取出风模式
     * @param wmode  @link{HvacStatus.WIND_EXIT_MODE mode}
     * @return true-执行成功，false-执行失败
     */
    public boolean setWndMode(HvacStatus.WIND_EXIT_MODE wmode) {
        // Unlike setCirMode, this stores the mode's getValue() instead of its ordinal, and only
        // values 1 to 4 pass. A null mode throws NullPointerException here.
        byte byteModeCmd = (byte)wmode.getValue();
        if (!AssertUtils.softCheckArgument(byteModeCmd > 0 && byteModeCmd < 5)) {
            // A rejected mode marks the whole packet invalid and leaves m_byteWndMode as it was.
            m_bIsValidPacket = false;
            return false;
        }

        init();
        m_byteWndMode = byteModeCmd;
        return true;
    }

    /**
     * 设置后除霜模式
     * @param bDefrosOn  ture-开启 false-关闭
     * @return true-执行成功，false-执行失败
     */
    public boolean setRearDefrost(boolean bDefrosOn) {
        init();

        // Uses the same 2-for-on, 1-for-off code as the front defrost, auto, ion and A/C flags.
        m_byteRearDefrost = (byte)(bDefrosOn ? 2 : 1);
        return true;
    }

    /**
     * 设置AC模式
     * @param bAcOn  ture-开启 false-关闭
     * @return true-执行成功，false-执行失败
     */
    public boolean setAcMode(boolean bAcOn) {
        init();

        m_byteAcMode = (byte)(bAcOn ? 2 : 1);
        return true;
    }
}
