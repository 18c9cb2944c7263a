/*
 * Holds seat-heating and seat-position command bytes for a deprecated control packet registered
 * under PacketCode.PACKET_CONTROL_TRANS_HVSM. Each seat-heating setter splits a 16-bit level into
 * a low byte and a high byte. These are stored in two fields with consecutive @ForEncodeField
 * Order numbers, low byte first. All fields default to -1, and init() is empty.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 类    名：HvsmInfoControl
 * 简    述：智能座椅控制信号
 */
@ForTransact(PacketCode.PACKET_CONTROL_TRANS_HVSM)
@Deprecated
public class HvsmInfoControl extends ControlTransPacket {

    /**
     * Low bytes take the odd Order numbers, and each high byte takes the even number that follows.
     */
    @ForEncodeField(Order = 1)
    byte m_byteLFSeatHeatLow = -1; // 左前座椅加热 低字节

    @ForEncodeField(Order = 2)
    byte m_byteLFSeatHeatHigh = -1; // 左前座椅加热 高字节

    @ForEncodeField(Order = 3)
    byte m_byteRFSeatHeatLow = -1; // 右前座椅加热 低字节

    @ForEncodeField(Order = 4)
    byte m_byteRFSeatHeatHigh = -1; // 右前座椅加热 高字节

    @ForEncodeField(Order = 5)
    byte m_byteLBSeatHeatLow = -1; // 左后座椅加热 低字节

    @ForEncodeField(Order = 6)
    byte m_byteLBSeatHeatHigh = -1; // 左后座椅加热 高字节

    @ForEncodeField(Order = 7)
    byte m_byteRBSeatHeatLow = -1; // 右后座椅加热 低字节

    @ForEncodeField(Order = 8)
    byte m_byteRBSeatHeatHigh = -1; // 右后座椅加热 高字节

    @ForEncodeField(Order = 9)
    byte m_byteLFSeatPos = -1; // 左前座椅位置


    public HvsmInfoControl() {

    }
    /**
     * 左前座椅加热
     * @param sLevelForLFSeatHeat 请参照协议
     */
    public void setLFSeatHeat(short sLevelForLFSeatHeat) {
        // The mask keeps bits 0-7, and the next line shifts bits 8-15 down. So 0x0102 gives low
        // 0x02 and high 0x01, while -1 gives -1 in both, the same as the unset default.
        m_byteLFSeatHeatLow = (byte) (sLevelForLFSeatHeat & 0xff);
        m_byteLFSeatHeatHigh = (byte) ((sLevelForLFSeatHeat & 0xff00) >> 8);
    }

    /**
     *右前座椅加热
     * @param sLevelForRFSeatHeat 请参照协议
     */
    public void setRFSeatHeat(short sLevelForRFSeatHeat) {
        m_byteRFSeatHeatLow = (byte) (sLevelForRFSeatHeat & 0xff);
        m_byteRFSeatHeatHigh = (byte) ((sLevelForRFSeatHeat & 0xff00) >> 8);
    }

    /**
     *左后座椅加热
     * @param sLevelForLBSeatHeat 请参照协议
     */
    public void setLBSeatHeat(short sLevelForLBSeatHeat) {
        m_byteLBSeatHeatLow = (byte) (sLevelForLBSeatHeat & 0xff);
        m_byteLBSeatHeatHigh = (byte) ((sLevelForLBSeatHeat & 0xff00) >> 8);

    }

    /**
     *右后座椅加热
     * @param sLevelForRBSeatHeat 请参照协议
     */
    public void setRBSeatHeat(short sLevelForRBSeatHeat) {
        m_byteRBSeatHeatLow = (byte) (sLevelForRBSeatHeat & 0xff);
        m_byteRBSeatHeatHigh = (byte) ((sLevelForRBSeatHeat & 0xff00) >> 8);

    }

    /**
     *左前座椅位置
     * @param byteForLFSeatPos 请参照协议
     */
    public void m_byteLFSeatPos(byte byteForLFSeatPos) {
        // Stores the position byte unchanged, with no range check.
        this.m_byteLFSeatPos = byteForLFSeatPos;

    }

    @Override
    public void init() {

    }
}
