/*
 * Records one audio-unit setting as a command type plus an integer value in the inherited
 * m_nCmdType and m_nCmdContent fields. Each setter overwrites both fields, so only the most recent
 * call's command is held.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.packets.ConfigTransPacket;

/**
 * @Description 声音设置类
 */
public class AudioSettingTrans extends ConfigTransPacket {


    /**
     *音箱声音设置命令类型
     */
    interface CmdType {
        //语言设置
        int LANGUAGE = 1;
        //时间模式
        int TIME_MODE = 2;
        //时
        int HOUR = 3;
        //分
        int MINUTE = 4;
    }
    @Override
    public void init() {

    }

    /**
     * 语言类型
     * @param isChinese true 中文
     *                  false 英文
     * @return 是否设置成功
     */
    public boolean setLanguage(boolean isChinese){
        m_nCmdType = CmdType.LANGUAGE;
        // Chinese is sent as 1 and English as 2, so this setter never sends 0.
        m_nCmdContent = isChinese?1:2;
        return true;
    }
    /**
     * 时间模式
     * @return 是否设置成功
     */
    public boolean setTimeMode(boolean isTwelve){
        m_nCmdType =  CmdType.TIME_MODE;
        m_nCmdContent = isTwelve?1:2;
        return true;
    }
    /**
     * 时
     * @return 是否设置成功
     */
    public boolean setHour(int hour){
        // An hour outside 0–23, such as 24 or -1, returns false and leaves the previous command
        // type and content untouched.
        if (hour>=0&&hour<=23) {
            m_nCmdType =  CmdType.HOUR;
            m_nCmdContent = hour;
        }else {
            return false;
        }
        return true;
    }
    /**
     * 分
     * @return 是否设置成功
     */
    public boolean setMinute(int minute){
        // Accepts 0–59. For example, 60 returns false without changing either field.
        if (minute>=0&&minute<=59) {
            m_nCmdType =  CmdType.MINUTE;
            m_nCmdContent = minute;
        }else {
            return false;
        }
        return true;
    }

    @Override
    public Packet decode(byte[] data) {
        // Ignores the data and always yields null.
        return null;
    }
}
