/*
 * Holds four air-conditioning configuration flags as static ints that every instance shares. init
 * fills them from the SettingBackup store, decode updates them from a diagnostic byte array, and
 * write_to_Backup pushes them back out through DiagManager. decode checks each byte through
 * isValidValue, which parks an accepted value in the matching ParaList constant so decode can copy
 * it into the field. The getters expose whatever value init or decode last stored.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;
import gaei.thundersoft.backup.SettingBackup.BackupIndex;

/**
 * The ForTransact length read back in decode is the upper bound on accepted input size.
 */
@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_AIR_CONDITIONING, length = DiagDataPackageList.PACKAGE_CONFIG_AIR_LENGTH)
public class AirConditioningConfig extends DiagDataPackage {
    private static String TAG = "DiagDataPackage";
    /**
     * Scratch for the masked byte in isValidValue; it is static, so all instances share it.
     */
    private static int tmp = 0;

    /**
     * Static, so one init or decode changes the value every instance and getter sees. After decode
     * a flag is 0 or 1; after init it is whatever the backup held.
     */
    private static int m_bHVACAirCirConf = 0;
    private static int m_bHVACAutoFogConf = 0;
    private static int m_bHVACComfortConf = 0;
    private static int m_bHVACF_AQSConf = 0;

    private SettingBackup settBackup = SettingBackup.getInstance();
    private BackupIndex backupIndex = null;

    public AirConditioningConfig(){};

    /**
     * Constant order fixes the ordinals decode passes to isValidValue. n_code is copied from the
     * outer field once, when the enum is first initialized, and is later overwritten with each
     * accepted byte.
     */
    public enum ParaList {
        HVACAirCirConf(m_bHVACAirCirConf),
        HVACComfortConf(m_bHVACComfortConf),
        HVACF_AQSConf(m_bHVACF_AQSConf),
        HVACAutoFogConf(m_bHVACAutoFogConf);

        private int n_code;

        private ParaList(int n_code) {
            this.n_code = n_code;
        }
        public int getValue() {
            return this.n_code;
        }
    }

    @Override
    public void init() {
        if (settBackup != null) {
            // backupIndex is only a scratch selector here; each read replaces any value decode
            // stored earlier.
            backupIndex = BackupIndex.HVAC_AIR_CIR;
            m_bHVACAirCirConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.HVAC_COMFORT;
            m_bHVACComfortConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.HVACF_AQSC;
            m_bHVACF_AQSConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.AUTO_FOG;
            m_bHVACAutoFogConf = settBackup.readInt(backupIndex);
        }
    }

    /**
     * Looks up the constant whose ordinal equals index; an out-of-range ordinal leaves found
     * null and returns false. Byte order is AirCir, Comfort, AQS, AutoFog at offsets 0 to 3.
     */
    @Override
    public boolean isValidValue(int index, byte[] data) {
        ParaList found = null;
        ParaList[] paras = ParaList.values();

        // There is no break, but ordinals are unique, so at most one constant matches.
        for ( ParaList para :  paras) {
            if (para.ordinal() == index) {
                found = para;
            }
        }

        if (found != null) {
            switch (found) {
                case HVACAirCirConf:
                    // Masking turns a byte such as 0xFF into 255, which fails the upper bound
                    // instead of reading as -1. There is no length check here; decode's minimum
                    // length of 4 keeps data[3] in range.
                    tmp = data[0] & 0xff;
                    if((tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case HVACComfortConf:
                    tmp = data[1] & 0xff;
                    if((tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case HVACF_AQSConf:
                    tmp = data[2] & 0xff;
                    if((tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case HVACAutoFogConf:
                    tmp = data[3] & 0xff;
                    if((tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                default:
                    break;
            };
        }
        return false;
    }

    /**
     * Returns null for null, shorter-than-4 or longer-than-16 input; otherwise each field whose
     * byte is 0 or 1 is updated and any other value keeps the previous setting.
     */
    @Override
    public DiagDataPackage decode(byte[] data) {
        ForTransact annotation = AirConditioningConfig.class.getAnnotation(ForTransact.class);
        if ((data == null) || (data.length < 4) || (data.length > annotation.length())) {
            return null;
        } else {
            if (isValidValue(ParaList.HVACAirCirConf.ordinal(), data)) {
                m_bHVACAirCirConf = ParaList.HVACAirCirConf.getValue();
            }
            if (isValidValue(ParaList.HVACComfortConf.ordinal(), data)) {
                m_bHVACComfortConf = ParaList.HVACComfortConf.getValue();
            }
            if (isValidValue(ParaList.HVACF_AQSConf.ordinal(), data)) {
                m_bHVACF_AQSConf = ParaList.HVACF_AQSConf.getValue();
            }
            if (isValidValue(ParaList.HVACAutoFogConf.ordinal(), data)) {
                m_bHVACAutoFogConf = ParaList.HVACAutoFogConf.getValue();
            }
            // Returns this even when no byte was accepted, so a non-null result only means the
            // length check passed.
            return this;
        }
    }
    @Override
    public byte[] encode() {
        // Produces no byte form; callers receive null.
        return null;
    }

    @Override
    public void write_to_Backup(VehicleManager vehicleMgr, DiagManager diagMgr) {
        // If any of the three is null, nothing is written and resWBackupResult is not called.
        if ((settBackup != null) && (vehicleMgr != null) && (diagMgr != null)){
            boolean[] result = {false,false,false,false};

            backupIndex = BackupIndex.HVAC_AIR_CIR;
            // Writes run in a fixed order, and each runs only if every earlier write returned
            // true. A failure stops the remaining writes, and earlier writes are not undone here.
            result[0] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bHVACAirCirConf);
            if (result [0] == true) {
                backupIndex = BackupIndex.HVAC_COMFORT;
                result[1] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bHVACComfortConf);
            }

            if (result[0] == true && result[1] == true) {
                backupIndex = BackupIndex.HVACF_AQSC;
                result[2] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bHVACF_AQSConf);
            }

            if (result[0] == true && result[1] == true && result[2] == true) {
                backupIndex = BackupIndex.AUTO_FOG;
                result[3] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bHVACAutoFogConf);
            }

            // Skipped slots keep their initial false, so any failure reports 0; 1 is reported only
            // when all four writes succeeded.
            if (result[0] == true && result[1] == true && result[2] == true && result[3] == true) {
                diagMgr.resWBackupResult(1);
            } else {
                diagMgr.resWBackupResult(0);
            }

        }
    }

    /**
     * Returns the shared static value, which another instance's init or decode may have set.
     */
    public int vHVACAirCirConf() {
        return m_bHVACAirCirConf;
    }

    public int vHVACComfortConf() {
        return m_bHVACComfortConf;
    }

    public int vHVACF_AQSConf() {
        return m_bHVACF_AQSConf;
    }

    public int vHVACAutoFogConf() {
        return m_bHVACAutoFogConf;
    }

}
