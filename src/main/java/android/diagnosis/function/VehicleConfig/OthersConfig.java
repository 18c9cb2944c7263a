/*
 * Holds the vehicle's miscellaneous configuration values in static fields that every instance
 * shares, fills them from a diagnostic byte packet, and persists them through SettingBackup.
 * decode checks the packet length, then calls isValidValue for each parameter by its ParaList
 * ordinal. isValidValue range-checks one fixed byte, or merges the four radar bytes, and stores
 * the result in that enum constant's code; decode copies that code into the matching static field
 * only when it is accepted. init reloads the fields from backup storage, and the v* getters expose
 * them. write_to_Backup derives two flags from the decoded values, then writes everything back in
 * a fixed order that stops at the first failed write. The enum codes, the radar bytes and the
 * scratch fields are all static, so the latest decode or init is what every instance sees.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;
import gaei.thundersoft.backup.SettingBackup.BackupIndex;

import java.util.HashSet;

/**
 * The annotation ties this class to its transaction; decode reads the annotation's length at run
 * time and uses it as the largest packet size it accepts.
 */
@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_OTHERS_CONTROL, length = DiagDataPackageList.PACKAGE_CONFIG_OTHERS_CONTROL_LENGTH)
public class OthersConfig extends DiagDataPackage {
    private static String TAG = "DiagDataPackage";

    /**
     * Each m_b field is static, so every OthersConfig instance reads and writes the same current
     * configuration; decode, init and write_to_Backup all update these fields in place.
     */
    private static int m_bVehiclePlatformConf; 
    private static int m_bRPAConf;
    private static int m_bSVMConf;
    private static int m_bDrAssistConf;
    private static int m_bRadarNumConf;
    /**
     * This field and the next are not taken from the packet: write_to_Backup computes both from
     * the RPA, SVM, driver-assist and radar-count values, and init reloads the last stored
     * results.
     */
    private static int m_bReverseRadarConf;
    private static int m_bReverseCameraConf;
    private static int m_bImageQualityConf;
    private static int m_bParkingVolConf;
    private static int m_bBackupVolDelayConf;
    private static int m_bBackupImgDelayConf;
    /**
     * Radar bit mask built from the four radar bytes; vRadarConf tests it against each RadarConf
     * mask.
     */
    private static int m_bRadarConf;
    private static int m_bSDVCConf;
    private static int m_bHVACShwoTimerConf;
    private static int m_bVideoEnaConf;
    private static int m_bSpdLim_NaviConf;

    /**
     * These fields are decoded from data[13] to data[22]; isValidValue gives each one's byte and
     * accepted range.
     */
    private static int m_bRadioStopLevelFMConf;
    private static int m_bRadioStopLevelAMConf;
    private static int m_bRadioFreqScopeConf;
    private static int m_bVehicleTypeConf;
    private static int m_bPowerReclaimLevelConf;
    private static int m_bGXQEnaConf;

    /**
     * Indexes into radarBytes for the back, front, left and right radar bytes, which sit in that
     * order at data[5] to data[8].
     */
    private static final int BRADAR = 0;
    private static final int FRADAR  =    1;
    private static final int LRADAR  =    2;
    private static final int RRADAR  =    3;

    public static HashSet RadarSet = new HashSet();// 雷达set

    /**
     * Last accepted radar bytes. They are kept across decodes so that a rejected byte keeps its
     * old value; init restores them and write_to_Backup stores them.
     */
    private static byte[] radarBytes = new byte[4];
    /**
     * Declaration order matters: decode passes each constant's ordinal to isValidValue, which
     * finds the constant again by ordinal. isValidValue replaces the code given at construction on
     * each accepted value, so getValue returns the last accepted value.
     */
    public enum ParaList {
        VehiclePlatformConf(m_bVehiclePlatformConf),
        RPAConf(m_bRPAConf),
        SVMConf(m_bSVMConf),
        DrAssistConf(m_bDrAssistConf),
        RadarNumConf(m_bRadarNumConf),
        ReverseRadarConf(m_bReverseRadarConf),
        ReverseCameraConf(m_bReverseCameraConf),
        ImageQualityConf(m_bImageQualityConf),
        ParkingVolConf(m_bParkingVolConf),
        BackupVolDelayConf(m_bBackupVolDelayConf),
        BackupImgDelayConf(m_bBackupImgDelayConf),
        RadarConf(m_bRadarConf),
        SDVCConf(m_bSDVCConf),
        HVACShwoTimerConf(m_bHVACShwoTimerConf),
        VideoEnaConf(m_bVideoEnaConf),
        SpdLim_NaviConf(m_bSpdLim_NaviConf),

