/*
 * Decodes a one-byte notify payload into an on/off flag. SvmShowReq reads this flag as its
 * fallback value when a ResQuitSvm is the packet passed to it as the previous one.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_RES_QUIT_SVM, isCanMissPacket = false)
public class ResQuitSvm extends NotifyPacket
{
    boolean m_bIsOn = false;

    public boolean isOn() { return m_bIsOn; }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data)
    {
        if (!checkInput(data, 1)){ return null; }

        // Bytes other than 0 or 1 make decode return null and leave m_bIsOn as it was.
        if (!isValidInt(data[0], 0, 1)){ return null; }

        m_bIsOn = data[0] == 1;

        return this;
    }
}
