/*
 * Decodes the three-byte lighting settings notice. Byte 0 holds a two-bit follow-me-home code and
 * six flags, byte 1 the ambient color, and byte 2 the ambient brightness and the auto-light
 * sensitivity. Each code goes through getValidInt with a fallback: the earlier packet's value when
 * that packet is a ConfigLightStatus, otherwise this object's current value, starting at the field
 * initializers. Getters hand each stored code and the enum's values() to EnumUtils.intToEnum,
 * except brightness, which is returned as a plain int.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_LIGHT,policyValidate = ForTransact.USE_PRE)
public class ConfigLightStatus extends NotifyPacket {
    private int m_nGoHomeWithMe=1;
    private boolean m_bOpenFogLamp=false;
    private boolean m_bOpenDRL=false;
    private boolean m_bIntelHighBeam=false;
    private boolean m_bIntelWelcomeLight=false;
    private boolean m_bAmbientLightOpen=false;
    private boolean m_bAmbientLightOpen2=false;
    private int m_nAmbientLightColor=1;
    private int m_nAmbientBrightness=5;
    private int m_nAutoLightSensity=2;

    @Override
    public Packet decode(byte[] data, Packet defPacket) {
        if(!checkInput(data,3))
            return null;
        ConfigLightStatus defStatus=null;
        boolean hasPrevious=false;
        if(defPacket instanceof  ConfigLightStatus){
            defStatus=(ConfigLightStatus)defPacket;
            hasPrevious=true;
        }
        // Two bits give 0 to 3, and only 0 to 2 passes, matching the three GoHomeWithMe constants.
        m_nGoHomeWithMe=getValidInt(data[0]&0x3, 0, 2,hasPrevious ? defStatus.m_nGoHomeWithMe:m_nGoHomeWithMe);
        m_bOpenFogLamp=(data[0]&0x04)!=0;
        m_bOpenDRL=(data[0]&0x08)!=0;
        m_bIntelHighBeam=(data[0]&0x10)!=0;
        m_bIntelWelcomeLight=(data[0]&0x20)!=0;
        // The two ambient flags use bits 0x40 and 0x80. Masking the sign-extended byte with 0x80
        // still tests the top bit correctly.
        m_bAmbientLightOpen=(data[0]&0x40)!=0;
        m_bAmbientLightOpen2=(data[0]&0x80)!=0;
        // Six bits allow 0 to 63; only the AmbientLightColor indexes 0 to 15 are kept.
        m_nAmbientLightColor=getValidInt(data[1]&0x3F, 0, AmbientLightColor.values().length - 1,hasPrevious ? defStatus.m_nAmbientLightColor:m_nAmbientLightColor);
        // Five bits allow 0 to 31, but only 1 to 8 passes. For data[2] = 0x45 the brightness is
        // 0x05 = 5, which is inside the range.
        m_nAmbientBrightness=getValidInt(data[2]&0x1F, 1, 8,hasPrevious ? defStatus.m_nAmbientBrightness:m_nAmbientBrightness);
        // Masking before the shift drops the sign extension, giving 0 to 7. For 0x45 this is 0x40
        // >> 5 = 2, within 1 to 3, so the NOT_USE entries fall outside the range.
        m_nAutoLightSensity=getValidInt((data[2]&0xE0)>>5, 1, 3,hasPrevious ? defStatus.m_nAutoLightSensity:m_nAutoLightSensity);

        return this;
    }

    @Override
    public void init() {
    }

    public enum GoHomeWithMe{
        CLOSE,
        ONLY_DIPPEDLIGHT,
        DIPPEDLIGHT_AND_REARFOGLIGHT,
    }

    public boolean isOpenFogLamp() {
        return m_bOpenFogLamp;
    }

    public boolean isOpenDRL() {
        return m_bOpenDRL;
    }

    public boolean isIntelHighBeamOn() {
        return m_bIntelHighBeam;
    }

    public boolean isIntelWelcomeLightOn() {
        return m_bIntelWelcomeLight;
    }

    public int getAmbientLightBrightness() {
        return m_nAmbientBrightness;
    }

    /**
     * decode checks this code against 1 to 3, so only HIGH, MID and LOW lie in range.
     */
    public enum AutoLightSensity{
        NOT_USED1,
        HIGH,
        MID,
        LOW,
        NOT_USE2,
        NOT_USE3,
        NOT_USE4,
        NOT_USE5,
    }

   public enum AmbientLightColor{
        WHITE,
        ICE_BLUE,
        ORANGE,
        ORANGE_YELLOW,
        LIGHT_YELLOW,
        LIGHT_BLUE,
        PINK,
        PINK_BLUE,
        RED,
        YELLOW,
        ORANGE_RED,
       BLUE,
        BLUE_PURPLE,
        GREEN,
        ROSE_RED,
        PURPLE,
   }

    public AmbientLightColor getAmbientLightColor() {
        return EnumUtils.intToEnum(m_nAmbientLightColor, AmbientLightColor.values());
    }

    public boolean isAmbientLightOpen() {
        return m_bAmbientLightOpen;
    }

    public boolean isAmbientLightOpen2() {
        return m_bAmbientLightOpen2;
    }

    public AutoLightSensity getAutoLightSensity() {
        return EnumUtils.intToEnum(m_nAutoLightSensity, AutoLightSensity.values());
    }

    public GoHomeWithMe getGoHomeWithMe() {
        return EnumUtils.intToEnum(m_nGoHomeWithMe, GoHomeWithMe.values());
    }

}
