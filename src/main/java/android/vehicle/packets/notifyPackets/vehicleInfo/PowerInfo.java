/*
 * Decodes a nine-byte notify payload into scaled integer fields, which the getters return either
 * as stored, divided by 100, or mapped to the GEAR enum. decode applies a fixed scale or offset to
 * each byte. For torque, gear and the alarm flag it also passes a second value to the base-class
 * validity helpers: the previous PowerInfo's value, or this object's own current value when no
 * previous PowerInfo is given. Fields keep their values between decode calls, so a reused object
 * carries state forward.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_POWERINFO, policyValidate = ForTransact.USE_PRE)
public class PowerInfo extends NotifyPacket {

    /**
     * The 16 constants have indices 0 to 15, the same range decode checks for the gear byte before
     * getGear maps it here.
     */
    public enum GEAR {
        Invalid, One, Two, Three, Four, Five, Six, Seven,
        No_Con_Area, Two2, L, S, D, P, R, N
    }

    int m_nOutputTorque = 0;
    int m_nEngineSpeed = 0;
    int m_nEngineWaterTem = -40;
    int m_nFrictionTorque = 0;
    int m_nGasPedalActPst = 0;
    byte m_byteGear = 0;
    boolean m_bEngineTemAlarmShowReq = false;
    int m_nMaxEngTorqNorm;


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!checkInput(data, 9)) {
            return null;
        }

        PowerInfo pLastPacket = null;
        boolean isContinue = false;
        if (lastPacket instanceof PowerInfo) {
            pLastPacket = (PowerInfo) lastPacket;
            isContinue = true;
        }

        // The raw byte times 39.2 is truncated to int, so 255 gives 9996, the upper bound passed
        // here. Raw 100 gives 3920, which getOutputTorque reads back as 39.2.
        m_nOutputTorque = getValidInt((int) (ByteUtils.ByteToInt(data[0]) * 39.2),
                0, 9996, isContinue ? pLastPacket.m_nOutputTorque : m_nOutputTorque);
        // Little-endian 16-bit value with data[1] as the low byte and data[2] as the high byte,
        // e.g. 0x10 and 0x27 give 16 + 256*39 = 10000.
        m_nEngineSpeed = ByteUtils.ByteToInt(data[1])
                + 256 * (data[2] & 0xFF);
        m_nEngineWaterTem = ByteUtils.ByteToInt(data[3]) - 40;
        m_nFrictionTorque = (int) (ByteUtils.ByteToInt(data[4]) * 39.2);
        m_nGasPedalActPst = (int) (ByteUtils.ByteToInt(data[5]) * 39.2);
        // data[6] is passed as a signed byte, so raw values of 0x80 and above arrive negative and
        // fall outside 0..0x0F.
        m_byteGear = (byte) getValidInt(data[6], 0, 0x0F, isContinue ? pLastPacket.m_byteGear : m_byteGear);
        m_bEngineTemAlarmShowReq = getValidBoolean(data[7], isContinue ? pLastPacket.m_bEngineTemAlarmShowReq : m_bEngineTemAlarmShowReq);
        m_nMaxEngTorqNorm = ByteUtils.ByteToInt(data[8]) * 10;
        return this;
    }

    public float getOutputTorque() {
        return m_nOutputTorque / 100f;
    }

    public int getEngineSpeed() {
        return m_nEngineSpeed;
    }

    public int getEngineWaterTem() {
        return m_nEngineWaterTem;
    }

    public float getFrictionTorque() {
        return m_nFrictionTorque / 100f;
    }

    public float getGasPedalActPst() {
        return m_nGasPedalActPst / 100f;
    }

    public GEAR getGear() {
        return EnumUtils.intToEnum(m_byteGear, GEAR.values());
    }

    public boolean isEngineTemAlarmShowReq() {
        return m_bEngineTemAlarmShowReq;
    }

    public int getMaxEngTorqNorm() {
        return m_nMaxEngTorqNorm;
    }
}
