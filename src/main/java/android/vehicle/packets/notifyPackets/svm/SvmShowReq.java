/*
 * Decodes a one-byte on/off flag, taking the fallback for a byte that getValidBoolean rejects from
 * the previous packet's flag.
 */
package android.vehicle.packets.notifyPackets.svm;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(
        value = PacketCode.PACKET_NOTIFY_SVM_SHOW_REQ,
        isNeedStrongCache = true,
        isNeedDither = true,
        isCanMissPacket = true
)
public class SvmShowReq extends NotifyPacket
{
    boolean m_bIsOn = false;

    public boolean isOn() { return m_bIsOn; }

    @Override
    public void init() {

    }
    @Override
    public Packet decode(byte[] data , Packet lastPacket)
    {
        if (!checkInput(data, 1)){ return null; }
        // Only a ResQuitSvm predecessor supplies the fallback. Any other previous packet,
        // including another SvmShowReq, falls back to this object's own current flag, which starts
        // false.
        boolean lastCheck = (lastPacket instanceof ResQuitSvm);
        ResQuitSvm last = lastCheck ? ((ResQuitSvm) lastPacket) : null;
        m_bIsOn = getValidBoolean(data[0], lastCheck? last.m_bIsOn : m_bIsOn);
        return this;
    }
}
