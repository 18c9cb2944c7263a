/*
 * Builds a one-byte packet for the quit-SVM request code. The byte starts at 0xFF. setOn writes 1
 * for true or 0 for false, marks the packet valid and always returns true.
 */
package android.vehicle.packets.sendPackets.svm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_QUIT_SVM, isSendPacket = true)
public class ReqQuitSvm extends SendPacket {

    @ForEncodeField(Order = 1)
    byte m_byteIsOn = (byte) 0xFF;

    public ReqQuitSvm() {

    }

    @Override
    public void init() {

    }

    public boolean setOn(boolean isOn) {
        m_bIsValidPacket = true;
        m_byteIsOn = (byte) (isOn ? 1 : 0);
        return true;
    }
}
