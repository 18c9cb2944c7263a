/*
 * Holds sixteen small integer settings in static fields, fills them from a fixed-layout diagnostic
 * byte packet, and copies them to and from a persistent backup store. decode checks the packet
 * length, then asks isValidValue about each ParaList constant; that method reads the constant's
 * fixed byte, range-checks it and parks an accepted byte in the constant's n_code, which decode
 * then copies into the matching static field. init loads all sixteen fields from SettingBackup,
 * and write_to_Backup pushes them back through DiagManager one by one and reports a single pass or
 * fail result. Because the fields are static, a decode on one instance is seen by write_to_Backup
 * on any other. Adding a parameter means changing the field list, ParaList, decode, isValidValue,
 * init and write_to_Backup together.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

/**
 * The annotation's length is the largest packet decode accepts, and its value names the package in
 * the text built when a packet is rejected.
 */
@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_VR_CONTROL, length = DiagDataPackageList.PACKAGE_CONFIG_VR_CONTROL_LENGTH)
public class VrConfig extends DiagDataPackage {
    /**
     * Current value of each parameter, shared by all instances; declaration order here does not
     * matter, because byte positions come from the cases in isValidValue.
     */
    private static int m_bVrCruiseEna;
    private static int m_bVrDormerEna;
    private static int m_bVrSunCurtainEna;
    private static int m_bVrWindowEna;
    private static int m_bVrWiperEna;
    private static int m_bVrTankCupEna;
    private static int m_bVrIALFuncEna;
    private static int m_bVrOSLightEna;
    private static int m_bVrDomeLightEna;
    private static int m_bVrEngineEna;
    private static int m_bVrMeterBackupLightEna;
    private static int m_bVrHVACFuncEna;
    private static int m_bVrSeatHeatEna;
    private static int m_bVrSeatAdjustEna;
    private static int m_bVrTurnLightEna;
    private static int m_bVrDommerTypeEna;
    /**
     * Scratch slot for the byte being checked; being static, it is shared by every instance and
     * holds whatever byte isValidValue masked last.
     */
    private static int tmp = 0;
    /**
     * Fetched once per instance; init and write_to_Backup both return early when it is null.
     */
    private SettingBackup settBackup = SettingBackup.getInstance();
    private static String TAG = "DiagDataPackage";
    /**
     * Reused as a cursor by init and write_to_Backup, which set it before each read or write;
     * after either finishes it holds the last index used.
     */
    private SettingBackup.BackupIndex backupIndex = null;

