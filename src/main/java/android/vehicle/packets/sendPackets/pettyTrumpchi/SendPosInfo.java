/*
 * Packs the current longitude and latitude, each a non-negative int, into four bytes apiece for a
 * position send packet. The int is split by repeated division by 256: byte 0 takes the lowest
 * eight bits and byte 3 the remainder. The Order numbers then place byte 3 first for each
 * coordinate. setPettyTrumpchiInfo with type 0 or 1 and the dedicated setCurrentLongitude and
 * setCurrentLatitude methods apply the same ranges and the same splitting. Each one clears the
 * inherited m_bIsValidPacket flag on a rejected value and sets it on success.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_POS_INFO, isSendPacket = true)
public class SendPosInfo extends PettyTrumpchiPacket {
    /**
     * Orders 1 to 4 hold longitude from the high byte to the low byte, and Orders 5 to 8 do the
     * same for latitude; all fields are static and read -1 until init runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteCurrentLongitude3 = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteCurrentLongitude2 = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteCurrentLongitude1 = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteCurrentLongitude0 = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteCurrentLatitude3 = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteCurrentLatitude2 = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteCurrentLatitude1 = -1;

    @ForEncodeField(Order = 8)
    public static byte m_byteCurrentLatitude0 = -1;

    @Override
    public void init() {
        // init zeroes all eight bytes, which decodes to a longitude and latitude of 0.
        synchronized (this) {
            m_byteCurrentLongitude3 = 0;
            m_byteCurrentLongitude2 = 0;
            m_byteCurrentLongitude1 = 0;
            m_byteCurrentLongitude0 = 0;
            m_byteCurrentLatitude3 = 0;
            m_byteCurrentLatitude2 = 0;
            m_byteCurrentLatitude1 = 0;
            m_byteCurrentLatitude0 = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // Longitude must be 0..180000000; for example, 180000000 splits into bytes
                    // 3..0 = 10, 186, 149, 0, and the two values above 127 are stored as negative
                    // signed bytes.
                    if (infoValue < 0 || infoValue > 180000000) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteCurrentLongitude0 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLongitude1 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLongitude2 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLongitude3 = (byte) (infoValue);
                    return true;
                }
                case 1: {
                    // Latitude must be 0..90000000; for example, 90000000 splits into bytes 3..0 =
                    // 5, 93, 74, 128.
                    if (infoValue < 0 || infoValue > 90000000) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteCurrentLatitude0 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLatitude1 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLatitude2 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteCurrentLatitude3 = (byte) (infoValue);
                    return true;
                }
            }
            // Types other than 0 and 1 reach this line and return false without touching
            // m_bIsValidPacket.
            return false;
        }
    }

    /**
     * Produces the same bytes and flag as setPettyTrumpchiInfo with type 0; the two paths must
     * keep the same range and splitting to stay consistent.
     */
    public boolean setCurrentLongitude(int longitude) {
        synchronized (this) {
            if (longitude < 0 || longitude > 180000000) {
                m_bIsValidPacket = false;
                return false;
            }
            m_bIsValidPacket = true;
            m_byteCurrentLongitude0 = (byte) (longitude % 256);
            longitude /= 256;
            m_byteCurrentLongitude1 = (byte) (longitude % 256);
            longitude /= 256;
            m_byteCurrentLongitude2 = (byte) (longitude % 256);
            longitude /= 256;
            m_byteCurrentLongitude3 = (byte) (longitude);
            return true;
        }

    }

    /**
     * Mirrors setPettyTrumpchiInfo with type 1: it takes the range 0..90000000 and writes the same
     * four latitude bytes.
     */
    public boolean setCurrentLatitude(int latitude) {
        synchronized (this) {
            if (latitude < 0 || latitude > 90000000) {
                m_bIsValidPacket = false;
                return false;
            }
            m_bIsValidPacket = true;
            m_byteCurrentLatitude0 = (byte) (latitude % 256);
            latitude /= 256;
            m_byteCurrentLatitude1 = (byte) (latitude % 256);
            latitude /= 256;
            m_byteCurrentLatitude2 = (byte) (latitude % 256);
            latitude /= 256;
            m_byteCurrentLatitude3 = (byte) (latitude);
            return true;
        }

    }
}
