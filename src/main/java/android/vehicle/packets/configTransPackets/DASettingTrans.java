package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigDAStatus;

/**
 * @Description DA设置类
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_DA,isSendCanMissPacket = true,isTransPacket = true,sendDitherTime = 100)
public class DASettingTrans extends ConfigTransPacket {


    interface CmdType {
        //报警车速设置，传取整在传结果
        int ALARM_OVER_SPD = 1;
        //ICM报警提示音设置
        int ICM_ALARM_VOICE = 2;
        //远程启动电源升档
        int REMOTE_POWER_UP = 3;
        //远程启动时间
        int REMOTE_START_TIME = 4;
        //车辆驻车
        int VEHICLE_HOLD = 5;
        //LDW报警设置  ldw_fcw_set
        int LDW = 6;
        //智能限速
        int SPEED_LIMIT = 7;
        //盲区左侧报警
        int LEFT_BLIS = 8;
        //盲区右侧报警
        int RIGHT_BLIS = 9;
        //智能电子驻车
        int EPB_AUTO_USE = 10;
        //智能转向监视
        int TURN_MODE = 11;
        //前向碰撞报警
        int FRONT_CRASH_ALARM = 12;
        //主动防撞辅助
        int ACT_BREAK_ASS = 13;
        //HUD显示信息设置
        int HUD_INFO = 14;
        //HUD显示亮度
        int HUD_BRIGHT = 15;
        //HUD显示位置
        int HUD_POS = 16;
        //GXQ标识显示方式
        @Deprecated
        int GXQ_SHOW =17;
    }

    @Override
    public void init() {

    }

    /**
     * 报警车速设置
     *
     * @param speed 报警车速 kmh 0-200 精确到10
     * @return 设置结果
     */
    public boolean setAlarmOverSpd(int speed){
        if (speed>=0&&speed<=200){
            m_nCmdType = CmdType.ALARM_OVER_SPD;
            // Speed is sent in steps of 10 km/h with integer division, so 0 to 200 maps to 0 to
            // 20; for example 125 sends 12.
            m_nCmdContent = speed/10;
        }else {
            return false;
        }
        return true;
    }

    /**
     * ICM报警提示音设置
     *
     * @param alarm 报警模式
     * @see ALARM_VOICE
     * @return 设置结果
     */
    public boolean setIcmAlarmVoice(ConfigDAStatus.ALARM_VOICE alarm){
        // Only the first three ALARM_VOICE constants are accepted, and a null alarm throws.
        if (alarm.ordinal()>2) return false;
        m_nCmdType = CmdType.ICM_ALARM_VOICE;
        m_nCmdContent = alarm.ordinal();
        return true;
    }

    /**
     * 远程启动电源升档
     * @param time 0禁用，1-60分钟
     * @return 设置结果
     */
    public boolean setRemotePowerUp(int time){
        if (time>=0&&time<=60){
            m_nCmdType = CmdType.REMOTE_POWER_UP;
            m_nCmdContent = time;
        }else {
            return false;
        }
        return true;
    }

    /**
     * 远程启动时间
     * @param time 0-60 单位空调开启时间至车门解锁的时间
     * @return 设置结果
     */
    public boolean setRemoteStartTime(int time){
        if (time>=0&&time<=60){
            m_nCmdType = CmdType.REMOTE_START_TIME;
            m_nCmdContent = time;
        }else {
            return false;
        }
        return true;
    }

    /**
     * 车辆驻车
     * @param hold
     * @return
     */
    public boolean setVehicleHold(ConfigDAStatus.VEHICLE_HOLD hold){
        m_nCmdType = CmdType.VEHICLE_HOLD;
        // The ordinal is sent without a range check, so every VEHICLE_HOLD constant is passed
        // through.
        m_nCmdContent = hold.ordinal();
        return true;
    }

    /**
     * LDW报警设置
     * @param alarm 报警模式
     * @see LDW_ALARM
     * @return 设置结果
     */
    public boolean setLdw(ConfigDAStatus.LDW_ALARM alarm){
        // Ordinal 0 is rejected and the rest are shifted down by one, so ordinal 1 sends 0 and
        // ordinal 3 sends 2.
        if (alarm.ordinal()<1) return false;
        m_nCmdType = CmdType.LDW;
        m_nCmdContent = alarm.ordinal()-1;
        return true;
    }

    /**
     * 智能限速
     * @param open 限速设置开关
     * @return 设置结果
     */
    public boolean setSpeedLimit(boolean open){
        m_nCmdType = CmdType.SPEED_LIMIT;
        m_nCmdContent = open?1:0;
        return true;
    }

    /**
     * 盲区左侧报警
     * @param left 盲区左侧报警开关
     * @return 设置结果
     */
    public boolean setLeftBLIS(boolean left){
        m_nCmdType = CmdType.LEFT_BLIS;
        m_nCmdContent = left?1:0;
        return true;
    }

    /**
     * 盲区右侧报警
     * @param right 盲区右侧报警开关
     * @return 设置结果
     */
    public boolean setRightBLIS(boolean right){
        m_nCmdType = CmdType.RIGHT_BLIS;
        m_nCmdContent = right?1:0;
        return true;
    }

    /**
     * 智能电子驻车
     * @param auto 智能电子驻车开关
     * @return 设置结果
     */
    public boolean setEpbAutoUse(boolean auto){
        m_nCmdType = CmdType.EPB_AUTO_USE;
        m_nCmdContent = auto?1:0;
        return true;
    }

    /**
     * 智能转向监视
     * @param mode 智能转向监视模式
     * @see TURN_MODE
     * @return 设置结果
     */
    public boolean setTurnMode(ConfigDAStatus.TURN_MODE mode){
        // TURN_MODE ordinals above 2 return false, and only 0 to 2 are sent.
        if (mode.ordinal()>2) return false;
        m_nCmdType = CmdType.TURN_MODE;
        m_nCmdContent = mode.ordinal();
        return true;
    }

    /**
     * 前向碰撞报警
     * @param front 前向碰撞报警开关  开/关
     * @return 设置结果
     */
    public boolean setFrontCrashAlarm(boolean front){
        m_nCmdType = CmdType.FRONT_CRASH_ALARM;
        m_nCmdContent = front?1:0;
        return true;
    }

    /**
     * 主动防撞辅助
     * @param open 主动防撞辅助开关  开/关
     * @return 设置结果
     */
    public boolean setActBreakAss(boolean open){
        m_nCmdType = CmdType.ACT_BREAK_ASS;
        m_nCmdContent = open?1:0;
        return true;
    }

    /**
     * HUD显示亮度
     * @param bright 0,最暗;8,最亮
     * @return 设置结果
     */
    public boolean setHubBrightness(int bright){
        // Brightness runs from 0 (dimmest) to 8 (brightest), and anything outside returns false.
        if (bright<0||bright>8) return false;
        m_nCmdType = CmdType.HUD_BRIGHT;
        m_nCmdContent = bright;
        return true;
    }

    /**
     * HUD显示位置
     * @param pos 0，最高位，100，最底位
     * @return 设置结果
     */
    public boolean setHudPos(int pos){
        // Position runs from 0 (highest) to 100 (lowest), inclusive.
        if (pos<0||pos>100) return false;
        m_nCmdType = CmdType.HUD_POS;
        m_nCmdContent = pos;
        return true;
    }


    /**
     * 不设置任何命令
     * @return 始终为false
     */
    @Deprecated
    public boolean setBLIS(){
        // This sets nothing and always returns false; the left and right setters send blind-spot
        // alarms separately.
        return  false;
    }


    /**
     * GXQ标识显示方式
     * @param mode ICM显示
     * @see GXQ_MODE
     * @return 设置结果
     */
    @Deprecated
    public boolean setGXQMode(ConfigDAStatus.GXQ_MODE mode){
        if (mode==null) return false;
        // Command 17 is deprecated here, while BodySettingTrans still sends the same command
        // number.
        m_nCmdType = CmdType.GXQ_SHOW;
        m_nCmdContent = mode.ordinal();
        return true;
    }


}
