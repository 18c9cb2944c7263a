/*
 * Builds a touch event packet made of a function code plus X and Y coordinates. setTouchDefined
 * checks the action code and a 1280 by 720 position, then stores them and marks the packet valid.
 * encode writes five bytes: the code first, then the low 16 bits of X and of Y, high byte first.
 */
package android.vehicle.packets.sendPackets.svm;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

import java.nio.ByteBuffer;

@ForTransact(value = PacketCode.PACKET_SEND_SVM_MOTION_NOTIFY, isSendPacket = true)
public class SvmMotionNotify extends SendPacket {
    /**
     * Action codes run from 1 to 3. setTouchDefined rejects any code outside this range.
     */
    public interface ActionType {
        byte ACTION_DOWN = 1;
        byte ACTION_UP = 2;
        byte ACTION_MOVE = 3;
    }

    @ForEncodeField(Order = 1)
    byte m_byteFuncCode = (byte) 0x80;
    @ForEncodeField(Order = 2)
    int m_nXPos = 0x80000000;
    @ForEncodeField(Order = 3)
    int m_nYPos = 0x80000000;

    @Override
    public void init() {

    }

    @Override
    public byte[] encode() {
        ByteBuffer packet = ByteBuffer.allocate(5); //默认为大端
        packet.put(m_byteFuncCode);
        // X=1279 (0x04FF) becomes 0x04 then 0xFF, and Y=719 (0x02CF) becomes 0x02 then 0xCF. The
        // 0x80000000 default has zero low bits, so an unset coordinate encodes as 0x00 0x00.
        packet.put((byte) ((m_nXPos & 0x0000ff00) >> 8));
        packet.put((byte) ((m_nXPos & 0x000000ff)));
        packet.put((byte) ((m_nYPos & 0x0000ff00) >> 8));
        packet.put((byte) ((m_nYPos & 0x000000ff)));
        return packet.array();
    }

    public boolean setTouchDefined(int nTouchCode, int posX, int posY) {
        if (posX < 0 || //最小为0像素
                posX > 1279 || //最大为1280*720,像素为从0到1279
                posY < 0 ||
                posY > 719 ||
                nTouchCode < ActionType.ACTION_DOWN ||
                nTouchCode > ActionType.ACTION_MOVE) {
            // A rejected call returns false without touching the fields or the valid flag, so an
            // earlier accepted touch stays stored.
            return false;
        } else {
            m_bIsValidPacket = true;
            m_nXPos = posX;
            m_nYPos = posY;
            m_byteFuncCode = (byte) nTouchCode;
            return true;
        }
    }
}
