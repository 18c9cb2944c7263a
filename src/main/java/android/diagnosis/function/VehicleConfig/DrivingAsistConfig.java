/*
 * Holds six 0/1 driving-assist configuration values in static fields, so every instance shares
 * them. init loads them from SettingBackup. decode overwrites each value from its own byte of a
 * diagnostic payload, using isValidValue to check the byte and stage it in the matching ParaList
 * constant. The v* getters expose the values. write_to_Backup pushes all six back through
 * DiagManager and reports one combined result.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

/**
 * 驾驶辅助设置
 */
@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_DRIVING_ASIST, length = DiagDataPackageList.PACKAGE_CONFIG_DRIVING_ASIST_LENGTH)
public class DrivingAsistConfig extends DiagDataPackage {

    private static String TAG = DiagDataPackage.class.getSimpleName();

    /**
     * Static, so a decode on any instance changes what every instance reads and backs up; after
     * decode each holds 0 or 1, while init stores whatever integer the backup returns.
     */
    private static int m_bSpdWarnConf;
    private static int m_bEPS_StyleConf;
    private static int m_bLBLISConf;
    private static int m_bRBLISConf;
    private static int m_bSpdLimConf;
    private static int m_bAutoBreakConf;

    /**
     * Static scratch for the masked payload byte in isValidValue, shared across instances and
     * calls.
     */
    private static int tmp;
    private SettingBackup settBackup = SettingBackup.getInstance();
    /**
     * Reassigned just before each readInt or backup write, so it only ever holds the index of the
     * last access.
     */
    private SettingBackup.BackupIndex backupIndex = null;

    /**
     * Ordinal order fixes the payload byte each setting comes from, SpdWarnConf at byte 0 through
     * AutoBreakConf at byte 5. n_code starts as the static field's value when the enum is first
     * loaded; isValidValue then overwrites it as a staging slot that decode copies from.
     */
    public enum ParaList {
        SpdWarnConf(m_bSpdWarnConf),
        EPS_StyleConf(m_bEPS_StyleConf),
        LBLISConf(m_bLBLISConf),
        RBLISConf(m_bRBLISConf),
        SpdLimConf(m_bSpdLimConf),
        AutoBreakConf(m_bAutoBreakConf);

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
        // The annotation's length is the upper bound on payload size; the lower bound of 6 comes
        // from reading bytes 0 to 5.
        ForTransact annotation = DrivingAsistConfig.class.getAnnotation(ForTransact.class);
        // Null, short (under the 6 bytes read) or over-long payloads return null and leave all six
        // settings untouched.
        if(value == null||value.length < 6 || value.length>annotation.length()) {
            return null;
        }

        // Each setting updates only if its own byte is accepted; a rejected byte keeps that
        // setting's old value while the others still change. For example, the payload 01 02 00 01
        // 01 00 updates five settings and leaves EPS_StyleConf as it was, because 2 is out of
        // range.
        if(isValidValue(ParaList.SpdWarnConf.ordinal(),value)){
            m_bSpdWarnConf = ParaList.SpdWarnConf.getValue();
        }

        if(isValidValue(ParaList.EPS_StyleConf.ordinal(),value)){
            m_bEPS_StyleConf = ParaList.EPS_StyleConf.getValue();
        }

        if(isValidValue(ParaList.LBLISConf.ordinal(),value)){
            m_bLBLISConf = ParaList.LBLISConf.getValue();
        }

        if(isValidValue(ParaList.RBLISConf.ordinal(),value)){
            m_bRBLISConf = ParaList.RBLISConf.getValue();
        }

        if(isValidValue(ParaList.SpdLimConf.ordinal(),value)){
            m_bSpdLimConf = ParaList.SpdLimConf.getValue();
        }

        if(isValidValue(ParaList.AutoBreakConf.ordinal(),value)){
            m_bAutoBreakConf = ParaList.AutoBreakConf.getValue();
        }

        // Returned even when every byte was rejected, so a non-null result only means the length
        // check passed.
        return this;
    }

    @Override
    public byte[] encode() { return null; }

