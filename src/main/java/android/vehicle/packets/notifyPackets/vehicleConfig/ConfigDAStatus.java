/*
 * Decodes the eight-byte driving-assist settings notice into speed-alarm, remote-start, lane,
 * steering and head-up display values plus several flags. Each coded field goes through
 * getValidInt with a range and a fallback. The fallback is the matching field of the earlier
 * packet when one of this type is passed in; otherwise it is this object's current value, which
 * before the first decode is the initializer. Byte 1 is not read, and the remote-start time is the
 * one numeric field taken without a range.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_DA,policyValidate = ForTransact.USE_PRE)
public class ConfigDAStatus extends NotifyPacket {
    /**
     * These initial values act as the fallbacks on a first decode with no earlier packet; the
     * head-up display position, for example, falls back to 50.
     */
    int m_nAlarmForOverSpd =0;
    int m_nICMAlarmVoice=1;
    int m_nRemoteStartTime=Integer.MIN_VALUE;
    int m_nVehicleHold=2;
    int m_nLdw=1;
    boolean m_bSpeedLimit=false;
    boolean m_bLeftBLIS=false;
    boolean m_bRightBLIS=false;
    boolean m_bEpbAutoUse=false;
    int m_nTurnMode=1;
    boolean m_bFrontCrashAlarm=false;
    boolean m_bActBreakAss=false;
    boolean m_bXiaoQiMode=false;
    int m_nHudInfo=1;
    int m_nHudBrightness=3;
    int m_nHudPos=50;

    @Override
    public Packet decode(byte[] data, Packet defPacket) {
        if(!checkInput(data,8))
            return null;
        ConfigDAStatus defDAStatus=null;
        boolean hasPrevious=false;
        if (defPacket instanceof ConfigDAStatus){
            hasPrevious=true;
            defDAStatus=(ConfigDAStatus)defPacket;
        }
        // The low five bits give 0 to 31 and are scaled by 10, so only raw 0 to 20 pass the 0 to
        // 200 range. For data[0] = 0x35 the bits are 0x15 = 21, giving 210, which is outside the
        // range.
        m_nAlarmForOverSpd = getValidInt((ByteUtils.ByteToInt(data[0])&0x1f)*10, 0, 200, hasPrevious ? defDAStatus.m_nAlarmForOverSpd : m_nAlarmForOverSpd);
        // Bits 0x60 give 0 to 3, and the range 0 to 2 leaves out the fourth constant, Not_Used.
        // With 0x35 the code is 0x20 >> 5 = 1.
        m_nICMAlarmVoice = getValidInt((ByteUtils.ByteToInt(data[0]) & 0x60) >> 5, 0, 2, hasPrevious ? defDAStatus.m_nICMAlarmVoice:m_nICMAlarmVoice);
        // Six bits give 0 to 63, stored with no range check or fallback.
        m_nRemoteStartTime=ByteUtils.ByteToInt(data[2])&0x3F;
        m_nVehicleHold=getValidInt(data[3]&0x03,0,2,hasPrevious ? defDAStatus.m_nVehicleHold:m_nVehicleHold);
        // The range starts at 1, so a raw 0 and a raw 3 are both outside it.
        m_nLdw=getValidInt((ByteUtils.ByteToInt(data[3])&0x0C)>>2,1,2,hasPrevious ? defDAStatus.m_nLdw:m_nLdw);
        m_bSpeedLimit=(data[3]&0x10)!=0;
        m_bLeftBLIS=(data[3]&0x20)!=0;
        m_bRightBLIS=(data[3]&0x40)!=0;
        m_bEpbAutoUse=(data[3]&0x80)!=0;
        // The range 0 to 2 leaves Not_Use, the fourth constant, outside.
        m_nTurnMode=getValidInt(ByteUtils.ByteToInt(data[4])&0x03,0,2,hasPrevious ? defDAStatus.m_nTurnMode:m_nTurnMode);
        m_bFrontCrashAlarm=(data[4]&0x04)!=0;
        m_bActBreakAss=(data[4]&0x08)!=0;
        // The head-up display values use the whole byte, checked against 0 to 2, 0 to 8 and 0 to
        // 100 respectively.
        m_nHudInfo=getValidInt(ByteUtils.ByteToInt(data[5]),0,2,hasPrevious ? defDAStatus.m_nHudInfo:m_nHudInfo);
        m_nHudBrightness=getValidInt(ByteUtils.ByteToInt(data[6]),0,8,hasPrevious ? defDAStatus.m_nHudBrightness:m_nHudBrightness);
        m_nHudPos=getValidInt(ByteUtils.ByteToInt(data[7]),0,100,hasPrevious ? defDAStatus.m_nHudPos:m_nHudPos);


        return this;
    }

    @Override
    public void init() {
    }

    public enum ALARM_VOICE{
        Low,
        Mid,
        High,
        Not_Used,
    }
    public int getAlarmForOverSpd() {
        return m_nAlarmForOverSpd;
    }

    public ALARM_VOICE getICMAlarmVoice() {
        return EnumUtils.intToEnum(m_nICMAlarmVoice, ALARM_VOICE.values());
    }

    public int getRemoteStartTime() {
        return m_nRemoteStartTime;
    }

    public enum VEHICLE_HOLD{
        Close,
        LKA,
        LDWS,
    }
    public VEHICLE_HOLD getVehicleHold() {
        return EnumUtils.intToEnum(m_nVehicleHold, VEHICLE_HOLD.values());
    }

    public enum LDW_ALARM{
        Not_Used,
        Advance,
        Auto,
    }
    public LDW_ALARM getLdw() {
        return EnumUtils.intToEnum(m_nLdw, LDW_ALARM.values());
    }

    public boolean isSpeedLimit() {
        return m_bSpeedLimit;
    }

    public boolean isLeftBLIS() {
        return m_bLeftBLIS;
    }

    public boolean isRightBLIS() {
        return m_bRightBLIS;
    }

    public boolean isEpbAutoUse() {
        return m_bEpbAutoUse;
    }

    public enum TURN_MODE{
        Soft,
        Normal,
        Sport,
        Not_Use,
    }
    public TURN_MODE getTurnMode() {
        return EnumUtils.intToEnum(m_nTurnMode, TURN_MODE.values());
    }

    public boolean isFrontCrashAlarm() {
        return m_bFrontCrashAlarm;
    }

    public boolean isActBreakAss() {
        return m_bActBreakAss;
    }

    @Deprecated
    public enum GXQ_MODE{
        Full_Mode,
        Succinct_Mode,
    }
    @Deprecated
    public GXQ_MODE getGXQMode() {
        return m_bXiaoQiMode? GXQ_MODE.Full_Mode: GXQ_MODE.Succinct_Mode;
    }

    public int getHudInfo() {
        return m_nHudInfo;
    }

    public int getHudBrightness() {
        return m_nHudBrightness;
    }

    public int getHudPos() {
        return m_nHudPos;
    }
}
