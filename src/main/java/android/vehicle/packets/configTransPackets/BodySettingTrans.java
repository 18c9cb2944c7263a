package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigBodyStatus;

/**
 * @Description 车身设置类
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_BODY,isSendCanMissPacket = true,isTransPacket = true,sendDitherTime = 100)
public class BodySettingTrans extends ConfigTransPacket {

    /**
     * 车身命令类型
     */
    interface CmdType {
        //遥控解锁设置
        int REMOTE_UNLOCK = 1;
        //车速锁门
        int SPEED_LOCK = 2;
        //自动解锁（停车解锁）
        int AUTO_UNLOCK = 3;
        //遥控升窗
        int REMOTE_WIN = 4;
        //后舱盖感应
        int BACK_DOOR_SENSE = 5;
        //智能落锁
        int INTEL_AUTO_LOCK = 6;
        //智能解锁（只解除某一个门锁）
        int INTEL_AUTO_UNLOCK = 7;
        //感应开启后背门
        int BACK_DOOR_SENSE_OPEN = 8;
        //后舱盖踢脚解锁感应
        int BACK_DOOR_KICK_OPEN = 9;
        //后视镜自动展开
        int BACK_MIRROR_AUTO_UNFOLD = 10;
        //前雨刮维护模式
        int FRONT_WIPER_MAINTENCE = 11;
        //后雨刮维护模式
        int REAR_WIPER_MAINTENCE = 12;
        //解锁鸣笛提示
        int UNLOCK_WHISTLE_TIPS = 13;
        //外后视镜角度电动测量
        int OUTER_BACK_MIR_DEGREE_AUTO_MEASURE = 14;
        //外后视镜角度手动测量
        int OUTER_BACK_MIR_DEGREE_HAND_MEASURE = 15;
        //行车记录仪自动录像
        int TACHOGRAPH_AUTO_RECORD = 16;
        //GXQ标识显示方式
        int GXQ_SHOW = 17;
    }

    @Override
    public void init() {

    }

    /**
     * 车速锁门设置
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setSpeedLock(boolean isOpen){
        m_nCmdType = CmdType.SPEED_LOCK;
        // Like most switches in this class, enabled is sent as 1 and disabled as 0.
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 遥控解锁设置
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setRemoteUnlock(boolean isOpen){
        m_nCmdType = CmdType.REMOTE_UNLOCK;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 遥控反馈语音开启
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    @Deprecated
    public boolean setRemoteVoice(boolean isOpen){
        // No command type or content is set, so the pending command stays whatever an earlier
        // setter left, yet true is still returned.
        return true;
    }
    /**
     * 自动解锁/停车解锁 开启与关闭
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setAutoUnlock(boolean isOpen){
        m_nCmdType = CmdType.AUTO_UNLOCK;
        m_nCmdContent = isOpen?1:0;
        return true;
    }


    /**
     * 遥控升窗开启与关闭
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setRemoteWin(boolean isOpen){
        m_nCmdType = CmdType.REMOTE_WIN;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 后舱盖感应开启与关闭
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setBackDoorSense(boolean isOpen){
        m_nCmdType = CmdType.BACK_DOOR_SENSE;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 智能落锁
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return
     */
    public boolean setIntelAutoLock(boolean isOpen){
        m_nCmdType = CmdType.INTEL_AUTO_LOCK;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 智能解锁
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return
     */
    public boolean setIntelAutoUnlock(boolean isOpen){
        m_nCmdType = CmdType.INTEL_AUTO_UNLOCK;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 感应开启后背门
     *
     * @param enumOpen
     * @return
     */
    public boolean setBackDoorSenseOpen(ConfigBodyStatus.BackDoorSenseOpen enumOpen) {
        m_nCmdType = CmdType.BACK_DOOR_SENSE_OPEN;
        // The enum ordinal is sent as is, so reordering the constants of BackDoorSenseOpen changes
        // the value on the wire.
        m_nCmdContent = enumOpen.ordinal();
        return true;

    }
    /**
     * 后舱盖踢脚解锁感应
     * @param isOpen true-开 false-关
     * @return
     */
    public boolean setBackDoorKickOpen(boolean isOpen){
        m_nCmdType = CmdType.BACK_DOOR_KICK_OPEN;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 后视镜自动展开
     * @param isOpen true-开 false-关
     * @return
     */
    public boolean setBackMirrorAutoUnfold(boolean isOpen){
        m_nCmdType = CmdType.BACK_MIRROR_AUTO_UNFOLD;
        m_nCmdContent = isOpen?1:0;
        return true;
    }
    /**
     * 设置前雨刮维护模式
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setFrontWiperMaintence(boolean isOpen){
        m_nCmdType = CmdType.FRONT_WIPER_MAINTENCE;
        m_nCmdContent = isOpen?1:0;
        return true;
    }
    /**
     * 设置后雨刮维护模式
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setRearWiperMaintence(boolean isOpen){
        m_nCmdType = CmdType.REAR_WIPER_MAINTENCE
                ;
        m_nCmdContent = isOpen?1:0;
        return true;
    }
    /**
     * 解锁鸣笛提示
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setUnlockWhistleTips(boolean isOpen){
        m_nCmdType = CmdType.UNLOCK_WHISTLE_TIPS;
        m_nCmdContent = isOpen?1:0;
        return true;
    }
    /**
     * 单击按钮，外后视镜角度电子测量
     *
     * @return 是否设置成功
     */
    public boolean setOuterBackMirDegreeAutoMeasure(ConfigBodyStatus.MirDegreeMeasure measure){
        m_nCmdType = CmdType.OUTER_BACK_MIR_DEGREE_AUTO_MEASURE;
        // The ordinal of MirDegreeMeasure goes out directly, and a null argument throws before the
        // command type is kept.
        m_nCmdContent = measure.ordinal();
        return true;
    }
    /**
     * 单击按钮，外后视镜角度手动测量
     *
     * @return 是否设置成功
     */
    public boolean setOuterBackMirDegreeHandMeasure(ConfigBodyStatus.MirDegreeMeasure measure){
        m_nCmdType = CmdType.OUTER_BACK_MIR_DEGREE_HAND_MEASURE;
        // This shares the MirDegreeMeasure encoding with the electric measurement and differs only
        // in command type 15.
        m_nCmdContent = measure.ordinal();
        return true;
    }

    /**
     * 设置行车记录仪自动录像开启关闭
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setTachographAutoRecord(boolean isOpen){
        m_nCmdType = CmdType.TACHOGRAPH_AUTO_RECORD;
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /**
     * 设置GXQ标识显示方式
     *
     * @param mode
     * @return 是否设置成功
     */
    public boolean setGXQMode(ConfigBodyStatus.GXQ_MODE mode){
        // This is the only enum setter in this class that checks for null; it returns false and
        // leaves the pending command unchanged.
        if (mode==null) return false;
        m_nCmdType = CmdType.GXQ_SHOW;
        m_nCmdContent = mode.ordinal();
        return true;
    }

}
