/*
 * Holds four lighting on/off settings as static ints, each 0 or 1. init loads them from the
 * SettingBackup store, decode replaces them from a diagnostic byte package, and write_to_Backup
 * saves them back through DiagManager. decode passes each byte position to isValidValue, which
 * range-checks the byte and parks it in the matching ParaList constant; decode then copies it into
 * the field. The fields and the enum constants are both static, so every instance sees and changes
 * the same values.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.util.Log;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_LIGHT_CONTROL, length = DiagDataPackageList.PACKAGE_CONFIG_LIGHT_CONTROL_LENGTH)
public class LightingControlConfig extends DiagDataPackage {

    private static String TAG = "DiagDataPackage";
    /**
     * Every method that uses this checks it for null first; when it is null, init and
     * write_to_Backup do nothing.
     */
    private SettingBackup settBackup = SettingBackup.getInstance();
    /**
     * Scratch slot reused by init and write_to_Backup, set just before each read or write call.
     */
    private SettingBackup.BackupIndex backupIndex = null;

    ////////////////////    property    //////////////////
    private static int m_bFollowMeHomeConf; //0-1
    private static int m_bDTRLFuncConf;     //0-1
    private static int m_bFarLightConf;     //0-1
    private static int m_bWelLightConf;     //0-1
    /**
     * Static scratch for the unsigned byte isValidValue is checking, shared by all instances.
     */
    private static int tmp;

    /**
     * A constant's ordinal is the byte position it reads in the package (0 to 3). The constructor
     * copies the field's value when the enum is initialised, but decode calls getValue only right
     * after isValidValue has overwritten n_code, so that starting value never reaches the fields.
     */
    public enum ParaList {
        FollowMeHomeConf (m_bFollowMeHomeConf),
        DTRLFuncConf     (m_bDTRLFuncConf),
        FarLightConf     (m_bFarLightConf),
        WelLightConf     (m_bWelLightConf);

        private int n_code;

        ParaList(int n_code){
            this.n_code = n_code;
        }

        public int getValue(){
            return n_code;
        }
    }

    @Override
    public void init(){
        // Without a backup store the fields keep what they held before, or 0 if nothing ever set
        // them.
        if (null != settBackup){
            backupIndex = SettingBackup.BackupIndex.FOLLOWME_HOME;
            m_bFollowMeHomeConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bFollowMeHomeConf = " + m_bFollowMeHomeConf);

            backupIndex = SettingBackup.BackupIndex.DTRL_FUNC;
            m_bDTRLFuncConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bDTRLFuncConf = " + m_bDTRLFuncConf);

            backupIndex = SettingBackup.BackupIndex.FAR_LIGHT;
            m_bFarLightConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bFarLightConf = " + m_bFarLightConf);

            backupIndex = SettingBackup.BackupIndex.WEL_LIGHT;
            m_bWelLightConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bWelLightConf = " + m_bWelLightConf);
        }

    }

    @Override
    public void write_to_Backup(VehicleManager vehicleMgr, DiagManager diagMgr) {
        // If any argument is null nothing is written and resWBackupResult is not called.
        if (null != settBackup && null != vehicleMgr && null != diagMgr){

            boolean writeRet_1 = false;
            boolean writeRet_2 = false;
            boolean writeRet_3 = false;
            boolean writeRet_4 = false;

            backupIndex = SettingBackup.BackupIndex.FOLLOWME_HOME;
            // Writes are chained: each later write runs only if the one before returned true, so a
            // failed DTRL_FUNC write skips FAR_LIGHT and WEL_LIGHT and reports 0.
            writeRet_1 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bFollowMeHomeConf);

            backupIndex = SettingBackup.BackupIndex.DTRL_FUNC;
            if (writeRet_1) {
                writeRet_2 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bDTRLFuncConf);
            }
            backupIndex = SettingBackup.BackupIndex.FAR_LIGHT;
            if (writeRet_2) {
                writeRet_3 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bFarLightConf);
            }
            backupIndex = SettingBackup.BackupIndex.WEL_LIGHT;
            if (writeRet_3) {
                writeRet_4 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bWelLightConf);
            }

            // Reports 1 only when all four writes succeeded.
            if (writeRet_4){
                diagMgr.resWBackupResult(1);
            }else {
                diagMgr.resWBackupResult(0);
            }

        }
    }

    @Override
    public DiagDataPackage decode(byte[] in) {
        ForTransact forTrans = LightingControlConfig.class.getAnnotation(ForTransact.class);
        // Only the upper bound comes from the annotation; isValidValue indexes up to value[3], so
        // shorter packages are rejected.
        if (in == null || in.length < 4 || in.length > forTrans.length()) {
            Log.e(TAG, " " + forTrans.value() + ":input data length error!!! ");
            return null;
        }

        // Each byte is checked on its own: for in = {1, 2, 0, 1}, byte 1 is out of range, so
        // m_bDTRLFuncConf keeps its old value while the other three update.
        if (isValidValue(ParaList.FollowMeHomeConf.ordinal(),in)) {
            m_bFollowMeHomeConf = ParaList.FollowMeHomeConf.getValue();
        }
        if (isValidValue(ParaList.DTRLFuncConf.ordinal(),in)) {
            m_bDTRLFuncConf = ParaList.DTRLFuncConf.getValue();
        }
        if (isValidValue(ParaList.FarLightConf.ordinal(),in)) {
            m_bFarLightConf = ParaList.FarLightConf.getValue();
        }
        if (isValidValue(ParaList.WelLightConf.ordinal(),in)) {
            m_bWelLightConf = ParaList.WelLightConf.getValue();

            // Both paths return this; only a length error makes decode return null.
            return this;
        }
        return this;
    }

    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public boolean isValidValue(int index,byte[] value){

        ParaList eType = null;
        ParaList[] paras = ParaList.values();
        // Finds the constant by ordinal; an index outside 0 to 3 leaves eType null and the method
        // returns false.
        for (ParaList para : paras) {
            if (para.ordinal() == index) {
                eType = para;
            }
        }

        if (eType != null) {
            switch (eType) {
                case FollowMeHomeConf:
                    // Masking reads the byte as unsigned 0 to 255, so 0xFF becomes 255 and fails
                    // the 0 to 1 check instead of becoming -1.
                    tmp = value[0] & 0xff ;
                    if (tmp >= 0 && tmp <= 1) {
                        // n_code lives on the shared enum constant, so this value is seen by every
                        // instance until the next check overwrites it.
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case DTRLFuncConf:
                    tmp = value[1] & 0xff ;
                    if (tmp >= 0 && tmp <= 1) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case FarLightConf:
                    tmp = value[2] & 0xff ;
                    if (tmp >= 0 && tmp <= 1) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case WelLightConf:
                    tmp = value[3] & 0xff ;
                    if (tmp >= 0 && tmp <= 1) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * The getters return the static fields, so all instances give the same answer.
     */
    public int vFollowMeHomeConf(){
        return m_bFollowMeHomeConf;
    }

    public int vDTRLFuncConf(){
        return m_bDTRLFuncConf;
    }

    public int vFarLightConf(){
        return m_bFarLightConf;
    }

    public int vWelLightConf(){
        return m_bWelLightConf;
    }


}
