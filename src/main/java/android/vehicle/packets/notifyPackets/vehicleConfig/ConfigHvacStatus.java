/*
 * Decodes the two-byte climate default settings notice into two inverted flags, an anion flag and
 * three range-checked codes that the getters return as enum constants. The fallback passed to
 * getValidInt is the earlier packet's field when that packet is a ConfigHvacStatus. Otherwise the
 * fallback is this object's current value, starting from the field initializers.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

//空调默认 设置
@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_HVAC,policyValidate = ForTransact.USE_PRE)
public class ConfigHvacStatus extends NotifyPacket{
    private boolean m_bCompressOpenWhenAutoOn=false;
    private boolean m_bCirculationIsAutoWhenAutoOn=false;
    private int m_nModeSoftLine=1;
    private boolean m_bAnionModeOn=false;
    private int m_nAirQuaSensorSensity=2;
    private int m_nFrontAutoDefrost=3;

    @Override
    public Packet decode(byte[] data, Packet defPacket) {
        if(!checkInput(data,2))
            return null;
        ConfigHvacStatus defStatus=null;
        boolean hasPrevious=false;
        if(defPacket instanceof ConfigHvacStatus){
            hasPrevious=true;
            defStatus=(ConfigHvacStatus)defPacket;
        }
        // Both flags are inverted, so a clear bit means true. For data[0] = 0x4D, bit 0x01 is set,
        // so the compressor flag is false, while the clear bit 0x02 makes the circulation flag
        // true.
        m_bCompressOpenWhenAutoOn =(data[0]&0x01)==0;
        m_bCirculationIsAutoWhenAutoOn=(data[0]&0x02)==0;
        // For 0x4D, bits 0x0C give 3, which falls outside 0 to 2, the range that excludes
        // NOT_USED.
        m_nModeSoftLine=getValidInt((data[0]&0x0C)>>2,0,2, hasPrevious ? defStatus.m_nModeSoftLine:m_nModeSoftLine);
        m_bAnionModeOn=(data[0]&0x10)!=0;
        // The range 1 to 3 leaves the first constant, NO_COMMAND, outside. For 0x4D this gives
        // 0x40 >> 5 = 2.
        m_nAirQuaSensorSensity=getValidInt((data[0]&0x60)>>5,1,3, hasPrevious ? defStatus.m_nAirQuaSensorSensity:m_nAirQuaSensorSensity);
        // Three bits allow 0 to 7, but only 1 to 4, the four constants after NO_COMMAND, pass.
        m_nFrontAutoDefrost=getValidInt((data[1]&0x07),1,4, hasPrevious ? defStatus.m_nFrontAutoDefrost:m_nFrontAutoDefrost);
        return this;
    }

    @Override
    public void init() {
    }

    public boolean isCompressOpenWhenAutoOn() {
        return m_bCompressOpenWhenAutoOn;
    }

    public boolean isCirculationIsAutoWhenAutoOn() {
        return m_bCirculationIsAutoWhenAutoOn;
    }

    public enum SoftLineMode{
        SLOW,
        NORMAL,
        QUICK,
        NOT_USED,
    }

    public SoftLineMode getModeSoftLine(){
        return EnumUtils.intToEnum(m_nModeSoftLine, SoftLineMode.values());
    }

    public boolean isAnionModeOn() {
        return m_bAnionModeOn;
    }

    public enum AirQuaSensorSensity{
        NO_COMMAND,
        HIGH_SENSITIVITY,
        NORMAL_SENSITIVITY,
        LOW_SENSITIVITY,
    }
    public AirQuaSensorSensity getAirQuaSensorSensity() {
        return EnumUtils.intToEnum(m_nAirQuaSensorSensity, AirQuaSensorSensity.values());
    }

    public enum FrontAutoDefrost{
        NO_COMMAND,
        OFF,
        HIGH_SENSITIVITY,
        NORMAL_SENSITIVITY,
        LOW_SENSITIVITY,
    }

    public FrontAutoDefrost getFrontAutoDefrost() {
        return EnumUtils.intToEnum(m_nFrontAutoDefrost, FrontAutoDefrost.values());
    }
}
