package gaei.thundersoft.backup;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store of backup settings. The vehicle service writes through writeInt (the client
 * reaches it by VehicleManager.writeBackUpInt); readers see the value at once.
 */
public class SettingBackup {
    /** Only the ordinal crosses the wire, so client and service share this order. */
    public enum BackupIndex {
        // Seat (101)
        MAIN_SEAT, ASSIS_SEAT, LR_SEAT, RR_SEAT,
        // AirConditioning (102)
        HVAC_AIR_CIR, HVAC_COMFORT, HVACF_AQSC, AUTO_FOG,
        // DrivingAsist (103)
        SPEED_WARN, STYLE_MODE, L_BLIS, R_BLIS, SPD_LIM, AUTO_BREAK,
        // BodyAccessory (104)
        REMOTE_UNLOCK, SPEED_AUTOLOCK, AUTO_UNLOCK, OSRM_AUTOFOLD, HORN, FRONT_WIPER_SERPST,
        BACKDOOR_AUTO_OPEN, REMOTE_CTRL_WINDOW, BACKMIRROR_AUTO, BACKMIRROR_MANU, DR_RECORD_ENA,
        // LightingControl (105)
        FOLLOWME_HOME, DTRL_FUNC, FAR_LIGHT, WEL_LIGHT,
        // Others (106)
        VEHICLE_PLATFORM, DRIVE_ASSISTANCE, RADAR_NUMBER_CFG, REVERSE_RADAR, REAR_CAMERA,
        CAMERA_HD_SD, VENDOR_PARKING_VOL, PARKING_VOL_TDEL, PARKING_IMG_TDEL, VEHICLE_TYPE,
        POWER_RECLAIM_LEVEL, VSDVC, VIDEO_ENABLE, SPEED_LIMIT_NAVIGATE, RADIO_STOPLEVEL_FM,
        RADIO_STOPLEVEL_AM, RADIO_FREQUENCY_SCOPE, VENDOR_VHVAC_SHOW_TIMER, VEHICLE_BACK_RADAR,
        VEHICLE_FRONT_RADAR, VEHICLE_LEFT_RADAR, VEHICLE_RIGHT_RADAR, VENDOR_GXQ_ENA,
        // Enable (107)
        ENABLE_SETTING_FUNC,
        // Vr (108)
        VR_CRUISE, VR_DORMER, VR_SUN_CURTAIN, VR_WINDOW, VR_IAL_FUNC, VR_OS_LIGHT, VR_DOME_LIGHT,
        VR_WIPER, VR_TANK_CUP, VR_ENGINE, VR_METER_BACKUPLIGHT, VR_HVAC_FUNC, VR_SEAT_HEAT,
        VR_SEAT_ADJUST, VENDOR_VR_TURN_LIGHT, VENDOR_DOMER_TYPE,
        // HMI (109)
        USB2, HMI_DR_RECORD, HMI_AMP, HMI_HVAC, HMI_SEAT, HMI_HUD, HMI_BLIS, HMI_LAL, HMI_CARPLAY,
        HMI_CARLIFE, ANI_BLIS, ANI_LKAS_LDWS, ANI_SMART_KEY, ANI_SEAT_WELCOME, ANI_SEAT_HEAT,
        /**
         * Last constant. New ones must be appended after it, because inserting earlier shifts
         * every later ordinal on one side only.
         */
        ANI_LAL, ANI_AUTO_LIGHT_SNS, ANI_AUTO_LOCK
    }

    /**
     * Built eagerly at class load, so getInstance needs no locking.
     */
    private static final SettingBackup sInstance = new SettingBackup();

    /**
     * Keyed by ordinal instead of the enum because writes arrive as plain ints.
     */
    private final Map<Integer, Integer> mValues = new HashMap<>();

    public static SettingBackup getInstance() {
        return sInstance;
    }

    /** The stored value, -1 if never written. */
    public synchronized int readInt(BackupIndex index) {
        // Synchronized together with writeInt, because HashMap is not safe under concurrent
        // access.
        Integer v = mValues.get(index.ordinal());
        // A stored -1 reads the same as a value that was never written.
        return v == null ? -1 : v;
    }

    /** Service-side write, keyed by BackupIndex ordinal. */
    public synchronized void writeInt(int ordinal, int value) {
        // Any int key is accepted; an ordinal outside BackupIndex is stored, but readInt can never
        // reach it.
        mValues.put(ordinal, value);
    }
}
