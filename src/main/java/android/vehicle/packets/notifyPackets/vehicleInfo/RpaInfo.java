/*
 * Decodes a seven-byte distance notification: six bytes give distances for six sensor positions
 * and the seventh packs eight fault flags. decode does not keep distance bytes in 251..254. It
 * substitutes the previous RpaInfo's value for that position when one is passed, or 0xFF
 * otherwise. Callers read the results through the per-position getters or through getDefinedRpaDis
 * and getDefinedPosFault, which pick a field by a RadarConf mask value.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.diagnosis.function.VehicleConfig.OthersConfig.RadarConf;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_RPAINFO, policyValidate = ForTransact.USE_PRE)
public class RpaInfo extends NotifyPacket {

    /**
     * No scaling is applied: each distance is the converted byte as read, or the substitute chosen
     * in decode.
     */
    int m_nRFDis;
    int m_nLFDis;
    int m_nRMBDis;
    int m_nLMBDis;
    int m_nRBDis;
    int m_nLBDis;

    /**
     * Set from single bits of data[6], most significant first, in the order LF, RF, LB, RB, LMB,
     * RMB, IGNSrc, EEROM.
     */
    boolean m_bLFSensorFault;
    boolean m_bRFSensorFault;
    boolean m_bLBSensorFault;
    boolean m_bRBSensorFault;
    boolean m_bLMBSensorFault;
    boolean m_bRMBSensorFault;
    boolean m_bIGNSrcFault;
    boolean m_bEEROMFault;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!checkInput(data, 7)) {
            return null;
        }
        RpaInfo rpaInfo = null;
        boolean isContinue = false;
        if (lastPacket instanceof RpaInfo) {
            rpaInfo = (RpaInfo) lastPacket;
            isContinue = true;
        }

        // The payload order is RMB, LMB, RB, LB, RF, LF, not the field declaration order. A raw
        // 252 becomes 0xFF when there is no previous packet, or stays at 80 if the previous packet
        // held 80. The values 250 and 255 pass through unchanged.
        m_nRMBDis = ByteUtils.ByteToInt(data[0]);
        if (m_nRMBDis >= 251 && m_nRMBDis <= 254) {
            m_nRMBDis = isContinue ? rpaInfo.m_nRMBDis : 0xFF;
        }

        m_nLMBDis = ByteUtils.ByteToInt(data[1]);
        if (m_nLMBDis >= 251 && m_nLMBDis <= 254) {
            m_nLMBDis = isContinue ? rpaInfo.m_nLMBDis : 0xFF;
        }

        m_nRBDis = ByteUtils.ByteToInt(data[2]);
        if (m_nRBDis >= 251 && m_nRBDis <= 254) {
            m_nRBDis = isContinue ? rpaInfo.m_nRBDis : 0xFF;
        }

        m_nLBDis = ByteUtils.ByteToInt(data[3]);
        if (m_nLBDis >= 251 && m_nLBDis <= 254) {
            m_nLBDis = isContinue ? rpaInfo.m_nLBDis : 0xFF;
        }

        m_nRFDis = ByteUtils.ByteToInt(data[4]);
        if (m_nRFDis >= 251 && m_nRFDis <= 254) {
            m_nRFDis = isContinue ? rpaInfo.m_nRFDis : 0xFF;
        }
        m_nLFDis = ByteUtils.ByteToInt(data[5]);
        if (m_nLFDis >= 251 && m_nLFDis <= 254) {
            m_nLFDis = isContinue ? rpaInfo.m_nLFDis : 0xFF;
        }
        // Example: data[6] = 0x81 sets only the LF sensor fault and the EEROM fault.
        m_bLFSensorFault = ((data[6] & 0x80) != 0);
        m_bRFSensorFault = ((data[6] & 0x40) != 0);
        m_bLBSensorFault = ((data[6] & 0x20) != 0);
        m_bRBSensorFault = ((data[6] & 0x10) != 0);
        m_bLMBSensorFault = ((data[6] & 0x08) != 0);
        m_bRMBSensorFault = ((data[6] & 0x04) != 0);
        m_bIGNSrcFault = ((data[6] & 0x02) != 0);
        m_bEEROMFault = ((data[6] & 0x01) != 0);
        return this;
    }


    @Deprecated
    public int getRMBDis() {
        return m_nRMBDis;
    }

    @Deprecated
    public int getLMBDis() {
        return m_nLMBDis;
    }

    @Deprecated
    public int getRBDis() {
        return m_nRBDis;
    }

    @Deprecated
    public int getLBDis() {
        return m_nLBDis;
    }

    @Deprecated
    public int getLFDis() {
        return m_nLFDis;
    }

    @Deprecated
    public int getRFDis() {
        return m_nRFDis;
    }

    @Deprecated
    public boolean isLFSensorFault() {
        return m_bLFSensorFault;
    }

    @Deprecated
    public boolean isRFSensorFault() {
        return m_bRFSensorFault;
    }

    @Deprecated
    public boolean isLBSensorFault() {
        return m_bLBSensorFault;
    }

    @Deprecated
    public boolean isRBSensorFault() {
        return m_bRBSensorFault;
    }

    @Deprecated
    public boolean isLMBSensorFault() {
        return m_bLMBSensorFault;
    }

    @Deprecated
    public boolean isRMBSensorFault() {
        return m_bRMBSensorFault;
    }

    /**
     * These two flags have no position mask, so getDefinedPosFault cannot return them.
     */
    public boolean isIGNSrcFault() {
        return m_bIGNSrcFault;
    }

    public boolean isEEROMFault() {
        return m_bEEROMFault;
    }


    /**
     * @param position {@link android.diagnosis.function.VehicleConfig.OthersConfig}
     */
    public Integer getDefinedRpaDis(int position) {
        // Mapping of mask to field: RL to LB, RLM to LMB, RRM to RMB, RR to RB, FL to LF, FR to
        // RF. The first equal mask wins, and any other value returns null, so callers must check
        // for null before unboxing the Integer.
        if (position == RadarConf.RL_MASK.getValue()) {
            return m_nLBDis;
        } else if (position == RadarConf.RLM_MASK.getValue()) {
            return m_nLMBDis;
        } else if (position == RadarConf.RRM_MASK.getValue()) {
            return m_nRMBDis;
        } else if (position == RadarConf.RR_MASK.getValue()) {
            return m_nRBDis;
        } else if (position == RadarConf.FL_MASK.getValue()) {
            return m_nLFDis;
        } else if (position == RadarConf.FR_MASK.getValue()) {
            return m_nRFDis;
        }
        return null;
    }

    /**
     * @param position {@link android.diagnosis.function.VehicleConfig.OthersConfig}
     */
    public Boolean getDefinedPosFault(int position) {
        // Uses the same mask-to-position mapping as getDefinedRpaDis and likewise returns null for
        // a value that matches no mask.
        if (position == RadarConf.RL_MASK.getValue()) {
            return m_bLBSensorFault;
        } else if (position == RadarConf.RLM_MASK.getValue()) {
            return m_bLMBSensorFault;
        } else if (position == RadarConf.RRM_MASK.getValue()) {
            return m_bRMBSensorFault;
        } else if (position == RadarConf.RR_MASK.getValue()) {
            return m_bRBSensorFault;
        } else if (position == RadarConf.FL_MASK.getValue()) {
            return m_bLFSensorFault;
        } else if (position == RadarConf.FR_MASK.getValue()) {
            return m_bRFSensorFault;
        }
        return null;
    }
}
