/*
 * Numeric process ids for diagnostic packages, each paired with a _LENGTH or _NUM constant, plus
 * the id range that DiagDataPackageMgr.createInfoPackage accepts. The ids fall in three bands:
 * 0x65–0x6d (101–109) for vehicle configuration, 0xc9–0xcf (201–207) for control and get requests,
 * and 0x12d–0x130 (301–304) for the DTC, sensors, production and vehicle RT entries.
 * DiagDataPackageMgr uses each id as a SparseArray key, so ids must stay unique: a duplicate would
 * replace the class registered earlier.
 */
package android.diagnosis.datapackage;

public class DiagDataPackageList {
	
	private static String TAG = DiagDataPackage.class.getSimpleName();
	
	/**
	 * -1 lies outside the valid range, and no registered package uses it.
	 */
	public static final int PACKAGE_INVALID = -1; 
	/**
	 * Inclusive bounds checked before lookup: 0x130 (304) passes, while 0 or 1001 returns null at
	 * once.
	 */
	public static final int PACKAGE_VALID_MIN = 1; 
	public static final int PACKAGE_VALID_MAX = 1000; 
	
	/**
	 * The enable-control id 0x6b sits in the middle of the 0x65–0x6d band even though it is listed
	 * first.
	 */
	public static final int PACKAGE_CONFIG_ENABLE_CONTROL = 0x6b;
	public static final int PACKAGE_CONFIG_ENABLE_CONTROL_LENGTH = 0x08;
	
	public static final int PACKAGE_CONFIG_SEAT = 0x65;
	public static final int PACKAGE_CONFIG_SEAT_LENGTH = 0x10;
	
	public static final int PACKAGE_CONFIG_AIR_CONDITIONING = 0x66;
	public static final int PACKAGE_CONFIG_AIR_LENGTH = 0x10;
	
	public static final int PACKAGE_CONFIG_DRIVING_ASIST = 0x67;
	public static final int PACKAGE_CONFIG_DRIVING_ASIST_LENGTH = 0x10;
	
	public static final int PACKAGE_CONFIG_BODY_ACCESSORY = 0x68;
	public static final int PACKAGE_CONFIG_BODY_ACCESSORY_LENGTH = 0x10;
	
	public static final int PACKAGE_CONFIG_LIGHT_CONTROL = 0x69;
	public static final int PACKAGE_CONFIG_LIGHT_CONTROL_LENGTH = 0x10;
	
	public static final int PACKAGE_CONFIG_OTHERS_CONTROL = 0x6a;
	public static final int PACKAGE_CONFIG_OTHERS_CONTROL_LENGTH = 0x20;
	
	public static final int PACKAGE_CONFIG_VR_CONTROL = 0x6c;
	public static final int PACKAGE_CONFIG_VR_CONTROL_LENGTH = 0x20;
	
	public static final int PACKAGE_CONFIG_HMI_CONTROL = 0x6d;
	public static final int PACKAGE_CONFIG_HMI_CONTROL_LENGTH = 0x20;

	public static final int PACKAGE_CONTROL_FMAM_PARA = 0xc9;
	public static final int PACKAGE_CONTROL_FMAM_PARA_NUM =  0x08;
	
	public static final int PACKAGE_GET_FMAM_PARA = 0xca;
	public static final int PACKAGE_GET_FMAM_PARA_NUM = 0x80;
	
	public static final int PACKAGE_CONTROL_IMAGE_PARA = 0xcb;
	public static final int PACKAGE_CONTROL_IMAGE_PARA_NUM = 0x08;
	
	public static final int PACKAGE_GET_IMAGE_PARA = 0xcc;
	public static final int PACKAGE_GET_IMAGE_PARA_NUM = 0x80;
	
	public static final int PACKAGE_CONTROL_AUDIO_PARA = 0xcd;
	public static final int PACKAGE_CONTROL_AUDIO_PARA_NUM = 0x08;
	
	public static final int PACKAGE_GET_GPS_PARA = 0xce;
	public static final int PACKAGE_GET_GPS_PARA_NUM = 0x80;
	
	public static final int PACKAGE_GET_MYCAR_PARA = 0xcf;
	public static final int PACKAGE_GET_MYCAR_PARA_NUM = 0x80;

	public static final int PACKAGE_GET_DTC_PARA = 0x12d;
	public static final int PACKAGE_GET_DTC_PARA_NUM = 0x200;
	
	public static final int PACKAGE_GET_SENSORS_PARA = 0x12e;
	public static final int PACKAGE_GET_SENSORS_PARA_NUM = 0x40;
	
	public static final int PACKAGE_GET_PRODUCTION_PARA = 0x12f;
	public static final int PACKAGE_GET_PRODUCTION_PARA_NUM = 0x200;
	
	/**
	 * Here the _NUM constant precedes its id; the id 0x130 (304) is the highest defined.
	 */
	public static final int PACKAGE_GET_VEHICLE_RT_PARA_NUM = 0x20;
	public static final int PACKAGE_GET_VEHICLE_RT_PARA = 0x130;
	
}
