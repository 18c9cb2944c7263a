/*
 * Holds eleven body-accessory configuration flags as static ints shared by all instances. init
 * loads them from SettingBackup, decode updates them from a diagnostic byte array, and
 * write_to_Backup writes them back through DiagManager. decode calls isValidValue once per
 * ParaList constant. isValidValue maps that constant to its byte offset, accepts only 0 or 1, and
 * parks the accepted value in the constant's n_code for decode to copy. For two flags the switch,
 * not the enum ordinal, decides which byte is read.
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
@ForTransact(value = DiagDataPackageList.PACKAGE_CONFIG_BODY_ACCESSORY, length = DiagDataPackageList.PACKAGE_CONFIG_BODY_ACCESSORY_LENGTH)
public class BodyAccessoryConfig extends DiagDataPackage {
    private static String TAG = "DiagDataPackage";
    /**
     * Scratch for the masked byte in isValidValue; it is static, so every instance shares it.
     */
    private static int tmp = 0;


    /**
     * The trailing notes give the 1-based byte number and the 0-based array offset that
     * isValidValue reads. After decode each flag is 0 or 1; after init it is whatever the backup
     * held.
     */
    private static int m_bRemoteUnlockConf = 0;   //byte 1 offset 0
    private static int m_bSpdAutoLockConf = 0;    //byte 2 offset 1
    private static int m_bAutoUnlockConf = 0;     //byte 3 offset 2
    /**
     * OSRMAutoFold sits at offset 4 and FrontWiperSerPst at offset 3, the reverse of their order
     * in ParaList.
     */
    private static int m_bOSRMAutoFoldConf = 0;   //byte 5 offset 4
    private static int m_bHornConf = 0;           //byte 6 offset 5
    private static int m_bFrontWiperSerPstConf = 0; //byte 4 offset 3
    private static int m_bBackdoorAutoOpenConf = 0; //byte 7 offset 6
    private static int m_bRemoteCtrlWindowConf = 0; //byte 8 offset 7
    private static int m_bBackMirrorAutoConf = 0;   //byte 9 offset 8
    private static int m_bBackMirrorManuConf = 0;   //byte10 offset 9
    private static int m_bDrRecordEnaConf = 0;      //byte11 offset 10

    private SettingBackup settBackup = SettingBackup.getInstance();
    private BackupIndex backupIndex = null;

    public BodyAccessoryConfig() {};

    /**
     * Constant order fixes the ordinals decode passes to isValidValue and also the order
     * write_to_Backup follows. n_code is copied from the outer field once, at enum initialization,
     * and is then overwritten with each accepted byte.
     */
    public enum ParaList {
        RemoteUnlockConf(m_bRemoteUnlockConf),
        SpdAutoLockConf(m_bSpdAutoLockConf),
        AutoUnlockConf(m_bAutoUnlockConf),
        OSRMAutoFoldConf(m_bOSRMAutoFoldConf),
        HornConf(m_bHornConf),
        FrontWiperSerPstConf(m_bFrontWiperSerPstConf),
        BackdoorAutoOpenConf(m_bBackdoorAutoOpenConf),
        RemoteCtrlWindowConf(m_bRemoteCtrlWindowConf),
        BackMirrorAutoConf(m_bBackMirrorAutoConf),
        BackMirrorManuConf(m_bBackMirrorManuConf),
        DrRecordEnaConf(m_bDrRecordEnaConf);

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
            // Each read overwrites whatever decode stored. backupIndex is only a scratch selector
            // and is left at DR_RECORD_ENA.
            backupIndex = BackupIndex.REMOTE_UNLOCK;
            m_bRemoteUnlockConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.SPEED_AUTOLOCK;
            m_bSpdAutoLockConf = settBackup.readInt(backupIndex);
            backupIndex = BackupIndex.AUTO_UNLOCK;
            m_bAutoUnlockConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.OSRM_AUTOFOLD;
            m_bOSRMAutoFoldConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.HORN;
            m_bHornConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.FRONT_WIPER_SERPST;
            m_bFrontWiperSerPstConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.BACKDOOR_AUTO_OPEN;
            m_bBackdoorAutoOpenConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.REMOTE_CTRL_WINDOW;
            m_bRemoteCtrlWindowConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.BACKMIRROR_AUTO;
            m_bBackMirrorAutoConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.BACKMIRROR_MANU;
            m_bBackMirrorManuConf = settBackup.readInt(backupIndex);

            backupIndex = BackupIndex.DR_RECORD_ENA;
            m_bDrRecordEnaConf = settBackup.readInt(backupIndex);
        }
    }

    @Override
    public boolean isValidValue(int index, byte[] data) {
        ParaList found = null;
        ParaList[] paras = ParaList.values();

        // There is no break, but ordinals are unique, so at most one constant matches.
        for (ParaList para : paras) {
            if (para.ordinal() == index) {
                found = para;
            }
        }

        if (found != null) {
            switch (found) {
                case RemoteUnlockConf:
                    // Masking turns a byte such as 0xFF into 255, which fails the upper bound
                    // instead of reading as -1. This method does no length check and relies on
                    // decode's minimum of 11.
                    tmp = data[0] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case SpdAutoLockConf:
                    tmp = data[1] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case AutoUnlockConf:
                    tmp = data[2] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case OSRMAutoFoldConf:
                    // OSRMAutoFoldConf has ordinal 3 but reads offset 4. For example, data[3]=1
                    // and data[4]=0 give FrontWiperSerPst 1 and OSRMAutoFold 0.
                    tmp = data[4] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case HornConf:
                    tmp = data[5] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case FrontWiperSerPstConf:
                    // FrontWiperSerPstConf has ordinal 5 but reads offset 3, matching the byte 4
                    // note on its field.
                    tmp = data[3] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case BackdoorAutoOpenConf:
                    tmp = data[6] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case RemoteCtrlWindowConf:
                    tmp = data[7] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case BackMirrorAutoConf:
                    tmp = data[8] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case BackMirrorManuConf:
                    tmp = data[9] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                case DrRecordEnaConf:
                    // This is the highest offset read, and decode's minimum length of 11 keeps it
                    // inside the array.
                    tmp = data[10] & 0xff;
                    if( (tmp >=0) && (tmp <=1)) {
                        found.n_code = tmp;
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for an unmatched index or a byte above 1; n_code then keeps its last accepted
        // value.
        return false;
    }

    /**
     * Rejects null, shorter-than-11 or longer-than-16 data; each field is updated only when its
     * byte is 0 or 1, so one bad byte does not block the others.
     */
    @Override
    public DiagDataPackage decode(byte[] data) {
        // The annotation gives the upper length bound. The lower bound of 11 covers offsets 0
        // through 10, the highest being DrRecordEnaConf's.
        ForTransact annotation = BodyAccessoryConfig.class.getAnnotation(ForTransact.class);
        if ((data == null) || (data.length < 11) || (data.length > annotation.length())) {
            return null;
        } else {
            // Example: a byte of 2 at offset 1 makes this return false for SpdAutoLockConf.
            // m_bSpdAutoLockConf then keeps its previous value while the other ten flags still
            // update.
            if (isValidValue(ParaList.RemoteUnlockConf.ordinal(),data)) {
                m_bRemoteUnlockConf = ParaList.RemoteUnlockConf.getValue();
            }
            if (isValidValue(ParaList.SpdAutoLockConf.ordinal(),data)) {
                m_bSpdAutoLockConf = ParaList.SpdAutoLockConf.getValue();
            }
            if (isValidValue(ParaList.AutoUnlockConf.ordinal(),data)) {
                m_bAutoUnlockConf = ParaList.AutoUnlockConf.getValue();
            }
            if (isValidValue(ParaList.OSRMAutoFoldConf.ordinal(),data)) {
                m_bOSRMAutoFoldConf = ParaList.OSRMAutoFoldConf.getValue();
            }
            if (isValidValue(ParaList.HornConf.ordinal(),data)) {
                m_bHornConf = ParaList.HornConf.getValue();
            }
            if (isValidValue(ParaList.FrontWiperSerPstConf.ordinal(),data)) {
                m_bFrontWiperSerPstConf = ParaList.FrontWiperSerPstConf.getValue();
            }
            if (isValidValue(ParaList.BackdoorAutoOpenConf.ordinal(),data)) {
                m_bBackdoorAutoOpenConf = ParaList.BackdoorAutoOpenConf.getValue();
            }
            if (isValidValue(ParaList.RemoteCtrlWindowConf.ordinal(),data)) {
                m_bRemoteCtrlWindowConf = ParaList.RemoteCtrlWindowConf.getValue();
            }
            if (isValidValue(ParaList.BackMirrorAutoConf.ordinal(),data)) {
                m_bBackMirrorAutoConf = ParaList.BackMirrorAutoConf.getValue();
            }
            if (isValidValue(ParaList.BackMirrorManuConf.ordinal(),data)) {
                m_bBackMirrorManuConf = ParaList.BackMirrorManuConf.getValue();
            }
            if (isValidValue(ParaList.DrRecordEnaConf.ordinal(),data)) {
                m_bDrRecordEnaConf = ParaList.DrRecordEnaConf.getValue();
            }
            // Returns this even if no byte was accepted, so a non-null result only means the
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
        if ((settBackup != null) && (vehicleMgr != null) && (diagMgr != null)) {
            // One slot per flag in write order. A slot that is never written stays false, which
            // makes the final check fail.
            boolean[] result = {false,false,false,false,false,false,false,
                                false,false,false,false};

            // Each write runs only if every earlier write returned true, so the first failure
            // stops all later writes. Writes that already happened are not undone here.
            backupIndex = BackupIndex.REMOTE_UNLOCK;
            result[0] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bRemoteUnlockConf);
            if (result[0]) {
                backupIndex = BackupIndex.SPEED_AUTOLOCK;
                result[1] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bSpdAutoLockConf);
            }
            if (result[0] && result[1]) {
                backupIndex = BackupIndex.AUTO_UNLOCK;
                result[2] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bAutoUnlockConf);
            }
            if (result[0] && result[1] && result[2]) {
                backupIndex = BackupIndex.OSRM_AUTOFOLD;
                result[3] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bOSRMAutoFoldConf);
            }
            if (result[0] && result[1] && result[2] && result[3]) {
                backupIndex = BackupIndex.HORN;
                result[4] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bHornConf);
            }
            // Write order follows ParaList, not byte offset: HORN (offset 5) is written before
            // FRONT_WIPER_SERPST (offset 3).
            if (result[0] && result[1] && result[2] && result[3] && result[4]) {
                backupIndex = BackupIndex.FRONT_WIPER_SERPST;
                result[5] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bFrontWiperSerPstConf);
            }
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5]) {
                backupIndex = BackupIndex.BACKDOOR_AUTO_OPEN;
                result[6] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bBackdoorAutoOpenConf);
            }
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5] && result[6]) {
                backupIndex = BackupIndex.REMOTE_CTRL_WINDOW;
                result[7] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bRemoteCtrlWindowConf);
            }
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5] && result[6] && result[7]) {
                backupIndex = BackupIndex.BACKMIRROR_AUTO;
                result[8] = diagMgr.write_to_Backup_r_callback(vehicleMgr,backupIndex,m_bBackMirrorAutoConf);
            }
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5] && result[6] && result[7] && result[8]) {
                backupIndex = BackupIndex.BACKMIRROR_MANU;
                result[9] = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bBackMirrorManuConf);
            }
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5] && result[6] && result[7]
                    && result[8] && result[9]) {
                backupIndex = BackupIndex.DR_RECORD_ENA;
                result[10] = diagMgr.write_to_Backup_r_callback(vehicleMgr, backupIndex, m_bDrRecordEnaConf);
            }

            // Example: if the HORN write returns false, result[4] stays false, the six later
            // writes are skipped and 0 is reported. 1 is reported only when all eleven writes
            // succeeded.
            if (result[0] && result[1] && result[2] && result[3] && result[4] && result[5] && result[6] && result[7]
                    && result[8] && result[9] && result[10]) {
                diagMgr.resWBackupResult(1);
            } else
                diagMgr.resWBackupResult(0);

        }
    }

    /**
     * Returns the shared static value, which another instance's init or decode may have set.
     */
    public int vRemoteUnlockConf() {
        return m_bRemoteUnlockConf;
    }

    public int vSpdAutoLockConf() {
        return m_bSpdAutoLockConf;
    }
    public int vAutoUnlockConf(){
        return m_bAutoUnlockConf;
    }

    public int vOSRMAutoFoldConf() {
        return m_bOSRMAutoFoldConf;
    }

    public int vHornConf() {
        return m_bHornConf;
    }

    public int vFrontWiperSerPstConf() {
        return m_bFrontWiperSerPstConf;
    }

    public int vBackdoorAutoOpenConf() {
        return m_bBackdoorAutoOpenConf;
    }

    public int vRemoteCtrlWindowConf() {
        return m_bRemoteCtrlWindowConf;
    }

    public int vBackMirrorAutoConf() {
        return m_bBackMirrorAutoConf;
    }

    public int vBackMirrorManuConf() {
        return m_bBackMirrorManuConf;
    }

    public int vDrRecordEnaConf() {
        return m_bDrRecordEnaConf;
    }

}
