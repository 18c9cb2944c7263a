/*
 * Sends a virtual backlight level as one encoded byte and matches Brightness replies against it.
 * setVirtualBlBrightness accepts only 1 to 8 or 101 to 108, stores the level and marks the packet
 * valid. Any other value clears the flag and returns false. isGetRightRes compares the reply's
 * brightness with the stored byte masked to unsigned.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_SET_VIRTUALBL_BRIGHTNESS, isSendPacket = true, sendDitherTime = 100, isSendCanMissPacket = true)
public class SendSetVirtualBlBrightness extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    private byte m_byteBrightness = Byte.MIN_VALUE; // 设置值为1,2,3,4,5,6,7,8 => 仿真光线等级1,2,3,4,5,6,7,8
                                                    // 101,102,103,104,105,106,107,108 => 夜晚背光等级1,2,3,4,5,6,7,8

    @Override
    public boolean isGetRightRes(Packet packet) {
        if (packet instanceof Brightness) {
            Brightness brightness = (Brightness) packet;
            if (brightness.getBrightness() == (m_byteBrightness & 0x000000ff)) return true;
        } else ;
        return false;
    }

    //nVirBrightClass 范围： [1,8]+[101,108]
    public boolean setVirtualBlBrightness(int nVirBrightClass) {
        // Each test closes one gap: 0 fails the first, 50 the second and 109 the third, while 8
        // and 101 pass.
        if (nVirBrightClass < 1 || (nVirBrightClass > 8 && nVirBrightClass < 101) || nVirBrightClass > 108) {
            m_bIsValidPacket = false;
            return false;
        }
        // Every accepted level is at most 108, so the cast never wraps and the stored byte equals
        // the level.
        m_byteBrightness = (byte) (nVirBrightClass);
        m_bIsValidPacket = true;
        return true;
    }
}
