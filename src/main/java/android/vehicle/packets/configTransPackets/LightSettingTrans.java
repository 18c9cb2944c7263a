package android.vehicle.packets.configTransPackets;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus;

/**
 * @Description 灯光设置类
 */


@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_LIGHT, isSendCanMissPacket = true, isTransPacket = true, sendDitherTime = 100)
public class LightSettingTrans extends ConfigTransPacket {

    /**
     * 灯光命令类型
     */
    interface CmdType {
        //回家模式
        int GOHOME_WITH_ME = 1;
        //雾灯辅助
        int FOGLAMP_ASSIST_LIGHT = 2;
        //日间行车灯
        int DRL = 3;
        //智能远光
        int INTEL_HIGHBEAM = 4;
        //迎宾灯
        int INTEL_WELCOME_LIGHT = 5;
        //氛围灯是否开启
        int AMBIENT_LIGHT_OPEN = 6;
        //氛围灯2是否开启
        int AMBIENT_LIGHT_OPEN2 = 7;
        //氛围灯颜色
        int AMBIENT_LIGHT_COLOR = 8;
        //氛围灯亮度
        int AMBIENT_BRIGHTNESS = 9;
        //自动大灯灵敏度
        int AUTO_LIGHT_SENSEITY = 10;
    }

    @Override
    public void init() {

    }


    /**
     * 回家模式
     *
     * @param mode
     * @see GoHomeWithMe BCM 回家模式
     * @return 是否设置成功
     */
    public boolean setGoHomeWithMe(ConfigLightStatus.GoHomeWithMe mode) {
        m_nCmdType = CmdType.GOHOME_WITH_ME;
        // The GoHomeWithMe ordinal is the wire value, so reordering the constants changes what
        // gets sent.
        m_nCmdContent = mode.ordinal();
        return true;
    }

    /**
     * 雾灯辅助设置
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setFoglampAssit(boolean isOpen) {
        m_nCmdType = CmdType.FOGLAMP_ASSIST_LIGHT;
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 灯光设置
     *
     * @param isOpen true 白天开启
     *               false 白天关闭
     * @return 是否设置成功
     */
    public boolean setDRL(boolean isOpen) {
        m_nCmdType = CmdType.DRL;
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 智能远光开关
     *
     * @param isOpen true 开启
     *               false 关闭
     * @return 是否设置成功
     */
    public boolean setIntelHighBeam(boolean isOpen) {
        m_nCmdType = CmdType.INTEL_HIGHBEAM;
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 迎宾灯开启与关闭
     * @param isOpen true 开启
     *               false 关闭
     * @return
     */
    public boolean setIntelWelcomeLight(boolean isOpen) {
        m_nCmdType = CmdType.INTEL_WELCOME_LIGHT;
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 氛围灯是否开启
     * @return
     * @param isOpen
     */
    public boolean setAmbientLightOpen(boolean isOpen) {
        m_nCmdType = CmdType.AMBIENT_LIGHT_OPEN;
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 氛围灯2是否开启
     *
     * @param isOpen
     * @return
     */
    public boolean setAmbientLightOpen2(boolean isOpen){
        m_nCmdType = CmdType.AMBIENT_LIGHT_OPEN2;
        // This uses the same on and off encoding as the first ambient light, under command type 7.
        m_nCmdContent = isOpen ? 1 : 0;
        return true;
    }

    /**
     * 氛围灯颜色
     *
     * @param ambientLightColor
     */
    public boolean setAmbientLightColor(ConfigLightStatus.AmbientLightColor ambientLightColor){
        m_nCmdType = CmdType.AMBIENT_LIGHT_COLOR;
        // The AmbientLightColor ordinal is sent unchecked, so the enum order defines the color
        // codes.
        m_nCmdContent = ambientLightColor.ordinal();
        return true;
    }

    /**
     * 氛围灯亮度，共8级
     * @param brightness 1-8
     * @return
     */
    public boolean setAmbientBrightness(int brightness){
        // Levels 1 to 8 are accepted; unlike HUD brightness, 0 is rejected.
        if (brightness >8 || brightness <1 ) return false;
        m_nCmdType = CmdType.AMBIENT_BRIGHTNESS;
        m_nCmdContent = brightness;
        return true;
    }

    /**
     * 自动大灯灵敏度
     *
     * @param autoLightSensity
     */
    public boolean setAutoLightSensity(ConfigLightStatus.AutoLightSensity autoLightSensity){
        // Only ordinals 1 to 3 are accepted, and each is sent one lower, so it goes out as 0 to 2.
        if (autoLightSensity.ordinal()<1 || autoLightSensity.ordinal()>3) return false;
        m_nCmdType = CmdType.AUTO_LIGHT_SENSEITY;
        m_nCmdContent = autoLightSensity.ordinal()-1;
        return true;
    }
}
