/*
 * Turns air-conditioning choices into a command type and an integer content held in the inherited
 * m_nCmdType and m_nCmdContent fields. Each setter overwrites both fields, so the last call wins.
 * Several mappings are inverted or shifted, so the value sent is not always the boolean or ordinal
 * given.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;

/**
 * @Description 空调设置类
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_HVAC,isSendCanMissPacket = true,isTransPacket = true,sendDitherTime = 100)
public class HvacSettingTrans extends ConfigTransPacket {

    /**
     * 空调命令类型
     */
    interface CmdType {
        //压缩机状态
        int COMPRESS_STATUS_WHEN_AUTO_ON = 1;
        //内外循环设置
        int CIRCULATION_STATUS_WHEN_AUTO = 2;
        //辅助出风
        int HVAC_SOFT_LINE_SET = 3;
        //负离子设置
        int ANION_MODE_SET = 4;
        //空气质量传感器灵敏度设置
        int AIR_QUQ_SENSOR_SENSITY = 5;
        //前自动除雾设置
        int FRONT_AUTO_DEFROST = 6;
    }

    @Override
    public void init() {

    }

    /***
     * 自动模式压缩机状态
     *
     * @param isOpen true 压缩机开启
     *               false 压缩机关闭
     * @return 是否发送成功
     */
    public boolean setCompressStatusWhenAutoOn(boolean isOpen){
        m_nCmdType = CmdType.COMPRESS_STATUS_WHEN_AUTO_ON;
        // Inverted: turning the compressor on sends 0 and turning it off sends 1.
        m_nCmdContent = !isOpen?1:0;
        return true;
    }

    /***
     * 自动模式内外循环设置
     *
     * @param isOpen true 内循环
     *               false 外循环
     * @return 是否发送成功
     */
    public boolean setCirculationStatusWhenAutoOn(boolean isOpen){
        m_nCmdType = CmdType.CIRCULATION_STATUS_WHEN_AUTO;
        // Same inversion: inner circulation (true) sends 0 and outer circulation sends 1.
        m_nCmdContent = !isOpen?1:0;
        return  true;
    }

    /**
     * 辅助出风
     *
     * @param mode 模式设置
     * @return 是否发送成功
     */
    public boolean setHVACSoftLine(ConfigHvacStatus.SoftLineMode mode){
        // Only the first three enum constants are accepted. A higher ordinal returns false and
        // keeps the previous command.
        if (mode.ordinal()>2) return false;
        m_nCmdType = CmdType.HVAC_SOFT_LINE_SET;
        // Rotates the ordinals so that 0 sends 2, 1 sends 0 and 2 sends 1. For example, ordinal 0
        // gives (0+2)%3 = 2.
        m_nCmdContent =(mode.ordinal()+2)%3;
        return true;
    }

    /**
     * 负离子设置
     *
     * @param isOpen  负离子开关，true 发送1，false 发送2
     * @return
     */
    public boolean setAnionMode(boolean isOpen){
        m_nCmdType = CmdType.ANION_MODE_SET;
        // Off sends 2 rather than 0, unlike the compressor and circulation toggles above.
        m_nCmdContent = isOpen?1:2;
        return true;
    }

    /**
     * 空气质量传感器灵敏度设置
     *
     * @param airQuaSensorSensity
     */
    public boolean setAirQuaSensorSensity(ConfigHvacStatus.AirQuaSensorSensity airQuaSensorSensity){
        m_nCmdType = CmdType.AIR_QUQ_SENSOR_SENSITY;
        // The ordinal goes out with no range check, unlike setHVACSoftLine.
        m_nCmdContent = airQuaSensorSensity.ordinal();
        return true;
    }

    /**
     * 前自动除雾设置
     * @param defrost
     */
    public boolean setFrontAutoDeFrost(ConfigHvacStatus.FrontAutoDefrost defrost){
        // As with sensor sensitivity, the ordinal is sent directly with no bounds check.
        m_nCmdType = CmdType.FRONT_AUTO_DEFROST;
        m_nCmdContent = defrost.ordinal();
        return true;
    }
}
