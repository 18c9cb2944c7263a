/*
 * Keeps one 0/1 enable setting in a static field shared by every instance. init loads it from the
 * ENABLE_SETTING_FUNC backup slot. decode replaces it from byte 0 of a diagnostic payload when
 * isValidValue accepts that byte, and vEnaConf reads it. write_to_Backup writes it back through
 * DiagManager and reports the outcome.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_ENABLE_CONTROL, length = DiagDataPackageList.PACKAGE_CONFIG_ENABLE_CONTROL_LENGTH)
public class EnableConfig extends DiagDataPackage {

    private static String TAG = DiagDataPackage.class.getSimpleName();

    /**
     * Static, so decode or init on any instance changes the value every instance reports and backs
     * up.
     */
    private static int m_bEnaConf;

    private static int tmp;
    private SettingBackup settBackup = SettingBackup.getInstance();
    private SettingBackup.BackupIndex backupIndex = null;

    public enum ParaList {
        /**
         * n_code starts as m_bEnaConf's value when the enum first loads; isValidValue later
         * overwrites it to stage a validated byte for decode.
         */
        EnaConf(m_bEnaConf);

        private int n_code;

        ParaList(int n_code) {
            this.n_code = n_code;
        }

        public int getValue() {
           return n_code;
        }
    }

    @Override
    public DiagDataPackage decode(byte[] value) {
        ForTransact annotation = EnableConfig.class.getAnnotation(ForTransact.class);
        // Only byte 0 is read, so any non-empty payload up to the annotation's length passes and
        // extra bytes are ignored.
        if(value == null||value.length == 0 || value.length>annotation.length()) {
            return null;
        }

        if(isValidValue(ParaList.EnaConf.ordinal(),value)){
            m_bEnaConf = ParaList.EnaConf.getValue();
        }

        // Returned even when byte 0 was rejected and m_bEnaConf kept its old value.
        return this;
    }

    @Override
    public byte[] encode() { return null; }

    @Override
    public void init() {
        if( settBackup != null ) {
            backupIndex = SettingBackup.BackupIndex.ENABLE_SETTING_FUNC;
            m_bEnaConf = settBackup.readInt(backupIndex);
        }
    }

    @Override
    public boolean isValidValue(int index,byte[] srcValue) {
       ParaList tmpEnum = null;
        ParaList[] paras = ParaList.values();
        for (ParaList para : paras) {
            if(para.ordinal() == index)
                tmpEnum = para;
        }

        if(tmpEnum != null){
            switch (tmpEnum) {
                case EnaConf:
                    // Byte read as unsigned: 0x01 stages 1, while 0x02 makes this return false and
                    // decode leaves the setting alone.
                    tmp = srcValue[0]&0xff;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
    public int vEnaConf(){
        return m_bEnaConf;
    }

    @Override
    public void write_to_Backup(VehicleManager vehicleMgr,DiagManager diagMgr) {
        // With any null argument nothing is written and no result is sent; otherwise 0x01 reports
        // a successful write and 0x00 a failed one.
        if( settBackup != null && vehicleMgr != null && diagMgr != null){
            boolean bWriteOk = true;
            backupIndex = SettingBackup.BackupIndex.ENABLE_SETTING_FUNC;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bEnaConf);
            if(bWriteOk) {
                diagMgr.resWBackupResult(0x01);
                return;
            }
            diagMgr.resWBackupResult(0x00);
        }
    }
}