    @Override
    public void init() {
        // Without a backup instance the fields keep their previous values, which are 0 if nothing
        // has set them.
        if( settBackup != null ) {
            backupIndex = SettingBackup.BackupIndex.SPEED_WARN;
            m_bSpdWarnConf = settBackup.readInt(backupIndex);

            backupIndex = SettingBackup.BackupIndex.STYLE_MODE;
            m_bEPS_StyleConf = settBackup.readInt(backupIndex);

            backupIndex = SettingBackup.BackupIndex.L_BLIS;
            m_bLBLISConf = settBackup.readInt(backupIndex);

            backupIndex = SettingBackup.BackupIndex.R_BLIS;
            m_bRBLISConf = settBackup.readInt(backupIndex);

            backupIndex = SettingBackup.BackupIndex.SPD_LIM;
            m_bSpdLimConf = settBackup.readInt(backupIndex);

            backupIndex = SettingBackup.BackupIndex.AUTO_BREAK;
            m_bAutoBreakConf = settBackup.readInt(backupIndex);

        }
    }

    @Override
    public boolean isValidValue(int index,byte[] srcValue) {
       // Finds the constant whose ordinal equals index; an index outside 0..5 leaves tmpEnum null
       // and the method returns false.
       ParaList tmpEnum = null;
        ParaList[] paras = ParaList.values();
        for (ParaList para : paras) {
            if(para.ordinal() == index)
                tmpEnum = para;
        }

        if(tmpEnum != null){
            // Each case reads the payload byte at the same position as the constant's ordinal.
            switch (tmpEnum) {
                case SpdWarnConf:
                    // Masking reads the byte as unsigned 0..255, so 0xFF becomes 255 and is
                    // rejected; only 0 and 1 are staged in n_code.
                    tmp = srcValue[0]&0xff;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
                case EPS_StyleConf:
                    tmp = srcValue[1]&0xff;;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
                case LBLISConf:
                    tmp = srcValue[2]&0xff;;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
                case RBLISConf:
                    tmp = srcValue[3]&0xff;;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
                case SpdLimConf:
                    tmp = srcValue[4]&0xff;;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
                case AutoBreakConf:
                    tmp = srcValue[5]&0xff;;
                    if(tmp>=0&&tmp<=1) {
                        tmpEnum.n_code = tmp;
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
    /**
     * Return the shared static values, reflecting the latest init or decode on any instance.
     */
    public int vSpdWarnConf(){
        return m_bSpdWarnConf;
    }
    public int vStyleConf(){
        return m_bEPS_StyleConf;
    }
    public int vLBLISConf(){
        return m_bLBLISConf;
    }
    public int vRBLISConf(){
        return m_bRBLISConf;
    }
    public int vSpdLimConf(){
        return m_bSpdLimConf;
    }
    public int vAutoBreakConf(){
        return m_bAutoBreakConf;
    }

    @Override
    public void write_to_Backup(VehicleManager vehicleMgr,DiagManager diagMgr) {
        // If any of the three is null, nothing is written and no result is reported.
        if( settBackup != null && vehicleMgr != null && diagMgr != null){
            boolean bWriteOk = true;

            // SpdWarnConf
            backupIndex = SettingBackup.BackupIndex.SPEED_WARN;
            // The && short-circuits, so after the first failed write the remaining settings are
            // not written at all.
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bSpdWarnConf);
            // EPS_StyleConf
            backupIndex = SettingBackup.BackupIndex.STYLE_MODE;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bEPS_StyleConf);
            // LBLISConf
            backupIndex = SettingBackup.BackupIndex.L_BLIS;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bLBLISConf);
            // RBLISConf
            backupIndex = SettingBackup.BackupIndex.R_BLIS;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bRBLISConf);
            // SpdLimConf
            backupIndex = SettingBackup.BackupIndex.SPD_LIM;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bSpdLimConf);
            // AutoBreakConf
            backupIndex = SettingBackup.BackupIndex.AUTO_BREAK;
            bWriteOk = bWriteOk && diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bAutoBreakConf);
            // 0x01 reports that all six writes succeeded, 0x00 that one of them failed.
            if(bWriteOk) {
                diagMgr.resWBackupResult(0x01);
                return;
            }
            diagMgr.resWBackupResult(0x00);
        }
    }
}
