/*
 * Sends a contrast value as one encoded byte and checks replies against it. setContrast accepts 0
 * to 255, stores it as a signed byte and sets the valid flag from that range check. isGetRightRes
 * accepts only a Contrast packet whose value matches the stored byte read as unsigned.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_SET_CONTRAST, isSendPacket = true)
public class SendSetContrast extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    private byte m_byteContrast = Byte.MIN_VALUE; // 设置值为0-255

    @Override
    public boolean isGetRightRes(Packet packet) {
        if (packet instanceof Contrast) {
            Contrast contrast = (Contrast) packet;
            // Masking restores the unsigned value: 250 is stored as -6, and -6 & 0xff gives 250.
            if (contrast.getContrast() == (m_byteContrast & 0x000000ff)) return true;
        } else ;
        return false;
    }

    public boolean setContrast(int nNum) {
        // A rejected value such as -1 clears the valid flag and keeps the earlier byte.
        if (nNum > 255 || nNum < 0) { //对比度调节用int入参但范围为0-255
            m_bIsValidPacket = false;
        } else { ;
            m_byteContrast = (byte) (nNum);
            m_bIsValidPacket = true;
        }
        return m_bIsValidPacket;
    }
}
