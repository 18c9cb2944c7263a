/*
 * Keeps eighteen on/off HMI and animation settings as static ints, loads them from the
 * SettingBackup store, updates them from a diagnostic byte array, and writes them back through
 * DiagManager. decode checks the array length against the ForTransact annotation. For each byte
 * position it then calls isValidValue, which checks that byte and parks it in the matching
 * ParaList constant's n_code, and decode copies n_code into the static field. init reads every
 * field from SettingBackup, while write_to_Backup sends every field out and reports one combined
 * success flag. The fields, the enum constants and the tmp scratch value are all static, so a
 * decode on one instance changes what any other instance later writes.
 */
package android.diagnosis.function.VehicleConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

/**
 * decode reads this annotation's length at runtime as the largest input size it accepts, and puts
 * its value in the length-error message.
 */
@ForTransact(length = DiagDataPackageList.PACKAGE_CONFIG_HMI_CONTROL_LENGTH, value = DiagDataPackageList.PACKAGE_CONFIG_HMI_CONTROL)
public class HMIConfig extends DiagDataPackage {

    private static String TAG=  DiagDataPackage.class.getSimpleName();

    /********************* Configuration parameters, indexed by byte position ***********************/
    public enum ParaList {
        /**
         * Declaration order matters: each constant's ordinal is both the index passed to
         * isValidValue and the byte position it reads, so USB2HMI reads val[0] and AutoLockANI
         * reads val[17]. Each n_code starts as the value the matching static field holds when
         * ParaList is first initialized.
         */
        USB2HMI(m_bUSB2HMI),           //0
        DrRecordHMI(m_bDrRecordHMI),      //1
        AmpHMI(m_bAmpHMI),              //2
        HvacHMI(m_bHvacHMI),             //3
        SeatHMI(m_bSeatHMI),              //4
        HudHMI(m_bHudHMI),               //5
        BlisHMI(m_bBlisHMI),              //6
        IalHMI(m_bIalHMI),               //7
        CarPlayHMI(m_bCarPlayHMI),            //8
        CarLifeHMI(m_bCarLifeHMI),        //9
        BlisANI(m_bBlisANI),         //10
        LkasLdwsANI(m_bLkasLdwsANI),     //11
        SmartKeyANI(m_bSmartKeyANI),	     //12
        SeatWelcomeANI(m_bSeatWelcomeANI),//13
        SeatHeatANI(m_bSeatHeatANI),     //14
        IalANI(m_bIalANI),      //15
        AutoLightSnsANI(m_bAutoLightSnsANI),//16
        AutoLockANI(m_bAutoLockANI);     //17
        /**
         * Mutable and shared by every user of the constant: isValidValue overwrites it with the
         * last byte that passed the 0..1 check, and getValue hands that value to decode. A failed
         * check leaves the previous value in place.
         */
        private int n_code = 0;

        private ParaList(int n_code) {
            this.n_code = n_code;
        }

        /**
         * Returns the last validated byte, not the position; callers that need the byte position
         * use ordinal().
         */
        public int getValue ( ) {
            return n_code;
        }

    }

    /**
     * Static scratch that holds the unsigned byte under test in isValidValue; every call
     * overwrites it.
     */
    private static int tmp;

    private static int m_bUSB2HMI;         //USB2 HMI Enable                                               (0~1)
    private static int m_bDrRecordHMI;     //Driving Record HMI Enable                                     (0~1)
    private static int m_bAmpHMI;          //AMP HMI Enable                                                (0~1)
    private static int m_bHvacHMI;         //HVAC HMI Enable                                               (0~1)
    private static int m_bSeatHMI;         //Seat HMI Enable                                               (0~1)
    private static int m_bHudHMI;    //HUD HMI Enable                                                (0~1)
    private static int m_bBlisHMI;         //BLIS HMI Enable                                               (0~1)
    private static int m_bIalHMI;          //IAL HMI Enable                                                (0~1)
    private static int m_bCarPlayHMI;      //CarPlay HMI Enable                                            (0~1)
    private static int m_bCarLifeHMI;      //CarLife HMI Enable                                            (0~1)
    private static int m_bBlisANI;         //BLIS Animation 				                            (0~1)
    private static int m_bLkasLdwsANI; //LKAS/LDWS Animation 				                        (0~1)
    private static int m_bSmartKeyANI;	   //Smart Key Animation 				                            (0~1)
    private static int m_bSeatWelcomeANI;  //SeatWelcome Animation 				                        (0~1)
    private static int m_bSeatHeatANI;	   //SeatHeat Animation 				                            (0~1)
    private static int m_bIalANI;//IAL Animation 				                        (0~1)
    private static int m_bAutoLightSnsANI; //Auto Light Sensitivity Animation 				                            (0~1)
    private static int m_bAutoLockANI;     //Auto Lock Animation 				                        (0~1)