        RadioStopLevelFMConf(m_bRadioStopLevelFMConf),
        RadioStopLevelAMConf(m_bRadioStopLevelAMConf),
        RadioFreqScopeConf(m_bRadioFreqScopeConf),
        VehicleTypeConf(m_bVehicleTypeConf),
        PowerReclaimLevelConf(m_bPowerReclaimLevelConf),
        GXQEnaConf(m_bGXQEnaConf);
        
        private int n_code;
        ParaList(int code) {
            n_code = code;
        }
        public int getValue() {
            return n_code;
        }
    }
    /**
     * Masks over m_bRadarConf that use four bits per byte: 0x01 to 0x08 in the lowest byte, 0x0100
     * to 0x0800 in the next, then the FSL/RSL pair and the FSR/RSR pair in the third and fourth
     * bytes. Only low-nibble bits appear, which matches isValidValue ignoring radar bytes that
     * have high-nibble bits set.
     */
    public enum RadarConf {
        RL_MASK(0x0001),
        RLM_MASK(0x0002),
        RRM_MASK(0x0004),
        RR_MASK(0x0008),
        FL_MASK(0x0100),
        FLM_MASK(0x0200),
        FRM_MASK(0x0400),
        FR_MASK(0x0800),
        FSL_MASK(0x10000),
        RSL_MASK(0x20000),
        FSR_MASK(0x1000000),
        RSR_MASK(0x2000000);
        private int n_code;
        RadarConf(int code) {
            n_code = code;
        }
        public int getValue() {
            return n_code;
        }
    }



