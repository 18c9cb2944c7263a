/*
 * Decodes the three-byte body settings notice, unpacking bit flags and two-bit codes into fields
 * that the getters expose, with the codes returned as enum constants. The two-argument decode
 * takes an earlier packet. When that packet is a ConfigBodyStatus, the fallback handed to
 * getValidInt for each code is that packet's value; otherwise it is this object's current value,
 * which before any decode is the field initializer. Flags are read straight from their bits with
 * no fallback.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CONFIG_BODY,policyValidate = ForTransact.USE_PRE)
public class ConfigBodyStatus extends NotifyPacket{
    private boolean m_bRemoteUnlockOnlyLeft=false;
    private boolean m_bOpenSpeedLock=false;
    private boolean m_bOpenAutoUnlock=false;
    private boolean m_bOpenRemoteWin=false;
    private boolean m_bOpenBackDoorSense=false;
    private boolean m_bIntelAutoLock=false;
    private boolean m_bIntelAutoUnlock=false;
    private int m_nBackDoorSenseOpen=0;
    private boolean m_bBackDoorKickOpen=false;
    private boolean m_bOpenBackMirrorAutoUnfold=false;
    private boolean m_bOpenFrontWiperMaintence=false;
    private boolean m_bOpenRearWiperAuto=false;
    private boolean m_bUnlockWhistleTips=false;
    private int m_nOuterBackMirDegreeAutoMeasure=0;
    private int m_nOuterBackMirDegreeHandMeasure=0;
    private boolean m_bTachographAutoRecord=false;
    private boolean m_bOpenRemoteVoice=false;
    private boolean m_bXiaoQiMode=false;

    @Override
    public Packet decode(byte[] data, Packet defPacket) {
        // When checkInput rejects the data for the three-byte minimum, decode returns null before
        // any field changes.
        if(!checkInput(data,3))
            return null;
        ConfigBodyStatus defStatus=null;
        boolean hasPrevious=false;
        // instanceof is false for null, so a missing earlier packet also uses the current-value
        // fallback.
        if(defPacket instanceof ConfigBodyStatus){
            defStatus=(ConfigBodyStatus)defPacket;
            hasPrevious=true;
        }
        // Byte 0 carries seven flags in bits 0x01 through 0x40, and bit 0x80 is not read.
        m_bRemoteUnlockOnlyLeft=(data[0]&0x01)!=0x00;
        m_bOpenSpeedLock=(data[0]&0x02)!=0x00;
        m_bOpenAutoUnlock=(data[0]&0x04)!=0;
        m_bOpenRemoteWin=(data[0]&0x08)!=0;
        m_bOpenBackDoorSense=(data[0]&0x10)!=0;
        m_bIntelAutoLock=(data[0]&0x20)!=0;
        m_bIntelAutoUnlock=(data[0]&0x40)!=0;
        // Two bits give 0 to 3, but only 0 to 2 is passed as the valid range, matching the three
        // BackDoorSenseOpen constants, so a raw 3 falls outside it.
        m_nBackDoorSenseOpen=getValidInt(data[1]&0x03,0,2, hasPrevious ? defStatus.m_nBackDoorSenseOpen:m_nBackDoorSenseOpen);
        m_bBackDoorKickOpen=(data[1]&0x04)!=0;
        m_bOpenBackMirrorAutoUnfold=(data[1]&0x08)!=0;
        m_bOpenFrontWiperMaintence=(data[1]&0x10)!=0;
        m_bOpenRearWiperAuto=(data[1]&0x20)!=0;
        m_bUnlockWhistleTips=(data[1]&0x40)!=0;
        m_nOuterBackMirDegreeAutoMeasure=getValidInt(data[2]&0x03, 0, 2,hasPrevious?defStatus.m_nOuterBackMirDegreeAutoMeasure:m_nOuterBackMirDegreeAutoMeasure);
        // Bits 0x0C are shifted down two places. For data[2] = 0x0E the auto code is 0x0E & 0x03 =
        // 2 and the hand code is 0x0C >> 2 = 3, which is outside 0 to 2.
        m_nOuterBackMirDegreeHandMeasure=getValidInt((data[2]&0x0C)>>2,0,2,hasPrevious ? defStatus.m_nOuterBackMirDegreeHandMeasure:m_nOuterBackMirDegreeHandMeasure);
        m_bTachographAutoRecord=(data[2]&0x10)!=0;
        // This flag is inverted: it is true when bit 0x20 is clear. So 0x0E, which has that bit
        // clear, sets it true, and getGXQMode then reports Full_Mode.
        m_bXiaoQiMode=(data[2]&0x20)==0;
        return this;
    }

    @Override
    public void init() {
    }

    public boolean isRemoteUnlockOnlyLeft() {
        return m_bRemoteUnlockOnlyLeft;
    }

    public boolean isOpenSpeedLock() {
        return m_bOpenSpeedLock;
    }

    public boolean isOpenAutoUnlock() {
        return m_bOpenAutoUnlock;
    }

    public boolean isOpenRemoteWin() {
        return m_bOpenRemoteWin;
    }

    public boolean isOpenBackDoorSense() {
        return m_bOpenBackDoorSense;
    }

    public boolean isIntelAutoLockOpen() {
        return m_bIntelAutoLock;
    }

    public boolean isIntelAutoUnlockOpen() {
        return m_bIntelAutoUnlock;
    }

    /**
     * The getter passes the stored code with values() to EnumUtils.intToEnum, and decode's range
     * of 0 to 2 matches the count of these three constants.
     */
    public enum BackDoorSenseOpen{
        CLOSE,
        ONLY_OPEN,//仅开启
        VOICE_OPEN,//语音开启
    }
    public BackDoorSenseOpen getBackDoorSenseOpen() {
        return EnumUtils.intToEnum(m_nBackDoorSenseOpen, BackDoorSenseOpen.values());
    }

    public boolean isBackDoorKickOpen() {
        return m_bBackDoorKickOpen;
    }

    public boolean isOpenBackMirrorAutoUnfold() {
        return m_bOpenBackMirrorAutoUnfold;
    }

    public boolean isOpenFrontWiperMaintence(){
        return m_bOpenFrontWiperMaintence;
    }

    public boolean isOpenRearWiperAuto() {
        return m_bOpenRearWiperAuto;
    }

    public boolean isUnlockWhistleTipsOpen() {
        return m_bUnlockWhistleTips;
    }

    /**
     * Shared by the auto and hand mirror-angle codes, both of which decode checks against 0 to 2.
     */
    public enum MirDegreeMeasure{
        CLOSE,
        OPEN,
        SET,
    }
    public MirDegreeMeasure getOuterBackMirDegreeAutoMeasure() {
        return EnumUtils.intToEnum(m_nOuterBackMirDegreeAutoMeasure, MirDegreeMeasure.values());
    }
    public MirDegreeMeasure getOuterBackMirDegreeHandMeasure() {
        return EnumUtils.intToEnum(m_nOuterBackMirDegreeHandMeasure, MirDegreeMeasure.values());
    }

    public boolean isTachographAutoRecord() {
        return m_bTachographAutoRecord;
    }

    /**
     * getGXQMode picks between these two from the inverted bit 0x20 of byte 2, not by an index.
     */
    public enum GXQ_MODE{
        Full_Mode,
        Succinct_Mode,
    }
    public GXQ_MODE getGXQMode() {
        return m_bXiaoQiMode? GXQ_MODE.Full_Mode: GXQ_MODE.Succinct_Mode;
    }

    public boolean isOpenRemoteVoice() {
        return m_bOpenRemoteVoice;
    }
}
