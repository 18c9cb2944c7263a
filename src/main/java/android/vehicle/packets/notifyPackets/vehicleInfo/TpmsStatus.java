/*
 * Decodes a 13-byte tire notification. It has four pressure bytes, four temperature bytes, four
 * status bytes with one bit per condition for each wheel, and one alarm-request byte. Pressures
 * are kept as raw bytes and scaled only when read, while temperatures are offset during decode.
 * Every group uses the wheel order left front, right front, left back, right back.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_TPMSSTATUS)
public class TpmsStatus extends NotifyPacket {

    /**
     * Stored as signed bytes. The getters mask with 0xFF before dividing, so a raw 0xC8 reads as
     * 20.0 rather than a negative value.
     */
    byte m_byteLeftFrontPres;
    byte m_byteRightFrontPres;
    byte m_byteLeftBackPres;
    byte m_byteRightBackPres;

    /**
     * Each is the converted byte minus 50, so raw 0 gives -50 and raw 90 gives 40.
     */
    int m_nLeftFrontTem;
    int m_nRightFrontTem;
    int m_nLeftBackTem;
    int m_nRightBackTem;

    /**
     * Bits of data[8], most significant first: Reserved 0x80, NotCarlibration 0x40, SensoRBault
     * 0x20, DletaPres 0x10, TireHighTemAlarm 0x08, TireLowTemAlarm 0x04, TireHighPresAlarm 0x02,
     * TireLowPresAlarm 0x01.
     */
    boolean m_bLFReserved;
    boolean m_bLFNotCarlibration;
    boolean m_bLFSensoRBault;
    boolean m_bLFDletaPres;
    boolean m_bLFTireHighTemAlarm;
    boolean m_bLFTireLowTemAlarm;
    boolean m_bLFTireHighPresAlarm;
    boolean m_bLFTireLowPresAlarm;

    /**
     * Same bit layout as the LF group, read from data[9].
     */
    boolean m_bRFReserved;
    boolean m_bRFNotCarlibration;
    boolean m_bRFSensoRFault;
    boolean m_bRFDletaPres;
    boolean m_bRFTireHighTemAlarm;
    boolean m_bRFTireLowTemAlarm;
    boolean m_bRFTireHighPresAlarm;
    boolean m_bRFTireLowPresAlarm;


    /**
     * Same bit layout as the LF group, read from data[10].
     */
    boolean m_bLBReserved;
    boolean m_bLBNotCarlibration;
    boolean m_bLBSensoLBault;
    boolean m_bLBDletaPres;
    boolean m_bLBTireHighTemAlarm;
    boolean m_bLBTireLowTemAlarm;
    boolean m_bLBTireHighPresAlarm;
    boolean m_bLBTireLowPresAlarm;


    /**
     * Same bit layout as the LF group, read from data[11].
     */
    boolean m_bRBReserved;
    boolean m_bRBNotCarlibration;
    boolean m_bRBSensoRBault;
    boolean m_bRBDletaPres;
    boolean m_bRBTireHighTemAlarm;
    boolean m_bRBTireLowTemAlarm;
    boolean m_bRBTireHighPresAlarm;
    boolean m_bRBTireLowPresAlarm;

    /**
     * True for any nonzero data[12].
     */
    boolean m_bRequestTireAlarmShow;


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        // The assignments below read indices 0 to 12. When the check fails, decode returns null
        // before any field is touched, so the previous values remain.
        if (!checkInput(data, 13)) {
            return null;
        }

        // Copied without scaling; the getters apply both the 0xFF mask and the division by 10.
        m_byteLeftFrontPres = data[0];
        m_byteRightFrontPres = data[1];
        m_byteLeftBackPres = data[2];
        m_byteRightBackPres = data[3];

        // Each temperature uses its own byte, data[4] to data[7], in the same wheel order as the
        // pressures.
        m_nLeftFrontTem = ByteUtils.ByteToInt(data[4]) - 50;
        m_nRightFrontTem = ByteUtils.ByteToInt(data[5]) - 50;
        m_nLeftBackTem = ByteUtils.ByteToInt(data[6]) - 50;
        m_nRightBackTem = ByteUtils.ByteToInt(data[7]) - 50;

        // Example: data[8] = 0x09 sets only TireHighTemAlarm and TireLowPresAlarm for the left
        // front wheel and clears the other six flags.
        m_bLFReserved = ((data[8] & 0x80) != 0);
        m_bLFNotCarlibration = ((data[8] & 0x40) != 0);
        m_bLFSensoRBault = ((data[8] & 0x20) != 0);
        m_bLFDletaPres = ((data[8] & 0x10) != 0);
        m_bLFTireHighTemAlarm = ((data[8] & 0x08) != 0);
        m_bLFTireLowTemAlarm = ((data[8] & 0x04) != 0);
        m_bLFTireHighPresAlarm = ((data[8] & 0x02) != 0);
        m_bLFTireLowPresAlarm = ((data[8] & 0x01) != 0);

        m_bRFReserved = ((data[9] & 0x80) != 0);
        m_bRFNotCarlibration = ((data[9] & 0x40) != 0);
        m_bRFSensoRFault = ((data[9] & 0x20) != 0);
        m_bRFDletaPres = ((data[9] & 0x10) != 0);
        m_bRFTireHighTemAlarm = ((data[9] & 0x08) != 0);
        m_bRFTireLowTemAlarm = ((data[9] & 0x04) != 0);
        m_bRFTireHighPresAlarm = ((data[9] & 0x02) != 0);
        m_bRFTireLowPresAlarm = ((data[9] & 0x01) != 0);

        m_bLBReserved = ((data[10] & 0x80) != 0);
        m_bLBNotCarlibration = ((data[10] & 0x40) != 0);
        m_bLBSensoLBault = ((data[10] & 0x20) != 0);
        m_bLBDletaPres = ((data[10] & 0x10) != 0);
        m_bLBTireHighTemAlarm = ((data[10] & 0x08) != 0);
        m_bLBTireLowTemAlarm = ((data[10] & 0x04) != 0);
        m_bLBTireHighPresAlarm = ((data[10] & 0x02) != 0);
        m_bLBTireLowPresAlarm = ((data[10] & 0x01) != 0);

        m_bRBReserved = ((data[11] & 0x80) != 0);
        m_bRBNotCarlibration = ((data[11] & 0x40) != 0);
        m_bRBSensoRBault = ((data[11] & 0x20) != 0);
        m_bRBDletaPres = ((data[11] & 0x10) != 0);
        m_bRBTireHighTemAlarm = ((data[11] & 0x08) != 0);
        m_bRBTireLowTemAlarm = ((data[11] & 0x04) != 0);
        m_bRBTireHighPresAlarm = ((data[11] & 0x02) != 0);
        m_bRBTireLowPresAlarm = ((data[11] & 0x01) != 0);

        // Any nonzero value counts as a request, not only 1.
        m_bRequestTireAlarmShow = (data[12] != 0);
        return this;
    }

    /**
     * Dividing by 10 gives one decimal place, e.g. raw 255 reads as 25.5 and raw 0 as 0.0.
     */
    public float getLeftFrontPres() {
        return (m_byteLeftFrontPres & 0xFF) / 10f;
    }

    public float getRightFrontPres() {
        return (m_byteRightFrontPres & 0xFF) / 10f;
    }

    public float getLeftBackPres() {
        return (m_byteLeftBackPres & 0xFF) / 10f;
    }

    public float getRightBackPres() {
        return (m_byteRightBackPres & 0xFF) / 10f;
    }

    /**
     * The temperature getters widen the stored int to float. The result never has a fraction,
     * because decode only subtracts an integer offset.
     */
    public float getLeftFrontTem() {
        return m_nLeftFrontTem;
    }

    public float getRightFrontTem() {
        return m_nRightFrontTem;
    }

    public float getLeftBackTem() {
        return m_nLeftBackTem;
    }

    public float getRightBackTem() {
        return m_nRightBackTem;
    }

    /**
     * init is empty, so none of the flag getters is reset between packets. Each returns the bit as
     * last decoded until a later successful decode overwrites it.
     */
    public boolean isLFReserved() {
        return m_bLFReserved;
    }

    public boolean isLFNotCarlibration() {
        return m_bLFNotCarlibration;
    }

    public boolean isLFSensoRBault() {
        return m_bLFSensoRBault;
    }

    public boolean isLFDletaPres() {
        return m_bLFDletaPres;
    }

    public boolean isLFTireHighTemAlarm() {
        return m_bLFTireHighTemAlarm;
    }

    public boolean isLFTireLowTemAlarm() {
        return m_bLFTireLowTemAlarm;
    }

    public boolean isLFTireHighPresAlarm() {
        return m_bLFTireHighPresAlarm;
    }

    public boolean isLFTireLowPresAlarm() {
        return m_bLFTireLowPresAlarm;
    }

    public boolean isRFReserved() {
        return m_bRFReserved;
    }

    public boolean isRFNotCarlibration() {
        return m_bRFNotCarlibration;
    }

    public boolean isRFSensoRFault() {
        return m_bRFSensoRFault;
    }

    public boolean isRFDletaPres() {
        return m_bRFDletaPres;
    }

    public boolean isRFTireHighTemAlarm() {
        return m_bRFTireHighTemAlarm;
    }

    public boolean isRFTireLowTemAlarm() {
        return m_bRFTireLowTemAlarm;
    }

    public boolean isRFTireHighPresAlarm() {
        return m_bRFTireHighPresAlarm;
    }

    public boolean isRFTireLowPresAlarm() {
        return m_bRFTireLowPresAlarm;
    }

    public boolean isLBReserved() {
        return m_bLBReserved;
    }

    public boolean isLBNotCarlibration() {
        return m_bLBNotCarlibration;
    }

    public boolean isLBSensoLBault() {
        return m_bLBSensoLBault;
    }

    public boolean isLBDletaPres() {
        return m_bLBDletaPres;
    }

    public boolean isLBTireHighTemAlarm() {
        return m_bLBTireHighTemAlarm;
    }

    public boolean isLBTireLowTemAlarm() {
        return m_bLBTireLowTemAlarm;
    }

    public boolean isLBTireHighPresAlarm() {
        return m_bLBTireHighPresAlarm;
    }

    public boolean isLBTireLowPresAlarm() {
        return m_bLBTireLowPresAlarm;
    }

    public boolean isRBReserved() {
        return m_bRBReserved;
    }

    public boolean isRBNotCarlibration() {
        return m_bRBNotCarlibration;
    }

    public boolean isRBSensoRBault() {
        return m_bRBSensoRBault;
    }

    public boolean isRBDletaPres() {
        return m_bRBDletaPres;
    }

    public boolean isRBTireHighTemAlarm() {
        return m_bRBTireHighTemAlarm;
    }

    public boolean isRBTireLowTemAlarm() {
        return m_bRBTireLowTemAlarm;
    }

    public boolean isRBTireHighPresAlarm() {
        return m_bRBTireHighPresAlarm;
    }

    public boolean isRBTireLowPresAlarm() {
        return m_bRBTireLowPresAlarm;
    }

    /**
     * Reflects only whether data[12] was nonzero. The per-wheel alarm bits do not affect it.
     */
    public boolean isRequestTireAlarmShow() {
        return m_bRequestTireAlarmShow;
    }

}
