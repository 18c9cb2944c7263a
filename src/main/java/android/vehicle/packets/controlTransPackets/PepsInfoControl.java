/*
 * Holds four engine/power bytes defaulting to 0xFF. The setters store the caller's byte as given,
 * with no range check. init() is overridden as empty, so setting values never runs the base reset.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

@Deprecated
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_PEPS)
public class PepsInfoControl extends ControlTransPacket {
    @ForEncodeField(Order = 1)
    byte m_byteStartEngine = (byte) 0xFF;

    @ForEncodeField(Order = 2)
    byte m_byteForbitStartEngine = (byte) 0xFF;

    @ForEncodeField(Order = 3)
    byte m_bytePower = (byte) 0xFF;

    @ForEncodeField(Order = 4)
    byte m_byteStartEngineMode2 = (byte) 0xFF;

    /**
     * Does not call super.init(), so any reset the base class does is skipped for this packet.
     */
    @Override
    public void init() {
    }

    /**
     * Stores the byte unchanged; callers choose the encoding.
     */
    public void setForbitStartEngine(byte byteForbitStartEngine) {
        m_byteForbitStartEngine = byteForbitStartEngine;
    }

    public void setPower(byte byteOn_True_Off_False) {
        m_bytePower = byteOn_True_Off_False;
    }

    public void setStartEngine(byte byteStartFalse_ForbitTrue) {
        m_byteStartEngine = byteStartFalse_ForbitTrue;
    }

    public void setStartEngineMode2(byte byteStartFalse_ForbitTrue) {
        m_byteStartEngineMode2 = byteStartFalse_ForbitTrue;
    }
}