    /**
     * Fetched once per HMIConfig object; init and write_to_Backup both skip all their work when it
     * is null.
     */
    private SettingBackup settBackup = SettingBackup.getInstance();;

    /**
     * init and write_to_Backup reuse this to hold the backup key of the setting currently being
     * read or written; after a full pass it is left at ANI_AUTO_LOCK.
     */
    private SettingBackup.BackupIndex backupIndex=null;

    /**
     * Finds the ParaList constant whose ordinal equals index, then checks the byte at that
     * position. It returns false for an unknown index, a null array, an array too short to reach
     * the position, or a byte outside 0..1, and updates n_code only when every check passes.
     * Example: index 3 with val {0,1,0,1} reads val[3] = 1, sets HvacHMI's n_code to 1 and returns
     * true; the same index with {0,1,0} fails because a length of 3 is not greater than 3.
     */
    @Override
    public boolean isValidValue(int index,byte[] val) {
        ParaList paramEnum =null;
        // Ordinals are unique, so at most one constant matches even without a break; a negative
        // index or one of 18 or more leaves paramEnum null.
        for (ParaList para : ParaList.values()) {
            if (para.ordinal() == index) {
                paramEnum = para;
            }
        }
        // Guards the array read in the switch, because position p needs a length of at least p+1.
        // It only applies when a constant matched, so an unknown index with a null array still
        // falls through to the final return false.
        if (paramEnum != null && (val == null || val.length <= paramEnum.ordinal())) {
            return false;
        }
        if(paramEnum !=null)
        switch(paramEnum){

            case USB2HMI        :
                // Masking with 0xff turns the signed byte into 0..255, so (byte)0xFF becomes 255
                // and is rejected instead of being read as -1; only 0 and 1 pass.
                tmp = val[0] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            // Each remaining case repeats this pattern at its own position. A new setting needs a
            // constant appended to ParaList, a case here reading val[ordinal], a static field,
            // matching lines in init, decode and write_to_Backup, and an annotation length that
            // reaches the new position, since decode rejects longer arrays.
            case DrRecordHMI    :
                tmp = val[1] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case AmpHMI         :
                tmp = val[2] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case HvacHMI        :
                tmp = val[3] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case SeatHMI        :
                tmp = val[4] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case HudHMI         :
                tmp = val[5] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case BlisHMI        :
                tmp = val[6] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case IalHMI         :
                tmp = val[7] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case CarPlayHMI     :
                tmp = val[8] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case CarLifeHMI     :
                tmp = val[9] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case BlisANI        :
                tmp = val[10] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case LkasLdwsANI    :
                tmp = val[11] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case SmartKeyANI    :
                tmp = val[12] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case SeatWelcomeANI :
                tmp = val[13] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case SeatHeatANI    :
                tmp = val[14] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case IalANI         :
                tmp = val[15] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            case AutoLightSnsANI:
                tmp = val[16] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
            // Position 17 is the last, so a full update needs 18 bytes; a shorter array simply
            // never reaches the later cases.
            case AutoLockANI :
                tmp = val[17] & 0xff;
                if (tmp>=0&&tmp<=1) {
                    paramEnum.n_code = tmp;
                } else {
                    return false;
                }
                break;
        }
        // an unknown index is never valid
        return paramEnum != null;
    }