    /**
     * Returns null when the packet is null, shorter than 16 bytes or longer than the annotation
     * length. Otherwise each of the 16 bytes is checked and copied into its field only if
     * accepted. For example, byte 12 equal to 3 sets m_bVrSeatHeatEna to 3, while 4 leaves it at
     * its earlier value.
     */
    @Override
    public DiagDataPackage decode(byte[] datas) {
        // The annotation is read from VrConfig.class itself, so the upper bound follows
        // PACKAGE_CONFIG_VR_CONTROL_LENGTH.
        ForTransact forTransact = VrConfig.class.getAnnotation(ForTransact.class);
        // The lower bound of 16 keeps isValidValue's fixed reads of bytes 0 to 15 inside the
        // array. A 20-byte packet passes only if the annotation length is at least 20, and any
        // bytes past index 15 are ignored.
        if(datas==null || datas.length<16||datas.length>forTransact.length()){
            String errorInfo = " "+forTransact.value()+":input data length error!!! ";
            return null;
        }
        else{
            // This instance is returned even if every byte was rejected. A non-null result only
            // means the length was accepted.
            // Only parameters whose byte is within range overwrite the stored value
            if (isValidValue(ParaList.VrCruiseEna.ordinal(), datas)){
                // getValue returns the byte isValidValue has just stored in this constant, not the
                // value the constant was built with, so the check must run before the copy, as it
                // does in every block below.
                m_bVrCruiseEna=ParaList.VrCruiseEna.getValue();
            }

            if (isValidValue(ParaList.VrDormerEna.ordinal(), datas)){
                m_bVrDormerEna=ParaList.VrDormerEna.getValue();
            }

            if (isValidValue(ParaList.VrSunCurtainEna.ordinal(), datas)){
                m_bVrSunCurtainEna=ParaList.VrSunCurtainEna.getValue();

            }

            if (isValidValue(ParaList.VrWindowEna.ordinal(), datas)){
                m_bVrWindowEna=ParaList.VrWindowEna.getValue();
            }

            if (isValidValue(ParaList.VrIALFuncEna.ordinal(), datas)){
                m_bVrIALFuncEna=ParaList.VrIALFuncEna.getValue();
            }

            if (isValidValue(ParaList.VrOSLightEna.ordinal(), datas)){
                m_bVrOSLightEna=ParaList.VrOSLightEna.getValue();
            }

            if (isValidValue(ParaList.VrDomeLightEna.ordinal(), datas)){
                m_bVrDomeLightEna=ParaList.VrDomeLightEna.getValue();
            }

            if (isValidValue(ParaList.VrWiperEna.ordinal(), datas)){
                m_bVrWiperEna=ParaList.VrWiperEna.getValue();
            }

            if (isValidValue(ParaList.VrTankCupEna.ordinal(), datas)){
                m_bVrTankCupEna=ParaList.VrTankCupEna.getValue();
            }

            if (isValidValue(ParaList.VrEngineEna.ordinal(), datas)){
                m_bVrEngineEna=ParaList.VrEngineEna.getValue();
            }

            if (isValidValue(ParaList.VrMeterBackupLightEna.ordinal(), datas)){
                m_bVrMeterBackupLightEna=ParaList.VrMeterBackupLightEna.getValue();
            }

            if (isValidValue(ParaList.VrHVACFuncEna.ordinal(), datas)){
                m_bVrHVACFuncEna=ParaList.VrHVACFuncEna.getValue();
            }

            if (isValidValue(ParaList.VrSeatHeatEna.ordinal(), datas)){
                m_bVrSeatHeatEna=ParaList.VrSeatHeatEna.getValue();
            }

            if (isValidValue(ParaList.VrSeatAdjustEna.ordinal(), datas)){
                m_bVrSeatAdjustEna=ParaList.VrSeatAdjustEna.getValue();
            }

            if (isValidValue(ParaList.VrTurnLightEna.ordinal(), datas)){
                m_bVrTurnLightEna=ParaList.VrTurnLightEna.getValue();
            }

            if (isValidValue(ParaList.VrDommerTypeEna.ordinal(), datas)){
                m_bVrDommerTypeEna=ParaList.VrDommerTypeEna.getValue();
            }
        }
        return this;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    /**
     * One constant per parameter, whose ordinal is the index decode passes to isValidValue. n_code
     * starts as the outer static field's value at the moment ParaList is first initialized, which
     * is 0 for a field nothing has set yet, and every accepted byte overwrites it. Enum constants
     * are single shared objects, so n_code is global state just like the fields.
     */
    public enum ParaList {

        /**
         * Constant order gives the ordinals 0 to 15, which match the byte positions the cases in
         * isValidValue read.
         */
        VrCruiseEna(m_bVrCruiseEna),
        VrDormerEna(m_bVrDormerEna),
        VrSunCurtainEna(m_bVrSunCurtainEna),
        VrWindowEna(m_bVrWindowEna),
        VrIALFuncEna(m_bVrIALFuncEna),
        VrOSLightEna(m_bVrOSLightEna),
        VrDomeLightEna(m_bVrDomeLightEna),
        VrWiperEna(m_bVrWiperEna),
        VrTankCupEna(m_bVrTankCupEna),
        VrEngineEna(m_bVrEngineEna),
        VrMeterBackupLightEna(m_bVrMeterBackupLightEna),
        VrHVACFuncEna(m_bVrHVACFuncEna),
        VrSeatHeatEna(m_bVrSeatHeatEna),
        VrSeatAdjustEna(m_bVrSeatAdjustEna),
        VrTurnLightEna(m_bVrTurnLightEna),
        VrDommerTypeEna(m_bVrDommerTypeEna)

        ;

        /**
         * Not final: isValidValue assigns it directly, which the enclosing class may do even
         * though it is private.
         */
        private int n_code;

        private ParaList(int n_code) {
            this.n_code = n_code;
        }

        /**
         * Returns the last accepted byte for this parameter, or the construction-time value if no
         * byte has been accepted since ParaList was loaded.
         */
        public int getValue() {
            return this.n_code;
        }
    }

    @Override
    public void init() {
        // Without a backup store the fields keep their previous values, which are 0 unless decode
        // has already set them.
        if(settBackup==null) return;
        backupIndex = SettingBackup.BackupIndex.VR_CRUISE;
        // Each read uses the same BackupIndex that write_to_Backup uses for this field; changing
        // one without the other would load a stored value into the wrong field.
        m_bVrCruiseEna=settBackup.readInt(backupIndex);
        String readCruiseEna = "read_from_Backup m_bVrCruiseEna = "+m_bVrCruiseEna;
        backupIndex = SettingBackup.BackupIndex.VR_DORMER;
        m_bVrDormerEna = settBackup.readInt(backupIndex);
        String readDormerEna = "read_from_Backup m_bVrDormerEna = "+m_bVrDormerEna;
        backupIndex = SettingBackup.BackupIndex.VR_SUN_CURTAIN;
        m_bVrSunCurtainEna = settBackup.readInt(backupIndex);
        String readSunCurtainEna = "read_from_Backup m_bVrSunCurtainEna = "+m_bVrSunCurtainEna;
        backupIndex = SettingBackup.BackupIndex.VR_WINDOW;
        m_bVrWindowEna = settBackup.readInt(backupIndex);
        String readWindowEna = "read_from_Backup m_bVrWindowEna = "+m_bVrWindowEna;
        backupIndex = SettingBackup.BackupIndex.VR_IAL_FUNC;
        m_bVrIALFuncEna = settBackup.readInt(backupIndex);
        String readIALFuncEna = "read_from_Backup m_bVrIALFuncEna = "+m_bVrIALFuncEna;
        backupIndex = SettingBackup.BackupIndex.VR_OS_LIGHT;
        m_bVrOSLightEna = settBackup.readInt(backupIndex);
        String readOSLightEna = "read_from_Backup m_bVrOSLightEna = "+m_bVrOSLightEna;
        backupIndex = SettingBackup.BackupIndex.VR_DOME_LIGHT;
        m_bVrDomeLightEna = settBackup.readInt(backupIndex);
        String readDomeLightEna = "read_from_Backup m_bVrDomeLightEna = "+m_bVrDomeLightEna;
        backupIndex = SettingBackup.BackupIndex.VR_WIPER;
        m_bVrWiperEna = settBackup.readInt(backupIndex);
        String readWiperEna = "read_from_Backup m_bVrWiperEna = "+m_bVrWiperEna;
        backupIndex = SettingBackup.BackupIndex.VR_TANK_CUP;
        m_bVrTankCupEna = settBackup.readInt(backupIndex);
        String readTankCupEna = "read_from_Backup m_bVrTankCupEna = "+m_bVrTankCupEna;
        backupIndex = SettingBackup.BackupIndex.VR_ENGINE;
        m_bVrEngineEna = settBackup.readInt(backupIndex);
        String readEngineEna = "read_from_Backup m_bVrEngineEna = "+m_bVrEngineEna;
        backupIndex = SettingBackup.BackupIndex.VR_METER_BACKUPLIGHT;
        m_bVrMeterBackupLightEna = settBackup.readInt(backupIndex);
        String readMeterBackupLightEna = "read_from_Backup m_bVrMeterBackupLightEna = "+m_bVrMeterBackupLightEna;
        backupIndex = SettingBackup.BackupIndex.VR_HVAC_FUNC;
        m_bVrHVACFuncEna = settBackup.readInt(backupIndex);
        String readHVACFuncEna = "read_from_Backup m_bVrHVACFuncEna = "+m_bVrHVACFuncEna;
        backupIndex = SettingBackup.BackupIndex.VR_SEAT_HEAT;
        m_bVrSeatHeatEna = settBackup.readInt(backupIndex);
        String readSeatHeatEna = "read_from_Backup m_bVrSeatHeatEna = "+m_bVrSeatHeatEna;
        backupIndex = SettingBackup.BackupIndex.VR_SEAT_ADJUST;
        m_bVrSeatAdjustEna = settBackup.readInt(backupIndex);
        String readSeatAdjustEna = "read_from_Backup m_bVrSeatAdjustEna = "+m_bVrSeatAdjustEna;
        // The last two parameters use VENDOR_ indexes rather than VR_ ones, and write_to_Backup
        // pairs them the same way.
        backupIndex = SettingBackup.BackupIndex.VENDOR_VR_TURN_LIGHT;
        m_bVrTurnLightEna = settBackup.readInt(backupIndex);
        String readTurnLightEna = "read_from_Backup m_bVrTurnLightEna = "+m_bVrTurnLightEna;
        backupIndex = SettingBackup.BackupIndex.VENDOR_DOMER_TYPE;
        m_bVrDommerTypeEna = settBackup.readInt(backupIndex);
        String readDommerTypeEna = "read_from_Backup m_bVrDommerTypeEna = "+m_bVrDommerTypeEna;


    }

    /**
     * Finds the ParaList constant whose ordinal equals paraIndex, reads the one byte assigned to
     * it, masks it to 0..255 and accepts it only if it lies in that parameter's range. On
     * acceptance it also stores the byte in the constant's n_code. An index with no constant, such
     * as 16 or -1, returns false without reading input.
     */
    @Override
    public boolean isValidValue(int paraIndex, byte[] input) {
        ParaList paraList = null;
        boolean bRet = false;
        // The loop does not stop at a match, but ordinals are unique, so at most one constant is
        // found.
        for(ParaList para : ParaList.values()) {
            if(para.ordinal() == paraIndex) {
                paraList = para;
            }
        }
        if(paraList == null){
            return false;
        }
        // Each case reads a hard-coded byte position equal to its constant's ordinal, so
        // reordering ParaList does not move any byte. input must hold at least 16 bytes; decode
        // guarantees that, and a shorter array would throw ArrayIndexOutOfBoundsException.
        switch(paraList) {
            case VrCruiseEna: /**[0-1]**/
                // Masking turns a negative byte into 128..255, so 0xFF reads as 255 and is
                // rejected; after the mask the lower-bound test always passes.
                tmp = (input[0] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x01)
                {
                    // Both branches break, so no case falls through to the next. On rejection bRet
                    // stays false and n_code keeps its previous value.
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrDormerEna:/**[0-1]**/
                tmp = (input[1] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrSunCurtainEna:/**[0-1]**/
                tmp = (input[2] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrWindowEna:/**[0-2]**/
                tmp = (input[3] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x02)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrIALFuncEna:/**[0-2]**/
                tmp = (input[4] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x02)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrOSLightEna:/**[0-1]**/
                tmp = (input[5] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrDomeLightEna:/**[0-1]**/
                tmp = (input[6] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrWiperEna:/**[0-2]**/
                tmp = (input[7] & 0xFF);
                if(tmp>= 0x00 && tmp <= 0x02)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrTankCupEna:/**[0-1]**/
                tmp = (input[8] & 0xFF);
                if(tmp >= 0x00 && tmp <= 0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }else {
                    break;
                }
            case VrEngineEna:/**[0-1]**/
                tmp = (input[9] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrMeterBackupLightEna:/**[0-1]**/
                tmp = (input[10] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrHVACFuncEna:/**[0-2]**/
                tmp = (input[11] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x02)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrSeatHeatEna:/**[0-3]**/
                tmp = (input[12] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x03)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrSeatAdjustEna:/**[0-1]**/
                tmp = (input[13] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrTurnLightEna:/**[0-1]**/
                tmp = (input[14] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            case VrDommerTypeEna:/**[0-1]**/
                tmp = (input[15] & 0xFF);
                if(tmp>= 0x00&&tmp<=0x01)
                {
                    bRet = true;
                    paraList.n_code = tmp;
                    break;
                }
                else {
                    break;
                }
            // Every constant has its own case above, so none of them reaches this branch.
            default:
                break;
        }
        return bRet;
    }

    /**
     * Sends all sixteen values to the backup store in the same order, and with the same indexes,
     * that init reads. It then reports 1 through resWBackupResult only if every write returned
     * true, and 0 otherwise.
     */
    @Override
    public void write_to_Backup(VehicleManager vehicleMgr, DiagManager diagMan){
        // When any argument is null nothing is written and resWBackupResult is not called at all.
        if((settBackup==null) ||(vehicleMgr==null)||(diagMan==null)) return;
        // Stops writing further values after the first failed write
        boolean success = true;
        backupIndex = SettingBackup.BackupIndex.VR_CRUISE;
        // The first write is made unconditionally because success starts as true.
        boolean BBU_VrCruiseEna = diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrCruiseEna);
        success = success&&BBU_VrCruiseEna;

        backupIndex = SettingBackup.BackupIndex.VR_DORMER;
        // With success on the left, && skips the callback once any earlier write has failed. For
        // example, if the window write, fourth of sixteen, returns false, the remaining twelve
        // callbacks are never made and result 0 is sent.
        boolean BBU_VrDormerEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrDormerEna);
        success = success&&BBU_VrDormerEna;

        backupIndex = SettingBackup.BackupIndex.VR_SUN_CURTAIN;
        boolean BBU_VrSunCurtainEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrSunCurtainEna);
        success = success&&BBU_VrSunCurtainEna;

        backupIndex = SettingBackup.BackupIndex.VR_WINDOW;
        boolean BBU_VrWindowEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrWindowEna);
        success = success&&BBU_VrWindowEna;

        backupIndex = SettingBackup.BackupIndex.VR_IAL_FUNC;
        boolean BBU_VrIALFuncEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrIALFuncEna);
        success = success&&BBU_VrIALFuncEna;

        backupIndex = SettingBackup.BackupIndex.VR_OS_LIGHT;
        boolean BBU_VrOSLightEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrOSLightEna);
        success = success&&BBU_VrOSLightEna;

        backupIndex = SettingBackup.BackupIndex.VR_DOME_LIGHT;
        boolean BBU_VrDomeLightEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrDomeLightEna);
        success = success&&BBU_VrDomeLightEna;

        backupIndex = SettingBackup.BackupIndex.VR_WIPER;
        boolean BBU_VrWiperEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrWiperEna);
        success = success&&BBU_VrWiperEna;

        backupIndex = SettingBackup.BackupIndex.VR_TANK_CUP;
        boolean BBU_VrTankCupEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrTankCupEna);
        success = success&&BBU_VrTankCupEna;

        backupIndex = SettingBackup.BackupIndex.VR_ENGINE;
        boolean BBU_VrEngineEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrEngineEna);
        success = success&&BBU_VrEngineEna;

        backupIndex = SettingBackup.BackupIndex.VR_METER_BACKUPLIGHT;
        boolean BBU_VrMeterBackupLightEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrMeterBackupLightEna);
        success = success&&BBU_VrMeterBackupLightEna;

