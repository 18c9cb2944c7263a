/*
 * Encodes a media-info send packet made of a two-byte FM frequency, a two-byte AM frequency and a
 * media-focus byte. setPettyTrumpchiInfo selects the field by type, checks the input against a
 * fixed range, applies a per-band offset and stores the result as high and low bytes. A failed
 * check clears the inherited m_bIsValidPacket flag and a successful one sets it. The fields are
 * static and shared by every instance.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_MEDIA_INFO, isSendPacket = true)
public class SendMediaInfo extends PettyTrumpchiPacket {
    @ForEncodeField(Order = 1)
    public static byte m_byteRecentFMFrequencyHigh = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteRecentFMFrequencyLow = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteRecentAMFrequencyHigh = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteRecentAMFrequencyLow = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteCurrentMediaFocus = -1;

    @Override
    public void init() {
        synchronized (this) {
            m_byteRecentFMFrequencyHigh = 0;
            m_byteRecentFMFrequencyLow = 0;
            m_byteRecentAMFrequencyHigh = 0;
            m_byteRecentAMFrequencyLow = 0;
            m_byteCurrentMediaFocus = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // FM input must be 650..1080, is shifted by 650 and scaled by 10, then split;
                    // for example, 1000 becomes 3500, giving a high byte of 13 and a low byte of
                    // 172, and the maximum 1080 becomes 4300 (16, 204).
                    if (infoValue < 650 || infoValue > 1080) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    infoValue = (infoValue - 650) * 10;
                    m_byteRecentFMFrequencyHigh = (byte) (infoValue / 256);
                    m_byteRecentFMFrequencyLow = (byte) (infoValue % 256);
                    return true;
                }
                case 1: {
                    // AM input must be 522..1701 and is reduced by 144 before splitting; for
                    // example, 1701 becomes 1557, giving a high byte of 6 and a low byte of 21.
                    if (infoValue < 522 || infoValue > 1701) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    infoValue -= 144;
                    m_byteRecentAMFrequencyHigh = (byte) (infoValue / 256);
                    m_byteRecentAMFrequencyLow = (byte) (infoValue % 256);
                    return true;
                }
                case 2: {
                    // The media focus accepts 0 through 31 (0x1F).
                    if (infoValue < 0 || infoValue > 0x1F) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteCurrentMediaFocus = (byte) infoValue;
                    return true;
                }
                // An unknown type returns false without touching m_bIsValidPacket.
                default: {
                    return false;
                }
            }
        }
    }
}