    /**
     * Returns null without changing any field when data is null, shorter than 23 bytes (the
     * highest index read is data[22]) or longer than the annotation's length. Otherwise each
     * parameter changes only if isValidValue accepts its byte, so a packet can apply in part.
     * Returns this even when nothing was accepted.
     */
    @Override
    public DiagDataPackage decode(byte[] data) {
        ForTransact forTransact = OthersConfig.class.getAnnotation(ForTransact.class);
        if(data == null || data.length < 23 || data.length > forTransact.length()) {
            String msg = " " + forTransact.value()+ ":input data length error!!! ";
            return null;
        } else {
            // Ordinals serve only to select a case; the byte each parameter reads is fixed inside
            // isValidValue and is not derived from the ordinal.
            if(isValidValue(ParaList.VehiclePlatformConf.ordinal(), data))
                m_bVehiclePlatformConf = ParaList.VehiclePlatformConf.getValue();
            if(isValidValue(ParaList.RPAConf.ordinal(), data))
                m_bRPAConf = ParaList.RPAConf.getValue();
            if(isValidValue(ParaList.SVMConf.ordinal(), data))
                m_bSVMConf = ParaList.SVMConf.getValue();
            if(isValidValue(ParaList.DrAssistConf.ordinal(), data))
                m_bDrAssistConf = ParaList.DrAssistConf.getValue();
            if(isValidValue(ParaList.RadarNumConf.ordinal(), data))
                m_bRadarNumConf = ParaList.RadarNumConf.getValue();
            if(isValidValue(ParaList.ImageQualityConf.ordinal(), data))
                m_bImageQualityConf = ParaList.ImageQualityConf.getValue();
            if(isValidValue(ParaList.ParkingVolConf.ordinal(), data))
                m_bParkingVolConf = ParaList.ParkingVolConf.getValue();
            if(isValidValue(ParaList.BackupVolDelayConf.ordinal(), data))
                m_bBackupVolDelayConf = ParaList.BackupVolDelayConf.getValue();
            if(isValidValue(ParaList.BackupImgDelayConf.ordinal(), data))
                m_bBackupImgDelayConf = ParaList.BackupImgDelayConf.getValue();
            if(isValidValue(ParaList.SDVCConf.ordinal(), data))
                m_bSDVCConf = ParaList.SDVCConf.getValue();
            if(isValidValue(ParaList.HVACShwoTimerConf.ordinal(), data))
                m_bHVACShwoTimerConf = ParaList.HVACShwoTimerConf.getValue();
            if(isValidValue(ParaList.VideoEnaConf.ordinal(), data))
                m_bVideoEnaConf = ParaList.VideoEnaConf.getValue();
            if(isValidValue(ParaList.SpdLim_NaviConf.ordinal(), data))
                m_bSpdLim_NaviConf = ParaList.SpdLim_NaviConf.getValue();
            if(isValidValue(ParaList.RadioStopLevelFMConf.ordinal(), data))
                m_bRadioStopLevelFMConf = ParaList.RadioStopLevelFMConf.getValue();
            if(isValidValue(ParaList.RadioStopLevelAMConf.ordinal(), data))
                m_bRadioStopLevelAMConf = ParaList.RadioStopLevelAMConf.getValue();
            if(isValidValue(ParaList.RadioFreqScopeConf.ordinal(), data))
                m_bRadioFreqScopeConf = ParaList.RadioFreqScopeConf.getValue();
            if(isValidValue(ParaList.VehicleTypeConf.ordinal(), data))
                m_bVehicleTypeConf = ParaList.VehicleTypeConf.getValue();
            if(isValidValue(ParaList.PowerReclaimLevelConf.ordinal(), data))
                m_bPowerReclaimLevelConf = ParaList.PowerReclaimLevelConf.getValue();
            // isValidValue returns true for RadarConf on every call, so m_bRadarConf is always
            // replaced by the merged radar value.
            if(isValidValue(ParaList.RadarConf.ordinal(), data))
                m_bRadarConf = ParaList.RadarConf.getValue();
            if(isValidValue(ParaList.GXQEnaConf.ordinal(), data))
                m_bGXQEnaConf = ParaList.GXQEnaConf.getValue();
            return this;
        }
    }

    /**
     * Returns null; this package builds no outgoing bytes.
     */
    @Override
    public byte[] encode() {
        return null;
    }

