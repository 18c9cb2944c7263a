package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

/**
 * Pressures are stored raw and scaled only in the getters; temperatures are offset when decoded.
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_TPMSSTATUS)
public class TpmsStatus extends NotifyPacket {

    byte m_byteLeftFrontPres;
    byte m_byteRightFrontPres;
    byte m_byteLeftBackPres;
    byte m_byteRightBackPres;

    int m_nLeftFrontTem;
    int m_nRightFrontTem;
    int m_nLeftBackTem;
    int m_nRightBackTem;

    boolean m_bLFReserved;
    boolean m_bLFNotCarlibration;
    boolean m_bLFSensoRBault;
    boolean m_bLFDletaPres;
    boolean m_bLFTireHighTemAlarm;
    boolean m_bLFTireLowTemAlarm;
    boolean m_bLFTireHighPresAlarm;
    boolean m_bLFTireLowPresAlarm;

    boolean m_bRFReserved;
    boolean m_bRFNotCarlibration;
    boolean m_bRFSensoRFault;
    boolean m_bRFDletaPres;
    boolean m_bRFTireHighTemAlarm;
    boolean m_bRFTireLowTemAlarm;
    boolean m_bRFTireHighPresAlarm;
    boolean m_bRFTireLowPresAlarm;


    boolean m_bLBReserved;
    boolean m_bLBNotCarlibration;
    boolean m_bLBSensoLBault;
    boolean m_bLBDletaPres;
    boolean m_bLBTireHighTemAlarm;
    boolean m_bLBTireLowTemAlarm;
    boolean m_bLBTireHighPresAlarm;
    boolean m_bLBTireLowPresAlarm;


    boolean m_bRBReserved;
    boolean m_bRBNotCarlibration;
    boolean m_bRBSensoRBault;
    boolean m_bRBDletaPres;
    boolean m_bRBTireHighTemAlarm;
    boolean m_bRBTireLowTemAlarm;
    boolean m_bRBTireHighPresAlarm;
    boolean m_bRBTireLowPresAlarm;

    boolean m_bRequestTireAlarmShow;


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] arg0) {
        if (!checkInput(arg0, 13)) {
            return null;
        }

        // Stored as signed bytes; getters mask with 0xFF so raw 200 reads as 20.0 instead of a
        // negative value.
        m_byteLeftFrontPres = arg0[0];
        m_byteRightFrontPres = arg0[1];
        m_byteLeftBackPres = arg0[2];
        m_byteRightBackPres = arg0[3];

        // Offset of 50: raw 0 is -50 and raw 255 is 205.
        m_nLeftFrontTem = (int) (ByteUtils.ByteToInt(arg0[4]) - 50);
        m_nRightFrontTem = (int) (ByteUtils.ByteToInt(arg0[5]) - 50);
        m_nLeftBackTem = (int) (ByteUtils.ByteToInt(arg0[6]) - 50);
        m_nRightBackTem = (int) (ByteUtils.ByteToInt(arg0[7]) - 50);

        // Bytes 8 to 11 each carry the same eight flags for one tyre, in order front-left,
        // front-right, rear-left, rear-right, most significant bit first: reserved, not
        // calibrated, sensor fault, pressure delta, high and low temperature, high and low
        // pressure.
        m_bLFReserved = ((arg0[8] & 0x80) != 0);
        m_bLFNotCarlibration = ((arg0[8] & 0x40) != 0);
        m_bLFSensoRBault = ((arg0[8] & 0x20) != 0);
        m_bLFDletaPres = ((arg0[8] & 0x10) != 0);
        m_bLFTireHighTemAlarm = ((arg0[8] & 0x08) != 0);
        m_bLFTireLowTemAlarm = ((arg0[8] & 0x04) != 0);
        m_bLFTireHighPresAlarm = ((arg0[8] & 0x02) != 0);
        m_bLFTireLowPresAlarm = ((arg0[8] & 0x01) != 0);

        m_bRFReserved = ((arg0[9] & 0x80) != 0);
        m_bRFNotCarlibration = ((arg0[9] & 0x40) != 0);
        m_bRFSensoRFault = ((arg0[9] & 0x20) != 0);
        m_bRFDletaPres = ((arg0[9] & 0x10) != 0);
        m_bRFTireHighTemAlarm = ((arg0[9] & 0x08) != 0);
        m_bRFTireLowTemAlarm = ((arg0[9] & 0x04) != 0);
        m_bRFTireHighPresAlarm = ((arg0[9] & 0x02) != 0);
        m_bRFTireLowPresAlarm = ((arg0[9] & 0x01) != 0);

        m_bLBReserved = ((arg0[10] & 0x80) != 0);
        m_bLBNotCarlibration = ((arg0[10] & 0x40) != 0);
        m_bLBSensoLBault = ((arg0[10] & 0x20) != 0);
        m_bLBDletaPres = ((arg0[10] & 0x10) != 0);
        m_bLBTireHighTemAlarm = ((arg0[10] & 0x08) != 0);
        m_bLBTireLowTemAlarm = ((arg0[10] & 0x04) != 0);
        m_bLBTireHighPresAlarm = ((arg0[10] & 0x02) != 0);
        m_bLBTireLowPresAlarm = ((arg0[10] & 0x01) != 0);

        m_bRBReserved = ((arg0[11] & 0x80) != 0);
        m_bRBNotCarlibration = ((arg0[11] & 0x40) != 0);
        m_bRBSensoRBault = ((arg0[11] & 0x20) != 0);
        m_bRBDletaPres = ((arg0[11] & 0x10) != 0);
        m_bRBTireHighTemAlarm = ((arg0[11] & 0x08) != 0);
        m_bRBTireLowTemAlarm = ((arg0[11] & 0x04) != 0);
        m_bRBTireHighPresAlarm = ((arg0[11] & 0x02) != 0);
        m_bRBTireLowPresAlarm = ((arg0[11] & 0x01) != 0);

        // Any non-zero value in byte 12 sets the request.
        m_bRequestTireAlarmShow = (arg0[12] != 0);
        return this;
    }

    public float getLeftFrontPres() {
        // Raw unit is a tenth; e.g. raw 25 gives 2.5.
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

    public boolean isRequestTireAlarmShow() {
        return m_bRequestTireAlarmShow;
    }

}
