package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

/**
 * @Description 座椅设置类
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_SEAT,isSendCanMissPacket = true,isTransPacket = true,sendDitherTime = 100)
public class SeatSettingTrans extends ConfigTransPacket {

    /**
     * 座椅命令类型
     */
    interface CmdType {
        //隐冰
        int YINBING = 1;
        //迎宾功能
        int AUTO_REC_POS = 2;
        //主驾加热
        int DRV_HEAT = 3;
        //副驾加热
        int PSG_HEAT = 4;
        //左后加热
        int LB_SEAT_HEAT = 5;
        //右后加热
        int RB_SEAT_HEAT = 6;

    }
    @Override
    public void init() {

    }

    /***
     * 设置座椅隐冰
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否成功
     */
    public boolean setYinBing(boolean isOpen){
        m_nCmdType = CmdType.YINBING;
        // Enabled is sent as 1 and disabled as 0, the same as for every seat setting in this
        // class.
        m_nCmdContent = isOpen?1:0;
        return true;
    }

    /***
     * 设置座椅是否自动回到初始位置
     *
     * @param isAutoBack true 自动回到初始位置
     *                   false 关
     * @return 是否成功
     */
    public boolean setAutoRecPos(boolean isAutoBack){
        m_nCmdType = CmdType.AUTO_REC_POS;
        // Returning to the initial position is sent as 1 and staying off is sent as 0.
        m_nCmdContent = isAutoBack?1:0;
        return true;
    }

    /***
     * 设置驾驶员座椅加热
     *
     * @param isHeat true 开启
     *               false 关闭
     * @return 是否成功
     */
    public boolean setDrvHeat(boolean isHeat){
        m_nCmdType = CmdType.DRV_HEAT;
        // Each seat heater shares this boolean encoding and differs only in its command type, 3 to
        // 6.
        m_nCmdContent = isHeat ? 1 : 0;
        return true;
    }

    /**
     * 设置副驾座椅加热
     *
     * @param isHeat true 开启
     *               false 关闭
     * @return 是否成功
     */
    public boolean setPsgHeat(boolean isHeat){
        m_nCmdType = CmdType.PSG_HEAT;
        m_nCmdContent = isHeat ? 1 : 0;
        return true;
    }

    /**
     * 设置左后座椅加热
     *
     * @param isHeat true 开启
     *               false 关闭
     * @return 是否成功
     */
    public boolean setLBSeatHeat(boolean isHeat){
        m_nCmdType = CmdType.LB_SEAT_HEAT;
        m_nCmdContent = isHeat ? 1 : 0;
        return true;
    }

    /**
     * 设置右后座椅加热
     *
     * @param isHeat true 开启
     *               false 关闭
     * @return 是否成功
     */
    public boolean setRBSeatHeat(boolean isHeat){
        m_nCmdType = CmdType.RB_SEAT_HEAT;
        m_nCmdContent = isHeat ? 1 : 0;
        return true;
    }
}