    /**
     * Copies each setting from SettingBackup.readInt into its static field with no range check, so
     * a stored value outside 0..1 reaches the field unchanged. The ParaList n_code values are not
     * refreshed here and keep whatever decode last validated.
     */
    @Override
    public void init() {
        if(settBackup!=null) {
            String msg;

            // Each key-to-field pairing in this method must match the one in write_to_Backup,
            // because the two methods use the same keys for the same fields.
            backupIndex = SettingBackup.BackupIndex.USB2;
            m_bUSB2HMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bUSB2HMI = " + m_bUSB2HMI;

            backupIndex = SettingBackup.BackupIndex.HMI_DR_RECORD;
            m_bDrRecordHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bDrRecordHMI = " + m_bDrRecordHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_AMP;
            m_bAmpHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bAmpHMI = " + m_bAmpHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_HVAC;
            m_bHvacHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bHvacHMI = " + m_bHvacHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_SEAT;
            m_bSeatHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bSeatHMI = " + m_bSeatHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_HUD;
            m_bHudHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bHudHMI = " + m_bHudHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_BLIS;
            m_bBlisHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bBlisHMI = " + m_bBlisHMI;

            // The IalHMI field is paired with the HMI_LAL key, and write_to_Backup writes it under
            // that same key.
            backupIndex = SettingBackup.BackupIndex.HMI_LAL;
            m_bIalHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bIalHMI = " + m_bIalHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_CARPLAY;
            m_bCarPlayHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bCarPlayHMI = " + m_bCarPlayHMI;

            backupIndex = SettingBackup.BackupIndex.HMI_CARLIFE;
            m_bCarLifeHMI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bCarLifeHMI = " + m_bCarLifeHMI;

            backupIndex = SettingBackup.BackupIndex.ANI_BLIS;
            m_bBlisANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bBlisANI = " + m_bBlisANI;

            backupIndex = SettingBackup.BackupIndex.ANI_LKAS_LDWS;
            m_bLkasLdwsANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bLkasLdwsANI = " + m_bLkasLdwsANI;

            backupIndex = SettingBackup.BackupIndex.ANI_SMART_KEY;
            m_bSmartKeyANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bSmartKeyANI = " + m_bSmartKeyANI;

            backupIndex = SettingBackup.BackupIndex.ANI_SEAT_WELCOME;
            m_bSeatWelcomeANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bSeatWelcomeANI = " + m_bSeatWelcomeANI;

            backupIndex = SettingBackup.BackupIndex.ANI_SEAT_HEAT;
            m_bSeatHeatANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bSeatHeatANI = " + m_bSeatHeatANI;

            backupIndex = SettingBackup.BackupIndex.ANI_LAL;
            m_bIalANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bIalANI = " + m_bIalANI;

            backupIndex = SettingBackup.BackupIndex.ANI_AUTO_LIGHT_SNS;
            m_bAutoLightSnsANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bAutoLightSnsANI = " + m_bAutoLightSnsANI;

            backupIndex = SettingBackup.BackupIndex.ANI_AUTO_LOCK;
            m_bAutoLockANI = (settBackup.readInt(backupIndex));
            msg = "read_from_Backup m_bAutoLockANI = " + m_bAutoLockANI;
        }
    }


    /**
     * Accepts from 1 to forTransact.length() bytes; null, empty or longer input returns null
     * without touching any field. Otherwise each position is checked in turn and copied into its
     * field only if it passes. A shorter array therefore updates only the leading settings, and a
     * bad byte leaves its own setting unchanged while later ones still update. Example: {1, 5}
     * sets USB2HMI to 1, rejects 5 for DrRecordHMI and leaves positions 2 to 17 untouched.
     */
    @Override
    public DiagDataPackage decode(byte[] val) {
        HMIConfig hmiConfig =null;
        ForTransact forTransact =HMIConfig.class.getAnnotation(ForTransact.class);
        if(!(val== null||val.length==0||val.length>forTransact.length())) {
            hmiConfig = this;
        }else{
            String str = " "+forTransact.value()+":input data length error!!! ";
            // hmiConfig is still null here, so a length error reaches the caller as a null result.
            return hmiConfig;
        }

        if(isValidValue(ParaList.USB2HMI.ordinal(),val)) {
            // isValidValue must run first because it loads the byte into n_code that getValue
            // returns. The assignment goes through this, but the field is static, so every
            // instance sees the new value.
            this.m_bUSB2HMI = ParaList.USB2HMI.getValue();
        }
        if(isValidValue(ParaList.DrRecordHMI.ordinal(),val)) {
            this.m_bDrRecordHMI = ParaList.DrRecordHMI.getValue();
        }
        if(isValidValue(ParaList.AmpHMI.ordinal(),val)) {
            this.m_bAmpHMI = ParaList.AmpHMI.getValue();
        }
        if(isValidValue(ParaList.HvacHMI.ordinal(),val)) {
            this.m_bHvacHMI = ParaList.HvacHMI.getValue();
        }
        if(isValidValue(ParaList.SeatHMI.ordinal(),val)) {
            this.m_bSeatHMI = ParaList.SeatHMI.getValue();
        }
        if(isValidValue(ParaList.HudHMI.ordinal(),val)) {
            this.m_bHudHMI = ParaList.HudHMI.getValue();
        }
        if(isValidValue(ParaList.BlisHMI.ordinal(),val)) {
            this.m_bBlisHMI = ParaList.BlisHMI.getValue();
        }
        if(isValidValue(ParaList.IalHMI.ordinal(),val)) {
            this.m_bIalHMI = ParaList.IalHMI.getValue();
        }
        if(isValidValue(ParaList.CarPlayHMI.ordinal(),val)) {
            this.m_bCarPlayHMI = ParaList.CarPlayHMI.getValue();
        }
        if(isValidValue(ParaList.CarLifeHMI.ordinal(),val)) {
            this.m_bCarLifeHMI = ParaList.CarLifeHMI.getValue();
        }
        if(isValidValue(ParaList.BlisANI.ordinal(),val)) {
            this.m_bBlisANI = ParaList.BlisANI.getValue();
        }
        if(isValidValue(ParaList.LkasLdwsANI.ordinal(),val)) {
            this.m_bLkasLdwsANI = ParaList.LkasLdwsANI.getValue();
        }
        if(isValidValue(ParaList.SmartKeyANI.ordinal(),val)) {
            this.m_bSmartKeyANI = ParaList.SmartKeyANI.getValue();
        }
        if(isValidValue(ParaList.SeatWelcomeANI.ordinal(),val)) {
            this.m_bSeatWelcomeANI = ParaList.SeatWelcomeANI.getValue();
        }
        if(isValidValue(ParaList.SeatHeatANI.ordinal(),val)) {
            this.m_bSeatHeatANI = ParaList.SeatHeatANI.getValue();
        }
        if(isValidValue(ParaList.IalANI.ordinal(),val)) {
            this.m_bIalANI = ParaList.IalANI.getValue();
        }
        if(isValidValue(ParaList.AutoLightSnsANI.ordinal(),val)) {
            this.m_bAutoLightSnsANI = ParaList.AutoLightSnsANI.getValue();
        }
        if(isValidValue(ParaList.AutoLockANI.ordinal(),val)) {
            this.m_bAutoLockANI = ParaList.AutoLockANI.getValue();
        }
        // Returns this whenever the length check passed, even if every byte was rejected, so a
        // non-null result does not mean any setting changed.
        return hmiConfig;
    }

