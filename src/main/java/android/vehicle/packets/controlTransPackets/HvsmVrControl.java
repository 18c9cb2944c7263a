/*
 * Builds a seat heat/ventilate control packet from nine byte fields that are encoded in their
 * annotation order. Each field starts at 0xff, which reads back as -1 and means "not controlled".
 * Every setter first calls init(), which re-applies the stored type to the defined-position byte,
 * and then writes either a field or a CmdType code into m_nControlType. Left, Right and Both
 * command codes are computed as a base code plus SEAT_POS ordinal times two. The getters decode
 * the fields and return null while a field is still unset.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 车机处理信息，byte为负，表达不控制；其他都控制为设定值。
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVSM_VR, isCanMissPacket = false, isTransPacket = true)
public class HvsmVrControl extends VrControlTransPacket {
    /**
     * MAX_LEVEL_CHANGE works out to 2 and MIN_LEVEL_CHANGE to -2; changeSeatLevel clamps its step
     * one beyond these bounds.
     */
    final public static int MAX_LEVEL = 3;
    final public static int MIN_LEVEL = 1;
    final public static int MAX_LEVEL_CHANGE = MAX_LEVEL - MIN_LEVEL;
    final public static int MIN_LEVEL_CHANGE = MIN_LEVEL - MAX_LEVEL;
    final public static int OFF_LEVEL = 0;

    /**
     * The codes are laid out so that the Right and Both variants sit 2 and 4 above the Left code.
     * For example, TOO_HOT is 1, 3, 5 and SET_MIN is 14, 16, 18. Each close code is one above its
     * open code.
     */
    public static interface CmdType {
        public static final int CMD_TYPE_NORMAL = 0;
        public static final int CMD_TYPE_LEFT_TOO_HOT = 1;
        public static final int CMD_TYPE_LEFT_TOO_COLD = 2;
        public static final int CMD_TYPE_RIGHT_TOO_HOT = 3;
        public static final int CMD_TYPE_RIGHT_TOO_COLD = 4;
        public static final int CMD_TYPE_BOTH_TOO_HOT = 5;
        public static final int CMD_TYPE_BOTH_TOO_COLD = 6;
        public static final int CMD_TYPE_LEFT_OPEN = 7;
        public static final int CMD_TYPE_LEFT_CLOSE = 8;
        public static final int CMD_TYPE_RIGHT_OPEN = 9;
        public static final int CMD_TYPE_RIGHT_CLOSE = 10;
        public static final int CMD_TYPE_BOTH_OPEN = 11;
        public static final int CMD_TYPE_BOTH_CLOSE = 12;

        public static final int CMD_TYPE_LEFT_SET_MAX = 13;
        public static final int CMD_TYPE_LEFT_SET_MIN = 14;
        public static final int CMD_TYPE_RIGHT_SET_MAX = 15;
        public static final int CMD_TYPE_RIGHT_SET_MIN = 16;
        public static final int CMD_TYPE_BOTH_SET_MAX = 17;
        public static final int CMD_TYPE_BOTH_SET_MIN = 18;
    }

    /**
     * The ordinal goes into the low nibble of m_byteLFSeatDefinedPos. setType rejects Defined, and
     * setLFDefinedPosAndType writes 0 for it.
     */
    public static enum HVSM_TYPE {
        Heat,
        Vantilate,
        Heat_Vantilate,
        Defined
    }

    /**
     * The setters do arithmetic on these ordinals (Left 0, Right 1, Both 2), so reordering the
     * constants changes every computed command code.
     */
    public static enum SEAT_POS {
        Left,
        Right,
        Both
    }

    /**
     * Level fields hold a plain level. Change fields hold a packed step: the step in the high
     * nibble with 0xf below it for increases, and 0xf over the magnitude for decreases. No method
     * here writes the LB and RB fields.
     */
    @ForEncodeField(Order = 1)
    byte m_byteLFSeatHeatLevel = (byte) 0xff;

    @ForEncodeField(Order = 2)
    byte m_byteLFHeatChange = (byte) 0xff;

    @ForEncodeField(Order = 3)
    byte m_byteRFSeatHeatLevel = (byte) 0xff;

    @ForEncodeField(Order = 4)
    byte m_byteRFHeatChange = (byte) 0xff;

    @ForEncodeField(Order = 5)
    byte m_byteLBSeatHeatLevel = (byte) 0xff;

    @ForEncodeField(Order = 6)
    byte m_byteLBHeatChange = (byte) 0xff;

    @ForEncodeField(Order = 7)
    byte m_byteRBSeatHeatLevel = (byte) 0xff;

    @ForEncodeField(Order = 8)
    byte m_byteRBHeatChange = (byte) 0xff;

    /**
     * The high nibble holds the defined position and the low nibble holds the HVSM_TYPE ordinal.
     */
    @ForEncodeField(Order = 9)
    byte m_byteLFSeatDefinedPos = (byte) 0xff;

    /**
     * CMD_TYPE_NORMAL means the byte fields carry the request; any other code names a whole-seat
     * command.
     */
    private int m_nControlType = CmdType.CMD_TYPE_NORMAL;
    /**
     * This is never Defined, because setType refuses that value.
     */
    private int m_nType = HVSM_TYPE.Heat.ordinal();

    {
        m_bNeedSyncSend = true;
    }

    /**
     * A zero step is rejected. A step beyond ±2 becomes ±3. The method also resets the control
     * type to NORMAL.
     */
    public boolean changeSeatLevel(SEAT_POS eType, int nLevelChange) {
        if (!AssertUtils.softCheckArgument(nLevelChange != OFF_LEVEL)) {
            return false;
        }
        if (nLevelChange > MAX_LEVEL_CHANGE) {
            nLevelChange = MAX_LEVEL_CHANGE + 1;
        }

        if (nLevelChange < MIN_LEVEL_CHANGE) {
            nLevelChange = MIN_LEVEL_CHANGE - 1;
        }

        init();
        // Worked values: +2 becomes 0x2f, -1 becomes 0xf1, and a requested +7 is clamped to 3 and
        // becomes 0x3f.
        byte byteChange = (byte) (nLevelChange > 0 ? (nLevelChange << 4 | 0x0f) : (0xf0 | (0x00 - nLevelChange)));
        m_nControlType = CmdType.CMD_TYPE_NORMAL;

        switch (eType) {
            case Left:
                m_byteLFHeatChange = byteChange;
                break;
            case Right:
                m_byteRFHeatChange = byteChange;
                break;
            case Both:
                m_byteLFHeatChange = byteChange;
                m_byteRFHeatChange = byteChange;
                break;
        }
        return true;
    }

    public int getControlType() {
        return m_nControlType;
    }

    /**
     * The null check has to come first. An unset 0xff has low nibble 0x0f and would otherwise
     * decode as -1. Otherwise 0x2f gives 2 through the sign-preserving shift, and 0xf1 gives -1.
     */
    public Byte getLFSeatChange() {
        if (!AssertUtils.softCheckReturn(m_byteLFHeatChange != -1)) {
            return null;
        }
        return (byte) ((m_byteLFHeatChange & 0x0F) == 0x0F ? (m_byteLFHeatChange >> 4) : -(m_byteLFHeatChange & 0x0F));
    }

    /**
     * Returns the raw level, which can be 4 after clamping or 0 for off.
     */
    public Integer getLFSeatLevel() {
        if (!AssertUtils.softCheckReturn(m_byteLFSeatHeatLevel != -1)) {
            return null;
        }
        return (int) m_byteLFSeatHeatLevel;
    }

    /**
     * Decodes the right seat's step with the same rule as getLFSeatChange.
     */
    public Byte getRFSeatChange() {
        if (!AssertUtils.softCheckReturn(m_byteRFHeatChange != -1)) {
            return null;
        }
        return (byte) ((m_byteRFHeatChange & 0x0F) == 0x0F ? (m_byteRFHeatChange >> 4) : -(m_byteRFHeatChange & 0x0F));
    }

    public Integer getRFSeatLevel() {
        if (!AssertUtils.softCheckReturn(m_byteRFSeatHeatLevel != -1)) {
            return null;
        }
        return (int) m_byteRFSeatHeatLevel;
    }

    public HVSM_TYPE getType() {
        return EnumUtils.intToEnum(m_nType, HVSM_TYPE.values());
    }

    /**
     * Rewrites the defined-position byte from m_nType through setType. Any write to that byte must
     * therefore happen after this call.
     */
    @Override
    public void init() {
        super.init();
        setType(EnumUtils.intToEnum(m_nType, HVSM_TYPE.values()));
    }

    /**
     * This is false both when the level is unset (-1) and when it was clamped to 4.
     */
    public boolean isLFMax() {
        return m_byteLFSeatHeatLevel == MAX_LEVEL;
    }

    public boolean isLFMin() {
        return m_byteLFSeatHeatLevel == MIN_LEVEL;
    }

    public boolean isRFMax() {
        return m_byteRFSeatHeatLevel == MAX_LEVEL;
    }

    public boolean isRFMin() {
        return m_byteRFSeatHeatLevel == MIN_LEVEL;
    }

    @Override
    public VrControlTransPacket obtainQueryControlStatus() {
        // The cast throws unless the base class returns an instance of this class. The stored type
        // is then copied onto the query packet.
        HvsmVrControl hvsmVrControl = (HvsmVrControl) super.obtainQueryControlStatus();
        hvsmVrControl.setType(getType());
        return hvsmVrControl;
    }

    /**
     * A position outside 0..3 marks the packet invalid. For example, position 2 with Vantilate
     * gives 0x21. m_nType is not updated, so the next init() overwrites this byte.
     */
    public boolean setLFDefinedPosAndType(int nDefinedPos, HVSM_TYPE eType) {
        if (!AssertUtils.softCheckArgument((nDefinedPos >= 0) && (nDefinedPos <= MAX_LEVEL))) {
            m_bIsValidPacket = false;
            return false;
        }
        init();
        m_byteLFSeatDefinedPos = (byte) ((nDefinedPos << 4) | ((eType.ordinal() != HVSM_TYPE.Defined.ordinal()) ? eType.ordinal() : 0x00));
        m_bIsValidPacket = true;
        return true;
    }

    /**
     * Levels above 3 become 4, and levels below 1 become 0 (off). For example, 5 gives 4 and -2
     * gives 0. None of the three SEAT_POS values reaches the default branch.
     */
    public boolean setSeatLevel(SEAT_POS eType, int nLevel) {
        init();
        if (nLevel > MAX_LEVEL) {
            nLevel = MAX_LEVEL + 1;
        }

        if (nLevel < MIN_LEVEL) {
            nLevel = OFF_LEVEL;
        }

        switch (eType) {
            case Left:
                m_byteLFSeatHeatLevel = (byte) nLevel;
                break;
            case Right:
                m_byteRFSeatHeatLevel = (byte) nLevel;
                break;
            case Both:
                m_byteLFSeatHeatLevel = m_byteRFSeatHeatLevel = (byte) nLevel;
                break;
            default:
                return false;
        }

        return true;
    }

    public boolean setSeatMAX(SEAT_POS eType) {
        init();
        // Both gives 13 + 2*2 = 17.
        m_nControlType = CmdType.CMD_TYPE_LEFT_SET_MAX + (eType.ordinal() * 2);
        return true;
    }

    public boolean setSeatMin(SEAT_POS eType) {
        init();
        // Right gives 14 + 1*2 = 16.
        m_nControlType = CmdType.CMD_TYPE_LEFT_SET_MIN + (eType.ordinal() * 2);
        return true;
    }

    public boolean setSeatOn(SEAT_POS eType, boolean bOn) {
        init();
        // Open gets +0 and close gets +1. For example, turning Right off gives 1 + 9 = 10.
        m_nControlType = (bOn ? 0 : 1) + (CmdType.CMD_TYPE_LEFT_OPEN + (eType.ordinal() * 2));
        return true;
    }

    public boolean setTooCold(SEAT_POS eType) {
        init();
        // Forces the type to Heat before setting the command. Both gives 2 + 4 = 6.
        setType(HVSM_TYPE.Heat);
        m_nControlType = (CmdType.CMD_TYPE_LEFT_TOO_COLD + (eType.ordinal() * 2));
        return true;
    }

    public boolean setTooHot(SEAT_POS eType) {
        init();
        setType(HVSM_TYPE.Heat);
        m_nControlType = (CmdType.CMD_TYPE_LEFT_TOO_HOT + (eType.ordinal() * 2));
        return true;
    }

    /**
     * Defined is refused and leaves everything unchanged. Otherwise the position nibble is cleared
     * to 0xF and the type goes into the low nibble, so Heat_Vantilate gives 0xF2.
     */
    public boolean setType(HVSM_TYPE eType) {
        if (!AssertUtils.softCheckArgument(eType.ordinal() != HVSM_TYPE.Defined.ordinal())) {
            return false;
        }
        m_byteLFSeatDefinedPos = (byte) 0xFF;
        m_byteLFSeatDefinedPos &= (0xf0 | eType.ordinal());
        m_nType = eType.ordinal();
        return true;
    }

}