    /**
     * Does nothing if SettingBackup.getInstance gave null. Otherwise it loads each stored value by
     * its BackupIndex into the static fields and overwrites whatever an earlier decode left there.
     * The radar values come back as four raw bytes, each narrowed with Int2Byte, and m_bRadarConf
     * is not rebuilt here; the next decode recombines those bytes.
     */
    @Override
    public void init() {
        if (settBackup != null) {
            backupIndex = BackupIndex.VEHICLE_PLATFORM;  
            m_bVehiclePlatformConf = settBackup.readInt(backupIndex);
            String msg = "read_from_Backup m_bVehiclePlatformConf = "+m_bVehiclePlatformConf;
            backupIndex = BackupIndex.DRIVE_ASSISTANCE;  
            m_bDrAssistConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bDrAssistConf = "+m_bDrAssistConf;
            backupIndex = BackupIndex.RADAR_NUMBER_CFG;   
            m_bRadarNumConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bRadarNumConf = "+m_bRadarNumConf;
            backupIndex = BackupIndex.REVERSE_RADAR;  
            m_bReverseRadarConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bReverseRadarConf = "+m_bReverseRadarConf;
            backupIndex = BackupIndex.REAR_CAMERA;   
            m_bReverseCameraConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bReverseCameraConf = "+m_bReverseCameraConf;
            backupIndex = BackupIndex.CAMERA_HD_SD;   
            m_bImageQualityConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bImageQualityConf = "+m_bImageQualityConf;
            backupIndex = BackupIndex.VENDOR_PARKING_VOL;   
            m_bParkingVolConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bParkingVolConf = "+m_bParkingVolConf;
            backupIndex = BackupIndex.PARKING_VOL_TDEL;   
            m_bBackupVolDelayConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bBackupVolDelayConf = "+m_bBackupVolDelayConf;
            backupIndex = BackupIndex.PARKING_IMG_TDEL;   
            m_bBackupImgDelayConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bBackupImgDelayConf = "+m_bBackupImgDelayConf;
            backupIndex = BackupIndex.VEHICLE_TYPE;   
            m_bVehicleTypeConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bVehicleTypeConf = "+m_bVehicleTypeConf;
            backupIndex = BackupIndex.POWER_RECLAIM_LEVEL;   
            m_bPowerReclaimLevelConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bPowerReclaimLevelConf = "+m_bPowerReclaimLevelConf;
            backupIndex = BackupIndex.VSDVC;   
            m_bSDVCConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bSDVCConf = "+m_bSDVCConf;
            backupIndex = BackupIndex.VIDEO_ENABLE;   
            m_bVideoEnaConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bVideoEnaConf = "+m_bVideoEnaConf;
            backupIndex = BackupIndex.SPEED_LIMIT_NAVIGATE;   
            m_bSpdLim_NaviConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bSpdLim_NaviConf = "+m_bSpdLim_NaviConf;
            backupIndex = BackupIndex.RADIO_STOPLEVEL_FM;   
            m_bRadioStopLevelFMConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bRadioStopLevelFMConf = "+m_bRadioStopLevelFMConf;
            backupIndex = BackupIndex.RADIO_STOPLEVEL_AM;   
            m_bRadioStopLevelAMConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bRadioStopLevelAMConf = "+m_bRadioStopLevelAMConf;
            backupIndex = BackupIndex.RADIO_FREQUENCY_SCOPE; 
            m_bRadioFreqScopeConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bRadioFreqScopeConf = "+m_bRadioFreqScopeConf;
            backupIndex = BackupIndex.VENDOR_VHVAC_SHOW_TIMER;   
            m_bHVACShwoTimerConf = settBackup.readInt(backupIndex); 
            msg = "read_from_Backup m_bHVACShwoTimerConf = "+m_bHVACShwoTimerConf;
            // Radar bytes fill radarBytes by the BRADAR to RRADAR indexes, the same slots decode
            // merges packet bytes into.
            backupIndex = BackupIndex.VEHICLE_BACK_RADAR;   
            radarBytes[BRADAR] = UtilCodec.Int2Byte(settBackup.readInt(backupIndex));
            msg = "read_from_Backup radarBytes[0] = "+radarBytes[BRADAR];
            backupIndex = BackupIndex.VEHICLE_FRONT_RADAR;   
            radarBytes[FRADAR] = UtilCodec.Int2Byte(settBackup.readInt(backupIndex));
            msg = "read_from_Backup radarBytes[1] = "+radarBytes[FRADAR];
            backupIndex = BackupIndex.VEHICLE_LEFT_RADAR;   
            radarBytes[LRADAR] = UtilCodec.Int2Byte(settBackup.readInt(backupIndex));
            msg = "read_from_Backup radarBytes[2] = "+radarBytes[LRADAR];
            backupIndex = BackupIndex.VEHICLE_RIGHT_RADAR;   
            radarBytes[RRADAR] = UtilCodec.Int2Byte(settBackup.readInt(backupIndex));
            msg = "read_from_Backup radarBytes[3] = "+radarBytes[RRADAR];
            backupIndex = BackupIndex.VENDOR_GXQ_ENA;   
            m_bGXQEnaConf = settBackup.readInt(backupIndex);
            msg = "read_from_Backup m_bGXQEnaConf = "+m_bGXQEnaConf;
        }
    }
    private static byte[] cachedBytes = new byte[0];
    /**
     * Scratch holders shared by all instances: byteAsInt carries each radar byte into
     * write_to_Backup's calls, and tmp holds the masked byte being range-checked.
     */
    private static int byteAsInt=0;
    private static int tmp=0;
    /**
     * Scans every ParaList constant for the one whose ordinal equals index, then reads that
     * parameter's fixed byte from data. On success it writes the value into the constant's n_code
     * and returns true. An index with no constant, no case, or an out-of-range value returns false
     * and leaves n_code unchanged. data must hold at least 23 bytes, which decode checks before
     * calling.
     */
    @Override
    public boolean isValidValue(int index, byte[] data) {
        ParaList para = null;
        for (ParaList paraList : ParaList.values()) {
            if(paraList.ordinal() == index) {
                para = paraList;
            }
        }
        if(para != null) {
            switch (para) {
                case VehiclePlatformConf:
                    // Masking with 0xff turns the signed byte into 0..255, so the lower-bound test
                    // always passes and only the upper bound can reject; for example, byte 0x09
                    // gives 9, which exceeds 8 and is rejected.
                    tmp = (0xff)&data[0];
                    if((tmp >= 0) && (tmp <= 8)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RPAConf:
                    tmp = (0xff)&data[1];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case SVMConf:
                    tmp = (0xff)&data[2];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case DrAssistConf:
                    tmp = (0xff)&data[3];
                    if((tmp >= 0) && (tmp <= 5)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RadarNumConf:
                    tmp = (0xff)&data[4];
                    if((tmp >= 0) && (tmp <= 4)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case ImageQualityConf:
                    // data[5] to data[8] are not read by single-byte cases; they are the radar
                    // bytes handled under RadarConf.
                    tmp = (0xff)&data[9];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case ParkingVolConf:
                    tmp = (0xff)&data[10];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case BackupVolDelayConf:
                    tmp = (0xff)&data[11];
                    if((tmp >= 0) && (tmp <= 7)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case BackupImgDelayConf:
                    tmp = (0xff)&data[12];
                    if((tmp >= 0) && (tmp <= 7)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case SDVCConf:
                    tmp = (0xff)&data[15];
                    if((tmp >= 0) && (tmp <= 2)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case HVACShwoTimerConf:
                    tmp = (0xff)&data[21];
                    // Accepts 0, 1, 2 or 4; 5 and above fail the upper bound.
                    if((tmp >= 0) && (tmp <= 4)&&(tmp!=3)) {//数据不能是3
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case VideoEnaConf:
                    // Video enable and speed limit read data[16] and data[17], right after SDVC's
                    // data[15].
                    tmp = (0xff)&data[16];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case SpdLim_NaviConf:
                    tmp = (0xff)&data[17];
                    // A raw byte 0xF0 masks to 240, the largest value accepted; 0xF1 masks to 241
                    // and is rejected.
                    if((tmp >= 0) && (tmp <= 240)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RadioStopLevelFMConf:
                    tmp = (0xff)&data[18];
                    if((tmp >= 0) && (tmp <= 16)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RadioStopLevelAMConf:
                    tmp = (0xff)&data[19];
                    if((tmp >= 0) && (tmp <= 16)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RadioFreqScopeConf:
                    tmp = (0xff)&data[20];
                    if((tmp >= 0) && (tmp <= 9)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case VehicleTypeConf:
                    // Vehicle type and power reclaim sit at data[13] and data[14]; the cases here
                    // do not follow byte order.
                    tmp = (0xff)&data[13];
                    if((tmp >= 0) && (tmp <= 2)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case PowerReclaimLevelConf:
                    tmp = (0xff)&data[14];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                case RadarConf:
                    // radar bytes 5..8; a byte with any high-nibble bit set keeps the previous value
                    for (int i = 0; i < radarBytes.length; i++) {
                        if (((0xf0)&data[5 + i]) == 0x00) {
                            radarBytes[i] = data[5 + i];
                        }
                    }
                    // The int is built from all four radarBytes, old and new together, so it
                    // depends on earlier decodes and init as well as on this packet. For example,
                    // data[5]=0x12 is ignored and radarBytes[0] stays as it was, while
                    // data[6]=0x03 replaces radarBytes[1].
                    para.n_code = UtilCodec.ByteArray2Int(radarBytes, 0, 3);
                    return true;
                case GXQEnaConf:
                    tmp = (0xff)&data[22];
                    if((tmp >= 0) && (tmp <= 1)) {
                        para.n_code = tmp;
                        return true;
                    }
                    break;
                // ReverseRadarConf and ReverseCameraConf have no case and end here with false.
                default:
                    return false;
            }
        } else {
            return false;
        }
        // Reached only through a break, that is, when the byte was out of range.
        return false;
    }

    /**
     * Last accepted HVAC timer setting (0, 1, 2 or 4 when it came from decode), or the value init
     * loaded.
     */
    public int vHVACShwoTimerConf() {
        return m_bHVACShwoTimerConf;
    }

    public int vImageQualityConf() {
        return m_bImageQualityConf;
    }
    
    public int vPowerReclaimLevelConf() {
        return m_bPowerReclaimLevelConf;
    }
    
    public int vRPAConf() {
        return m_bRPAConf;
    }
    
    /**
     * Returns the same shared set object on every call, so a set kept from an earlier call changes
     * when this runs again. For example, m_bRadarConf 0x0103 yields RL_MASK, RLM_MASK and FL_MASK.
     */
    public HashSet vRadarConf() {
        // The shared static RadarSet is rebuilt from the current mask.
        RadarSet.clear();
        for (RadarConf paraList : RadarConf.values()) {

            if ((paraList.getValue() & m_bRadarConf) != 0) {
                RadarSet.add(paraList);
            }
        }
        return RadarSet;
    }
    
    public int vRadioFreqScopeConf() {
        return m_bRadioFreqScopeConf;
    }
    
    /**
     * AM stop level, 0 to 16 when it came from decode.
     */
    public int vRadioStopLevelAMConf() {
        return m_bRadioStopLevelAMConf;
    }
    
    /**
     * FM stop level, 0 to 16 when it came from decode.
     */
    public int vRadioStopLevelFMConf() {
        return m_bRadioStopLevelFMConf;
    }
    
    public int vSDVCConf() {
        return m_bSDVCConf;
    }
    
    public int vSVMConf() {
        return m_bSVMConf;
    }
    
    /**
     * Speed value, 0 to 240 as accepted by isValidValue.
     */
    public int vSpdLim_NaviConf() {
        return m_bSpdLim_NaviConf;
    }
    
    /**
     * Platform value, 0 to 8 when it came from decode.
     */
    public int vVehiclePlatformConf() {
        return m_bVehiclePlatformConf;
    }
    
    public int vVehicleTypeConf() {
        return m_bVehicleTypeConf;
    }
    
    public int vVideoEnaConf() {
        return m_bVideoEnaConf;
    }
    /**
     * Obtained once per instance when it is constructed; init and write_to_Backup both skip their
     * work when it is null.
     */
    private SettingBackup settBackup = SettingBackup.getInstance();
    /**
     * Scratch slot reassigned before each read or write to name the storage key in use.
     */
    private BackupIndex backupIndex = null;
    @Override
    public void write_to_Backup(VehicleManager mgr, DiagManager diagMgr) {
        if (settBackup != null && mgr != null && diagMgr != null) {
            boolean state = true;//写状态，成功为true，失败为false，默认true
            backupIndex = BackupIndex.VEHICLE_PLATFORM;   
            state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bVehiclePlatformConf);
            
            backupIndex = BackupIndex.DRIVE_ASSISTANCE;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bDrAssistConf);
            
            backupIndex = BackupIndex.RADAR_NUMBER_CFG;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bRadarNumConf);
            
            backupIndex = BackupIndex.REVERSE_RADAR;   
            // The reverse-radar flag is 1 only for RPA 1, SVM 0, driver assist 1 and radar count
            // 0; for example, RPA 1, SVM 0, assist 1 and count 2 give 0. It is recomputed even
            // after an earlier write failed, so the static field changes whether or not it is
            // stored.
            if(m_bRPAConf==1&&
                    m_bSVMConf==0&&
                    m_bDrAssistConf==1&&
                    m_bRadarNumConf==0) {
                m_bReverseRadarConf = 1;
            } else {
                m_bReverseRadarConf = 0;
            }
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bReverseRadarConf);
            
            backupIndex = BackupIndex.REAR_CAMERA;   
            // The rear-camera flag needs RPA 0, SVM 1, driver assist 2 and radar count 0, and any
            // other combination stores 0. The two derived flags need different RPA values, so at
            // most one of them is 1.
            if(m_bRPAConf==0&&
                    m_bSVMConf==1&&
                    m_bDrAssistConf==2&&
                    m_bRadarNumConf==0) {
                m_bReverseCameraConf = 1;
            } else {
                m_bReverseCameraConf = 0;
            }
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bReverseCameraConf);
            
            backupIndex = BackupIndex.CAMERA_HD_SD;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bImageQualityConf);
            
            backupIndex = BackupIndex.VENDOR_PARKING_VOL;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bParkingVolConf);

            backupIndex = BackupIndex.PARKING_VOL_TDEL;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bBackupVolDelayConf);
            
            backupIndex = BackupIndex.PARKING_IMG_TDEL;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bBackupImgDelayConf);
            
            backupIndex = BackupIndex.VEHICLE_TYPE;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bVehicleTypeConf);
            
            backupIndex = BackupIndex.POWER_RECLAIM_LEVEL;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bPowerReclaimLevelConf);
            
            backupIndex = BackupIndex.VSDVC;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bSDVCConf);
            
            backupIndex = BackupIndex.VIDEO_ENABLE;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bVideoEnaConf);
            
            backupIndex = BackupIndex.SPEED_LIMIT_NAVIGATE;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bSpdLim_NaviConf);
            