    /**
     * Always returns null; no byte form of these settings is produced.
     */
    @Override
    public byte[] encode() {
        return null;
    }


    /**
     * Sends each of the eighteen fields to write_to_Backup_r_callback under its backup key. It
     * then reports 1 through resWBackupResult if every write returned true, and 0 otherwise. When
     * settBackup or either argument is null it returns before writing anything and reports
     * nothing.
     */
    @Override
    public void write_to_Backup(VehicleManager vehicleManager, DiagManager diagManager) {
        boolean result=false;
        if(settBackup==null||vehicleManager==null||diagManager==null) return;
        backupIndex = SettingBackup.BackupIndex.USB2;
        // The first call seeds result, and each later line uses result && call. Java's && skips
        // the right side once result is false, so after the first failed write the remaining
        // settings are not sent at all.
        result = diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bUSB2HMI);

        backupIndex = SettingBackup.BackupIndex.HMI_DR_RECORD;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bDrRecordHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_AMP;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bAmpHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_HVAC;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bHvacHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_SEAT;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bSeatHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_HUD;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bHudHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_BLIS;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bBlisHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_LAL;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bIalHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_CARPLAY;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bCarPlayHMI);

        backupIndex = SettingBackup.BackupIndex.HMI_CARLIFE;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bCarLifeHMI);

        backupIndex = SettingBackup.BackupIndex.ANI_BLIS;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bBlisANI);

        backupIndex = SettingBackup.BackupIndex.ANI_LKAS_LDWS;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bLkasLdwsANI);

        backupIndex = SettingBackup.BackupIndex.ANI_SMART_KEY;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bSmartKeyANI);

        backupIndex = SettingBackup.BackupIndex.ANI_SEAT_WELCOME;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bSeatWelcomeANI);

        backupIndex = SettingBackup.BackupIndex.ANI_SEAT_HEAT;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bSeatHeatANI);

        backupIndex = SettingBackup.BackupIndex.ANI_LAL;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bIalANI);

        backupIndex = SettingBackup.BackupIndex.ANI_AUTO_LIGHT_SNS;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bAutoLightSnsANI);

        backupIndex = SettingBackup.BackupIndex.ANI_AUTO_LOCK;
        result = result && diagManager.write_to_Backup_r_callback(vehicleManager,backupIndex,m_bAutoLockANI);

        // One flag covers all eighteen writes, so a 0 does not say which setting failed, and
        // settings sent before the failure may already be stored.
        if(result) {
            diagManager.resWBackupResult(1);
        } else
            diagManager.resWBackupResult(0);
    }


}