        backupIndex = SettingBackup.BackupIndex.VR_HVAC_FUNC;
        boolean BBU_VrHVACFuncEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrHVACFuncEna);
        success = success&&BBU_VrHVACFuncEna;

        backupIndex = SettingBackup.BackupIndex.VR_SEAT_HEAT;
        boolean BBU_VrSeatHeatEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrSeatHeatEna);
        success = success&&BBU_VrSeatHeatEna;

        backupIndex = SettingBackup.BackupIndex.VR_SEAT_ADJUST;
        boolean BBU_VrSeatAdjustEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrSeatAdjustEna);
        success = success&&BBU_VrSeatAdjustEna;

        backupIndex = SettingBackup.BackupIndex.VENDOR_VR_TURN_LIGHT;
        boolean BBU_VrTurnLightEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrTurnLightEna);
        success = success&&BBU_VrTurnLightEna;

        backupIndex = SettingBackup.BackupIndex.VENDOR_DOMER_TYPE;
        boolean BBU_VrDommerTypeEna = success&&diagMan.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bVrDommerTypeEna);
        success = success&&BBU_VrDommerTypeEna;

        // One flag covers all sixteen writes, so the result sent does not say which parameter
        // failed.
        if(success){
            diagMan.resWBackupResult(1);
        }
        else{
            diagMan.resWBackupResult(0);
        }
    }
}
