/*
 * Holds four seat settings as static ints, each 0 to 3. init reads them from the SettingBackup
 * store, decode takes new values from a diagnostic byte package, and write_to_Backup saves them
 * back through DiagManager. decode hands each byte position to isValidValue, which range-checks
 * the byte and stores it in the matching ParaList constant before decode copies it into the field.
 * The fields and enum constants are static, so all instances share them.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.util.Log;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_SEAT, length = DiagDataPackageList.PACKAGE_CONFIG_SEAT_LENGTH)
public class SeatConfig extends DiagDataPackage {

    private static String TAG = "DiagDataPackage";
    /**
     * Each use is guarded by a null check; with no backup store, init and write_to_Backup have no
     * effect.
     */
    private SettingBackup settBackup = SettingBackup.getInstance();
    /**
     * Scratch slot naming the backup entry for the current read or write; assigned right before
     * each call.
     */
    private SettingBackup.BackupIndex backupIndex = null;
    ////////////////////    property    //////////////////
    private static int m_bMainSeatConf; //0-3
    private static int m_bAssisSeatConf; //0-3
    private static int m_bLRSeatConf; //0-3
    private static int m_bRRSeatConf; //0-3
    private static int tmp;

    /**
     * The ordinal of each constant is the byte index it reads (MainSeatConf 0 through RRSeatConf
     * 3). The constructor's starting n_code never reaches the fields, because decode reads
     * getValue only after isValidValue has just written n_code.
     */
    public enum ParaList {
        MainSeatConf   (m_bMainSeatConf),
        AssisSeatConf  (m_bAssisSeatConf),
        LRSeatConf     (m_bLRSeatConf),
        RRSeatConf     (m_bRRSeatConf);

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
        // If the store is missing, the fields keep their earlier values, 0 if never set.
        if (null != settBackup){
            backupIndex = SettingBackup.BackupIndex.MAIN_SEAT;
            m_bMainSeatConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bMainSeatConf = " + m_bMainSeatConf);

            backupIndex = SettingBackup.BackupIndex.ASSIS_SEAT;
            m_bAssisSeatConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bAssisSeatConf = " + m_bAssisSeatConf);

            backupIndex = SettingBackup.BackupIndex.LR_SEAT;
            m_bLRSeatConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bLRSeatConf = " + m_bLRSeatConf);

            backupIndex = SettingBackup.BackupIndex.RR_SEAT;
            m_bRRSeatConf = settBackup.readInt(backupIndex);
            Log.d(TAG, "read_from_Backup m_bRRSeatConf = " + m_bRRSeatConf);
        }

    }

    @Override
    public void write_to_Backup(VehicleManager vehicleMgr, DiagManager diagMgr) {
        // With any null argument nothing is written and no result is reported.
        if (null != settBackup && null != vehicleMgr && null != diagMgr){

            boolean writeRet_1 = false;
            boolean writeRet_2 = false;
            boolean writeRet_3 = false;
            boolean writeRet_4 = false;

            backupIndex = SettingBackup.BackupIndex.MAIN_SEAT;
            // Each write after this one runs only if the previous returned true; if ASSIS_SEAT
            // fails, LR_SEAT and RR_SEAT are skipped and the result is 0.
            writeRet_1 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bMainSeatConf);

            backupIndex = SettingBackup.BackupIndex.ASSIS_SEAT;
            if (writeRet_1) {
                writeRet_2 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bAssisSeatConf);
            }
            backupIndex = SettingBackup.BackupIndex.LR_SEAT;
            if (writeRet_2) {
                writeRet_3 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bLRSeatConf);
            }
            backupIndex = SettingBackup.BackupIndex.RR_SEAT;
            if (writeRet_3) {
                writeRet_4 = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bRRSeatConf);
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
        ForTransact forTrans = SeatConfig.class.getAnnotation(ForTransact.class);
        // isValidValue reads up to value[3], so shorter packages are rejected.
        if (in == null || in.length < 4 || in.length > forTrans.length()) {
            Log.e(TAG, " " + forTrans.value() + ":input data length error!!! ");
            return null;
        }

        // Bytes are checked separately: for in = {3, 4, 0, 2}, byte 1 is 4, above 3, so
        // m_bAssisSeatConf is left unchanged while the others update.
        if (isValidValue(ParaList.MainSeatConf.ordinal(),in)) {
            m_bMainSeatConf = ParaList.MainSeatConf.getValue();
        }
        if (isValidValue(ParaList.AssisSeatConf.ordinal(),in)) {
            m_bAssisSeatConf = ParaList.AssisSeatConf.getValue();
        }
        if (isValidValue(ParaList.LRSeatConf.ordinal(),in)) {
            m_bLRSeatConf = ParaList.LRSeatConf.getValue();
        }
        if (isValidValue(ParaList.RRSeatConf.ordinal(),in)) {
            m_bRRSeatConf = ParaList.RRSeatConf.getValue();

            // Both branches return this, so decode gives null only for a bad length.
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
        // Matches the constant by ordinal; an index outside 0 to 3 leaves eType null, which
        // returns false.
        for (ParaList para : paras) {
            if (para.ordinal() == index) {
                eType = para;
            }
        }

        if (eType != null) {
            switch (eType) {
                case MainSeatConf:
                    // The mask reads the byte as unsigned, so 0x83 becomes 131 rather than -125
                    // and fails the 0 to 3 check.
                    tmp = value[0] & 0xff;
                    if (tmp >= 0 && tmp <= 3) {
                        // The accepted value is stored on the shared enum constant and stays there
                        // until the next check for that position.
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case AssisSeatConf:
                    tmp = value[1] & 0xff;
                    if (tmp >= 0 && tmp <= 3) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case LRSeatConf:
                    tmp = value[2] & 0xff ;
                    if (tmp >= 0 && tmp <= 3) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
                case RRSeatConf:
                    tmp = value[3] & 0xff ;
                    if (tmp >= 0 && tmp <= 3) {
                        eType.n_code = tmp;
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * These read the static fields, so they return the same values on every instance.
     */
    public int vMainSeatConf(){
        return m_bMainSeatConf;
    }
    public int vAssisSeatConf(){
        return m_bAssisSeatConf;
    }
    public int vLRSeatConf(){
        return m_bLRSeatConf;
    }
    public int vRRSeatConf(){
        return m_bRRSeatConf;
    }

}
