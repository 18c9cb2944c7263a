/*
 * Holds the four bytes of a Bluetooth call-info send packet: a call state and an hour, minute and
 * second. init loads defaults, and setPettyTrumpchiInfo then writes one field per call, chosen by
 * type. Each call range-checks the value first. A rejected value clears the inherited
 * m_bIsValidPacket flag and an accepted one sets it, so the flag reflects only the most recent
 * call. Because the fields are static, every instance of the class shares one set of bytes.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_BTCALL_INFO, isSendPacket = true)
public class SendBTCallInfo extends PettyTrumpchiPacket {

    /**
     * The Order numbers 1 to 4 set the field sequence as state, hour, minute, second; every field
     * holds -1 until init runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteBTCallState = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteBTCallHour = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteBTCallMin = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteBTCallSec = -1;

    @Override
    public void init() {
        synchronized (this) {
            // The default state is 0x04, not 0, while the three time fields start at zero.
            m_byteBTCallState = 0x04;
            m_byteBTCallHour = 0;
            m_byteBTCallMin = 0;
            m_byteBTCallSec = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // Type 0 accepts states 0 through 7; for example, 8 fails and leaves the old
                    // state byte unchanged.
                    if (infoValue < 0 || infoValue > 0x07) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteBTCallState = (byte) infoValue;
                        return true;
                    }
                }
                case 1: {
                    // The hour accepts the full 0..255 byte range rather than a 24-hour range;
                    // values above 127 are kept as their low eight bits in a signed byte.
                    if (infoValue < 0 || infoValue > 0xFF) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteBTCallHour = (byte) infoValue;
                        return true;
                    }
                }
                case 2: {
                    // Minutes and seconds (type 3 below) accept 0 through 59 (0x3B).
                    if (infoValue < 0 || infoValue > 0x3B) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteBTCallMin = (byte) infoValue;
                        return true;
                    }
                }
                case 3: {
                    if (infoValue < 0 || infoValue > 0x3B) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteBTCallSec = (byte) infoValue;
                        return true;
                    }
                }
                // An unknown type returns false but leaves m_bIsValidPacket as it was, unlike a
                // rejected value.
                default: {
                    return false;
                }
            }
        }
    }
}
