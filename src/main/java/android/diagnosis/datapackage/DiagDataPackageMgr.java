/*
 * Registry from process id to DiagDataPackage subclass, with two ways to build an instance: from a
 * raw byte packet through createInfoPackage and obtainPacket, and from a Parcel through
 * unPackFromParcel. init fills the registry and must run first; clean sets it to null, after which
 * both paths return null. Both paths create the object through its no-argument constructor, made
 * accessible so a private one also works. Only the byte path calls init, decode and
 * write_to_Backup, passing the static mgr and dmgr as they stand at that moment.
 */
package android.diagnosis.datapackage;

import android.diagnosis.DiagManager;
import android.diagnosis.function.AppConfig.MyCarInfo;
import android.diagnosis.function.AudioImageConfig.AudioConfig;
import android.diagnosis.function.AudioImageConfig.FMAMConfig;
import android.diagnosis.function.AudioImageConfig.FMAMInfo;
import android.diagnosis.function.AudioImageConfig.GPSInfo;
import android.diagnosis.function.AudioImageConfig.ImageConfig;
import android.diagnosis.function.AudioImageConfig.ImageInfo;
import android.diagnosis.function.MonitorConfig.DTCInfo;
import android.diagnosis.function.MonitorConfig.ProductionInfo;
import android.diagnosis.function.MonitorConfig.SensorsInfo;
import android.diagnosis.function.MonitorConfig.VehicleRTInfo;
import android.diagnosis.function.VehicleConfig.AirConditioningConfig;
import android.diagnosis.function.VehicleConfig.BodyAccessoryConfig;
import android.diagnosis.function.VehicleConfig.DrivingAsistConfig;
import android.diagnosis.function.VehicleConfig.EnableConfig;
import android.diagnosis.function.VehicleConfig.HMIConfig;
import android.diagnosis.function.VehicleConfig.LightingControlConfig;
import android.diagnosis.function.VehicleConfig.OthersConfig;
import android.diagnosis.function.VehicleConfig.SeatConfig;
import android.diagnosis.function.VehicleConfig.VrConfig;
import android.os.Parcel;
import android.util.SparseArray;
import android.vehicle.VehicleManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DiagDataPackageMgr {
	
	private static String TAG = DiagDataPackage.class.getSimpleName();
	
	/**
	 * Handed unchanged to write_to_Backup for every packet built from bytes.
	 */
	public static VehicleManager mgr;
	
	public static DiagManager dmgr;
	
	/**
	 * Null before init and after clean; both lookup paths check for that and return null.
	 */
	private static SparseArray<Class<? extends DiagDataPackage>> packageForReceive; 
	
	public static void init(){
		// Each init builds a new array, replacing any earlier one; SparseArray.put overwrites on a
		// repeated key, so two classes under one id would leave only the last.
		packageForReceive = new SparseArray<Class<? extends DiagDataPackage>>();
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_ENABLE_CONTROL, EnableConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_SEAT, SeatConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_AIR_CONDITIONING, AirConditioningConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_DRIVING_ASIST, DrivingAsistConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_BODY_ACCESSORY, BodyAccessoryConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_LIGHT_CONTROL, LightingControlConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_OTHERS_CONTROL, OthersConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_VR_CONTROL, VrConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONFIG_HMI_CONTROL, HMIConfig.class);
		
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONTROL_FMAM_PARA, FMAMConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_FMAM_PARA, FMAMInfo.class);

		packageForReceive.put(DiagDataPackageList.PACKAGE_CONTROL_IMAGE_PARA, ImageConfig.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_IMAGE_PARA, ImageInfo.class);
		
		packageForReceive.put(DiagDataPackageList.PACKAGE_CONTROL_AUDIO_PARA, AudioConfig.class);
		
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_DTC_PARA, DTCInfo.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_SENSORS_PARA, SensorsInfo.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_PRODUCTION_PARA, ProductionInfo.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_GPS_PARA, GPSInfo.class);
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_MYCAR_PARA, MyCarInfo.class);
		
		packageForReceive.put(DiagDataPackageList.PACKAGE_GET_VEHICLE_RT_PARA, VehicleRTInfo.class);
		
		String str = "packageForReceive size:" + packageForReceive.size();
		}
	
	/**
	 * Ids outside 1..1000 are rejected here; ids inside the range but not registered get null from
	 * obtainPacket. For example 0x66 (102) yields an AirConditioningConfig, 500 yields null from
	 * the lookup, and 0 never reaches it.
	 */
	public static DiagDataPackage createInfoPackage(byte[] packet, int vehicleConfigProcessID){
		if(vehicleConfigProcessID>DiagDataPackageList.PACKAGE_VALID_MAX || vehicleConfigProcessID<DiagDataPackageList.PACKAGE_VALID_MIN)
			return null;
		else
			return obtainPacket(packet, vehicleConfigProcessID);
	}
	
	public static void clean(){
		packageForReceive=null;
	}
	
	private static DiagDataPackage obtainPacket(byte[] packet, int vehicleConfigProcessID) {
		if(packageForReceive==null)
			return null;
		Class<? extends DiagDataPackage> clazz = packageForReceive.get(vehicleConfigProcessID);
		if(clazz==null)
			return null;
		
		Constructor<?> constructor = null;
		DiagDataPackage instance = null;
		DiagDataPackage decoded = null;
		try {
			// The class must declare its own no-argument constructor; otherwise the exception is
			// printed and null returned.
			constructor = clazz.getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		if (constructor == null)
			return null;
		constructor.setAccessible(true);
		try {
			// Any construction failure is printed and leaves instance null, which returns null
			// below.
			instance = (DiagDataPackage) constructor.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		}	
		if (instance != null) {
			// The order is fixed: init, then decode, then write_to_Backup, all on the same
			// instance.
			instance.init();
			// decode returns its own result, which may differ from instance; the caller gets
			// decoded, not instance.
			decoded = instance.decode(packet);
			// write_to_Backup runs on instance even when decode returned null.
			instance.write_to_Backup(DiagDataPackageMgr.mgr, DiagDataPackageMgr.dmgr);
			if(decoded==null)
			{
				String str = clazz.getName();
				return decoded;
			}
		}else
			return null;
		
		{
			try {
				// printMethod only builds output when the class's ForTransact marks it loggable;
				// any exception from it is printed and the packet is still returned.
				decoded.printMethod();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		return decoded;
	}
	
	public static DiagDataPackage unPackFromParcel(Parcel source) {
		if(source==null || packageForReceive==null) return null;
		// Reads the id that DiagDataPackage.writeToParcel wrote first, so each class's ForTransact
		// value must equal its registry key for the right class to be built.
		int processID = source.readInt();
		Class<? extends DiagDataPackage> clazz = packageForReceive.get(processID);
		// An unknown id returns null and leaves the field data unread in the Parcel.
		if(clazz==null)
			return null;
		
		Constructor<?> constructor = null;
		DiagDataPackage p = null;
		try {
			constructor = clazz.getDeclaredConstructor();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return null;
		}
		if(constructor==null)
			return null;
		
		constructor.setAccessible(true);
		try {
			p = (DiagDataPackage)constructor.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		if(p==null)
			return null;
		else
            return p.createFromParcel(source);
	}
}