            backupIndex = BackupIndex.RADIO_STOPLEVEL_FM;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bRadioStopLevelFMConf);
            
            backupIndex = BackupIndex.RADIO_STOPLEVEL_AM;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bRadioStopLevelAMConf);

            backupIndex = BackupIndex.RADIO_FREQUENCY_SCOPE;   
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bRadioFreqScopeConf);

            backupIndex = BackupIndex.VENDOR_VHVAC_SHOW_TIMER;
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bHVACShwoTimerConf);

            backupIndex = BackupIndex.VEHICLE_BACK_RADAR; 
            // Each radar byte is widened back to an int with Byte2Int, the counterpart of the
            // Int2Byte that init uses.
            byteAsInt = UtilCodec.Byte2Int(radarBytes[BRADAR]);  
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, byteAsInt);
            
            backupIndex = BackupIndex.VEHICLE_FRONT_RADAR;
            byteAsInt = UtilCodec.Byte2Int(radarBytes[FRADAR]); 
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, byteAsInt);
            
            backupIndex = BackupIndex.VEHICLE_LEFT_RADAR;
            byteAsInt = UtilCodec.Byte2Int(radarBytes[LRADAR]);
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, byteAsInt);
            
            backupIndex = BackupIndex.VEHICLE_RIGHT_RADAR;
            byteAsInt = UtilCodec.Byte2Int(radarBytes[RRADAR]);
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, byteAsInt);     
            
            backupIndex = BackupIndex.VENDOR_GXQ_ENA;
            if(state) state = diagMgr.write_to_Backup_r_callback(mgr,backupIndex, m_bGXQEnaConf);
            
            // state is true here only if every write in the chain succeeded.
            if(state) {
                diagMgr.resWBackupResult(1);
            } else {
                diagMgr.resWBackupResult(0);
            }
        }  
    }
}
