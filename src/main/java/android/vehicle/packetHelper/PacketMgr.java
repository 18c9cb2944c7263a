/*
 * Maps numeric command codes to Packet subclasses and turns raw byte frames or Parcels into
 * instances of the registered class. The table is filled in one of two ways: initAllForServer
 * registers a fixed set in one pass and blocks later per-class registration, or initPakcet
 * registers one class at a time from its ForTransact annotation. Received frames pass through the
 * range-checked create*Packet methods into obtainRecPacket. That method builds the class
 * reflectively, decodes the bytes (optionally against the last packet of that class) and caches
 * the result for getDefinedPacketCache. obtainSendPacket can hand out one weakly cached instance
 * per send class, and unPackFromParcel rebuilds a packet from a Parcel whose first int is its
 * code. All state is static, so every caller in the process shares the table and both caches.
 */
package android.vehicle.packetHelper;

import android.os.Parcel;
import android.util.SparseArray;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.ConfigTransPacket;
import android.vehicle.packets.ControlTransPacket;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.configTransPackets.AudioSettingTrans;
import android.vehicle.packets.configTransPackets.AutoLockSettingTrans;
import android.vehicle.packets.configTransPackets.BigLightOffDelayTrans;
import android.vehicle.packets.configTransPackets.BodySettingTrans;
import android.vehicle.packets.configTransPackets.DASettingTrans;
import android.vehicle.packets.configTransPackets.HvacSettingTrans;
import android.vehicle.packets.configTransPackets.LightSettingTrans;
import android.vehicle.packets.configTransPackets.ResetSettingTrans;
import android.vehicle.packets.configTransPackets.SeatSettingTrans;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVrControl;
import android.vehicle.packets.controlTransPackets.HvsmVrControl;
import android.vehicle.packets.controlTransPackets.IcmBlVrControl;
import android.vehicle.packets.controlTransPackets.LampVrControl;
import android.vehicle.packets.controlTransPackets.MsmVrControl;
import android.vehicle.packets.controlTransPackets.PepsInfoVrControl;
import android.vehicle.packets.controlTransPackets.WindowVrControl;
import android.vehicle.packets.controlTransPackets.WiperVrControl;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeLeft;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeNotify;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeRes;
import android.vehicle.packets.notifyPackets.diag.DiagDiagReq;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyFlowShow;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelNotify;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;
import android.vehicle.packets.notifyPackets.energyFlow.HybirdFault;
import android.vehicle.packets.notifyPackets.phone.PhoneExceptionNotify;
import android.vehicle.packets.notifyPackets.phone.PhoneShowSoundReq;
import android.vehicle.packets.notifyPackets.phone.PhoneStatusNotify;
import android.vehicle.packets.notifyPackets.svm.ResQuitSvm;
import android.vehicle.packets.notifyPackets.svm.SvmShowReq;
import android.vehicle.packets.notifyPackets.tboxinfo.ClockSyncInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.DidInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.GpsInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.GpsInfoSetRsp;
import android.vehicle.packets.notifyPackets.tboxinfo.GpsResetRsp;
import android.vehicle.packets.notifyPackets.tboxinfo.GpuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.McuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.ParkingLamp;
import android.vehicle.packets.notifyPackets.tboxinfo.ProductInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SimInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SnInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.VinInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.AutoLockStatusRes;
import android.vehicle.packets.notifyPackets.vehicleConfig.BigLightOffDelaySetRes;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigAudioStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigBodyStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigDAStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigReset;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigSeatStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.BackAcc;
import android.vehicle.packets.notifyPackets.vehicleInfo.BodyFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;
import android.vehicle.packets.notifyPackets.vehicleInfo.ChassisSysFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;
import android.vehicle.packets.notifyPackets.vehicleInfo.DoorStatusNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.EcoDriving;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo2;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.LightStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.NotActiveAlarm;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo2;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.RpaInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SRSInfoNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SteeringKeyStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.VoltageInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.WheelRad;
import android.vehicle.packets.notifyPackets.vehiclePower.GpuChangeRes;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MainBoardTemp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOn;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
import android.vehicle.packets.notifyPackets.vehiclePower.ReqMcuPowerMode;
import android.vehicle.packets.notifyPackets.vehiclePower.ScreenChangeReq;
import android.vehicle.packets.sendPackets.bookingCharge.SendBookingChargeShow;
import android.vehicle.packets.sendPackets.bookingCharge.SendSetBookingCharge;
import android.vehicle.packets.sendPackets.carinfo.SendMpuKeyInfo;
import android.vehicle.packets.sendPackets.carinfo.SendSetCarInfoSwitch;
import android.vehicle.packets.sendPackets.dias.SendDiagRes;
import android.vehicle.packets.sendPackets.energyFlow.SendSetEnergyFlowReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeDownloadReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeMcuStatusRsp;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeStartReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeStopReq;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendACUTime;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendBTCallInfo;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendGPSInfo;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendMediaConnectState;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendMediaInfo;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendNaviInfo;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendPosInfo;
import android.vehicle.packets.sendPackets.pettyTrumpchi.SendTunerInfo;
import android.vehicle.packets.sendPackets.phone.SendCallDialReq;
import android.vehicle.packets.sendPackets.phone.SendCallHangUp;
import android.vehicle.packets.sendPackets.phone.SendCallInterrupt;
import android.vehicle.packets.sendPackets.phone.SendCallSwitchRSP;
import android.vehicle.packets.sendPackets.power.SendGpuLcdOff;
import android.vehicle.packets.sendPackets.power.SendHeartBeat;
import android.vehicle.packets.sendPackets.power.SendMpuLcdOff;
import android.vehicle.packets.sendPackets.power.SendMpuPwrOff;
import android.vehicle.packets.sendPackets.power.SendMpuPwrOn;
import android.vehicle.packets.sendPackets.power.SendOpenPowerIo;
import android.vehicle.packets.sendPackets.power.SendReqLcdStatus;
import android.vehicle.packets.sendPackets.power.SendReqMpuPwrOffDelay;
import android.vehicle.packets.sendPackets.power.SendResPowerMode;
import android.vehicle.packets.sendPackets.power.SendResScreenProtectChange;
import android.vehicle.packets.sendPackets.power.SendScreen10xOn;
import android.vehicle.packets.sendPackets.power.SendSetLcdPwr;
import android.vehicle.packets.sendPackets.power.SendSetTPOn;
import android.vehicle.packets.sendPackets.power.SendSetVirtualBlOn;
import android.vehicle.packets.sendPackets.set.SendSetCarConfigSwitch;
import android.vehicle.packets.sendPackets.show.SendReqBrightness;
import android.vehicle.packets.sendPackets.show.SendReqContrast;
import android.vehicle.packets.sendPackets.show.SendSetBrightness;
import android.vehicle.packets.sendPackets.show.SendSetContrast;
import android.vehicle.packets.sendPackets.show.SendSetVirtualBlBrightness;
import android.vehicle.packets.sendPackets.svm.ReqQuitSvm;
import android.vehicle.packets.sendPackets.svm.SvmMotionNotify;
import android.vehicle.packets.sendPackets.tbox.SendReqDeviceInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqDidInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsInfoSetting;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsReset;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsSync;
import android.vehicle.packets.sendPackets.tbox.SendReqGpuVersion;
import android.vehicle.packets.sendPackets.tbox.SendReqMcuVersion;
import android.vehicle.packets.sendPackets.tbox.SendReqProductSync;
import android.vehicle.packets.sendPackets.tbox.SendReqSimInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqSnInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqTimeSync;
import android.vehicle.utils.AssertUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * No instance is needed. The static synchronized obtainSendPacket and the lazy creation of the
 * notify cache in obtainRecPacket both lock PacketMgr.class, while initPakcet locks the table
 * object itself.
 */
public class PacketMgr {
    private static final String TAG = "PACKETMGR";
    /**
     * Set once the full packet table has been registered for the server side.
     */
    private static boolean bIsServer = false;
    /**
     * Packet classes by command code.
     */
    private static SparseArray<Class<? extends Packet>> packetsForTransact = new SparseArray();

    /**
     * Last decoded packet per class.
     */
    private static volatile ConcurrentHashMap<Class<? extends Packet>,Packet> packetsNotifyCache=null;
    /**
     * Weak references to shareable send packets, keyed by class. The map is created lazily inside
     * obtainSendPacket, which is the only code here that reads or writes it. When a referent has
     * been collected, its entry stays in the map until the next request for that class replaces
     * it.
     */
    private static ConcurrentHashMap<Class<? extends SendPacket>,WeakReference<SendPacket>> packetsWeakCacheSend = null;

    /**
     * Drops only the code table. Afterwards getPacketClassFromCode, obtainRecPacket,
     * unPackFromParcel and therefore every create*Packet call return null, and initPakcet returns
     * at once. The notify and send caches are left as they are, so getDefinedPacketCache still
     * returns packets decoded before the call.
     */
    public static  void clean()
    {
        packetsForTransact = null;
    }


    /**
     * Decodes a frame only when its code lies in the config-transfer range. Both bounds are
     * inclusive, so a code equal to PACKET_CONFIG_TRANS_MIN or PACKET_CONFIG_TRANS_MAX is
     * accepted; any other code gives null without touching the table.
     */
    public static ConfigTransPacket createConfigPacket(byte[] datas, int code) {

        if(code<=PacketCode.PACKET_CONFIG_TRANS_MAX&&code>=PacketCode.PACKET_CONFIG_TRANS_MIN){
            // The cast relies on every class registered for an in-range code extending
            // ConfigTransPacket. A null from obtainRecPacket (unknown code, failed construction or
            // failed decode) passes straight through.
            return (ConfigTransPacket) obtainRecPacket(datas, code);
        }
        return null;
    }

    /**
     * Same pattern as createConfigPacket, applied to the control-transfer range, again inclusive
     * at both ends. The cast relies on in-range codes mapping to ControlTransPacket subclasses.
     */
    public static ControlTransPacket createControlPacket(byte[] datas, int code) {
        if(code>=PacketCode.PACKET_CONTROL_TRANS_MIN&&code<=PacketCode.PACKET_CONTROL_TRANS_MAX){
            return (ControlTransPacket) obtainRecPacket(datas, code);
        }
        return null;
    }

    public static NotifyPacket createNotifyPacket(byte[] lpBuffer, int UDCommand) {
        // Only the upper bound is tested here. A lower code goes straight on to obtainRecPacket,
        // which still returns null for PACKET_INVALID or for a code with no registered class.
        if(UDCommand>PacketCode.PACKET_NOTIFY_MAX){ return null; }
        return (NotifyPacket) obtainRecPacket(lpBuffer, UDCommand);
    }


    /**
     * Builds an instance through the class's no-argument constructor, whatever its visibility. It
     * returns null when no such constructor is declared or when construction throws. The exception
     * is only printed, so callers must treat null as the only sign of failure. Both the receive
     * path (through makeRecPacket) and obtainSendPacket use it.
     */
    private static Packet createPacketWithClass(Class<? extends Packet> c)
    {
        Constructor<?> constructor = null;
        try {
            // A class that declares only constructors with parameters has no no-argument
            // constructor, so the lookup throws and the method ends with null.
            constructor = c.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            constructor = null;
        }
        if(constructor==null)
        {
            return null;
        }
        // Needed so that a private or otherwise inaccessible constructor can still be invoked.
        // Without it, newInstance would throw IllegalAccessException and the method would return
        // null.
        constructor.setAccessible(true);
        Packet packet = null;
        try {
            packet = (Packet) constructor.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Still null if any of the caught exceptions occurred.
        return packet;
    }

    /**
     * Returns the most recent packet of class c stored by obtainRecPacket. It returns null when c
     * is null, when the cache has not been created yet, or when no decode of that class has been
     * cached. The value is the live cached object, not a copy made here.
     */
    public static Packet getDefinedPacketCache(Class<? extends Packet> c)
    {
        // The cache field is volatile, so once another thread has created the map this read sees
        // it rather than a stale null.
        if(c!=null&&packetsNotifyCache!=null) {
            return packetsNotifyCache.get(c);
        }
        return null;
    }


    /**
     * Resolves a code against the current table. It gives null for an unregistered code and for
     * any code after clean.
     */
    public static Class<? extends Packet> getPacketClassFromCode(int code)
    {
        // After clean the table is gone, so this guard keeps the lookup from dereferencing null.
        if(packetsForTransact == null){
            return null;
        }
        return packetsForTransact.get(code);
    }

    /**
     * Empty entry point; registration is done by initAllForServer or initPakcet.
     */
    @Deprecated
    public static void init()
    {

    }

    /**
     * Fills the table with a fixed set of notify, control, config, diag and send classes in one
     * pass. It reads no ForTransact annotations, so each code comes from PacketCode alone and need
     * not match the value on the class's own annotation.
     */
    public static void initAllForServer() {
        // Set first, so that from here on initPakcet ignores every class and the table holds only
        // what was registered before this call plus the entries below.
        bIsServer = true;
        // SparseArray.put replaces the value of an existing key, so an entry that initPakcet
        // registered earlier under one of these codes is overwritten by the class given here.
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_AUTOLOCKSTATUSRES, AutoLockStatusRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BACKACC, BackAcc.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES, BigLightOffDelaySetRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BODYSYSFAULT, BodyFault.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CHASSISSYSFAULT, ChassisSysFault.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_DOORSTATUSNOTIFY, DoorStatusNotify.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ECODRIVING, EcoDriving.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_FCPSTATUS, FcpStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_FUELINFO, FuelInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_HAVCTATUS, HvacStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_LIGHTSTATUS, LightStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_NOTACTIVEALARM, NotActiveAlarm.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ODOINFO, OdoInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_POWERFAULT, PowerFault.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_POWERINFO, PowerInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_RPAINFO, RpaInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SPEEDINFO, SpeedInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SRSINFONOTIFY, SRSInfoNotify.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_TPMSSTATUS, TpmsStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_VOLTAGEINFO, VoltageInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BRIGHTNESS, Brightness.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONTRAST, Contrast.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_STEERING_KEY, SteeringKeyStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_PARKING_LAMP, ParkingLamp.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_FUEL_INFO_2, FuelInfo2.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ODO_INFO_2, OdoInfo2.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_WHEEL_RAD, WheelRad.class);

//        power
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_MPU_PWR_ON, MpuPowerOn.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_MPU_PWR_OFF, MpuPowerOff.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SCREEN_CHANGE_REQ, ScreenChangeReq.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_GPU_CHANGE_RES, GpuChangeRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SCREEN_PROTECT_REQ, MpuScreenProtectReq.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_POWER_OFF_DELAY, MpuPowerOffDelay.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_MAINBOARD_TEMP, MainBoardTemp.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_POWER_MODE_REQ, ReqMcuPowerMode.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_LCD_STATUS_RES, LcdStatusRsp.class);
//        tbox
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_MCU_SOFTWARE_INFO, McuSoftwareInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_GPU_SOFTWARE_INFO, GpuSoftwareInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SIM_INFO, SimInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SN_INFO, SnInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_VIN_DID_IMEI_INFO, VinInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CLOCK_SYNC_INFO, ClockSyncInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_GPS_INFO, GpsInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_PRODUCT_INFO, ProductInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_DID_INFO, DidInfo.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_GPS_RESET_RSP, GpsResetRsp.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_GPS_INFO_SET_RSP, GpsInfoSetRsp.class);
//        phone
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST, PhoneShowSoundReq.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_PHONE_EXCEPTION, PhoneExceptionNotify.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_PHONE_STATUS, PhoneStatusNotify.class);
//        control
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_HVAC_VK, HvacInfoVkControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_HVAC_VR, HvacInfoVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_PEPS_VR, PepsInfoVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_WIPER_VR, WiperVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_LAMP_VR, LampVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_CRUISE_VR, CruiseVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_HVSM_VR, HvsmVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_ICMBL_VR, IcmBlVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_WINDOW_VR, WindowVrControl.class);
        packetsForTransact.put(PacketCode.PACKET_CONTROL_TRANS_MSM_VR, MsmVrControl.class);
//        config
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_AUTOLOCKSTATUS, AutoLockSettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_BIGLIGHTOFFDELAY, BigLightOffDelayTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_AUDIO, AudioSettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_BODY, BodySettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_DA, DASettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_HVAC, HvacSettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_LIGHT, LightSettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_SEAT, SeatSettingTrans.class);
        packetsForTransact.put(PacketCode.PACKET_CONFIG_TRANS_RESET, ResetSettingTrans.class);
//       config notify
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_HVAC, ConfigHvacStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_AUDIO, ConfigAudioStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_DA, ConfigDAStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_LIGHT, ConfigLightStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_SEAT, ConfigSeatStatus.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_BODY, ConfigBodyStatus.class);
        // These two codes were already put at the top of this method with the same classes; put
        // simply replaces each value with an identical one, so the table is unchanged.
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_AUTOLOCKSTATUSRES, AutoLockStatusRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_BIGLIGHTCLOSEDELAYSETRES, BigLightOffDelaySetRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_RESET, ConfigReset.class);
//        diag
        packetsForTransact.put(PacketCode.PACKET_DIAG_DIAG_REQ, DiagDiagReq.class);
//         svm
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_RES_QUIT_SVM, ResQuitSvm.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_SVM_SHOW_REQ, SvmShowReq.class);
//        booking charge

        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME, BookingChargeTimeNotify.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME_LEFT, BookingChargeTimeLeft.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME_RES, BookingChargeTimeRes.class);
//        energy flow
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ENERGY_FLOW, EnergyFlowShow.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ENERGY_RECYCLE, EnergyRecycleLevelRes.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_HYBRID_FAULT, HybirdFault.class);
        packetsForTransact.put(PacketCode.PACKET_NOTIFY_ENERGY_RECYVLE_NOTIFY, EnergyRecycleLevelNotify.class);

//        show
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_BRIGHTNESS, SendSetBrightness.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_BRIGHTNESS, SendReqBrightness.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_CONTRAST, SendSetContrast.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_CONTRAST, SendReqContrast.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_VIRTUALBL_BRIGHTNESS, SendSetVirtualBlBrightness.class);
//        power
        packetsForTransact.put(PacketCode.PACKET_SEND_GPU_LCD_OFF, SendGpuLcdOff.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MPU_HEART_BEAT, SendHeartBeat.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MPU_LCD_OFF, SendMpuLcdOff.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MPU_PWR_OFF, SendMpuPwrOff.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MPU_PWR_ON, SendMpuPwrOn.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_OPEN_POWER_IO, SendOpenPowerIo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_MPU_PWR_OFF_DELAY, SendReqMpuPwrOffDelay.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_RES_POWER_MODE, SendResPowerMode.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_RES_SCREEN_PROTECT_CHANGE, SendResScreenProtectChange.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SEND_SCREEN10X_ON, SendScreen10xOn.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_TP_ON, SendSetTPOn.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_VIRTUALBL_ON, SendSetVirtualBlOn.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_LCD_PWR, SendSetLcdPwr.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_LCD_STATUS, SendReqLcdStatus.class);
//        car info
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_CAR_INFO_SWITCH, SendSetCarInfoSwitch.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MPU_KEY_INFO, SendMpuKeyInfo.class);
//        diag
        packetsForTransact.put(PacketCode.PACKET_SEND_DIAG_RES, SendDiagRes.class);
//        phone
        packetsForTransact.put(PacketCode.PACKET_SEND_CALL_DIAL_REQ, SendCallDialReq.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_CALL_HANG_UP, SendCallHangUp.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_CALL_INTERRUPT, SendCallInterrupt.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_CALL_SWITCH_RSP, SendCallSwitchRSP.class);
//        tbox
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_DEVICE_INFO, SendReqDeviceInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_GPU_VERSION, SendReqGpuVersion.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_MCU_VERSION, SendReqMcuVersion.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_SIM_INFO, SendReqSimInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_TIME_SYNC, SendReqTimeSync.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_SN_INFO, SendReqSnInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_GPS_INFO, SendReqGpsSync.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_PRODUCT_INFO, SendReqProductSync.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_DID_INFO, SendReqDidInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_GPS_RESET, SendReqGpsReset.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_GPS_INFO_SET, SendReqGpsInfoSetting.class);
//        config
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_CAR_CONFIG_SWITCH, SendSetCarConfigSwitch.class);
//        svm
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_QUIT_SVM, ReqQuitSvm.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SVM_MOTION_NOTIFY, SvmMotionNotify.class);
        // booking charge
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_BOOKING_CHARGE_TIME, SendSetBookingCharge.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_SET_BOOKING_CHARGE_ON, SendBookingChargeShow.class);

 //        energy flow
        packetsForTransact.put(PacketCode.PACKET_SEND_REQ_RECYCLE_LEVEL, SendSetEnergyFlowReq.class);



//        media, time, call, tuner and navigation info
        packetsForTransact.put(PacketCode.PACKET_SEND_MEDIA_CONNECT_STATE, SendMediaConnectState.class);

        packetsForTransact.put(PacketCode.PACKET_SEND_MEDIA_INFO, SendMediaInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_ACU_TIME, SendACUTime.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_BTCALL_INFO, SendBTCallInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_TUNER_INFO, SendTunerInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_GPS_INFO, SendGPSInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_NAVI_INFO, SendNaviInfo.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_POS_INFO, SendPosInfo.class);

//        mcu upgrade
        packetsForTransact.put(PacketCode.PACKET_SEND_MCU_UPGRADE_START_REQ, SendMcuUpgradeStartReq.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MCU_UPGRADE_DOWNLOAD_REQ, SendMcuUpgradeDownloadReq.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MCU_UPGRADE_STOP_REQ, SendMcuUpgradeStopReq.class);
        packetsForTransact.put(PacketCode.PACKET_SEND_MCU_UPGRADE_MCU_STATUS_RSP, SendMcuUpgradeMcuStatusRsp.class);

        String logText = "packetsForTransact size:"+packetsForTransact.size();
    }

    /**
     * Registers one class under the code from its ForTransact annotation, for processes that never
     * call initAllForServer. It does nothing for a null class, in server mode, after clean, or
     * when the class has no ForTransact annotation. Example: if classes A and B carry the same
     * annotation value and A is registered first, B's call finds the slot taken and returns, so A
     * keeps the code.
     */
    public static void initPakcet(Class<? extends Packet> c) {
        if(c==null||bIsServer||(packetsForTransact==null)){
            return;
        }
        ForTransact forTransact = c.getAnnotation(ForTransact.class);
        if(forTransact==null)
        {
            return;
        }
        // The lookup and the append run under one lock on the table. Two threads registering
        // classes with the same code therefore cannot both see an empty slot, and the first class
        // registered for a code keeps it.
        synchronized (packetsForTransact) {
            if(packetsForTransact.get(forTransact.value())!=null)
            {
                return ;
            }
            // append behaves like put, but is quicker when the key is larger than every key
            // already present.
            packetsForTransact.append(forTransact.value(), c);
            String logText = "packetsForTransact "+packetsForTransact.size();
        }
    }

    /**
     * Receive-path factory; any failure surfaces as null, just as in createPacketWithClass.
     */
    private static Packet makeRecPacket(Class<? extends Packet> clazz) {
        return createPacketWithClass(clazz);
    }

    /**
     * Shared decoder behind the three create*Packet methods. It looks up the class for the code,
     * builds a fresh instance, initialises it, decodes the bytes, then stores the decoded result
     * as the newest packet of that class. It returns null at the first step that fails, and a null
     * decode result is returned without touching the cache.
     */
    private static Packet obtainRecPacket(byte[] data, int UDCommand) {
        if(packetsForTransact==null){
            return null;
        }
        // If the check on the code does not pass, the call ends with null, so PACKET_INVALID never
        // reaches the table lookup.
        if(!AssertUtils.softCheckArgument(UDCommand!=PacketCode.PACKET_INVALID))
        {
            return null;
        }
        // Codes are matched exactly. A code registered by neither initAllForServer nor initPakcet
        // yields null, so a frame type only becomes decodable once its class is in the table.
        Class<? extends Packet> clazz = packetsForTransact.get(UDCommand);
        if (clazz == null) {
            return null;
        }

        // Every frame gets a new instance; the cached packet is only passed to decode as the
        // previous value and is never the object being filled.
        Packet packet = makeRecPacket(clazz);
        if(packet==null)
        {
            return null;
        }
        // init runs on the fresh instance before decode, so decode always works on an initialised
        // packet.
        packet.init();
        Packet result =null;

        // The very first decode in the process happens while the cache is still null, so it is
        // done without a previous packet, even for a class whose annotation asks for one. Example:
        // for the first two frames of a USE_PRE class in a fresh process, the first is decoded
        // against null and the second against the first frame's result.
        if(packetsNotifyCache == null)
        {
            result =  packet.decode(data, null);
            // Created once under the lock, so a decode racing on another thread keeps this map.
            synchronized (PacketMgr.class)
            {
                if(packetsNotifyCache == null)
                {
                    packetsNotifyCache = new ConcurrentHashMap<>();
                }
            }
        }else
        {
            // A class without a ForTransact annotation falls through to the plain decode below.
            ForTransact forTransact = clazz.getAnnotation(ForTransact.class);
            // policy 1 decodes against the last cached packet of this class
            if(forTransact!=null&&forTransact.policyValidate()==ForTransact.USE_PRE)
            {
                // Null when no earlier decode of this class has been cached, so the first cached
                // frame of a class is decoded against null here as well.
                Packet defPacket = getDefinedPacketCache(clazz);
                result = packet.decode(data, defPacket);
            }else
            {
                 result = packet.decode(data, null);
            }
        }

        // A failed decode leaves the earlier cached packet in place, so the next USE_PRE decode of
        // this class still uses the last good result.
        if(result == null)
        {
            String logText = clazz.getSimpleName();
            return result;
        }
        // The cache update comes after printMethod inside the try. If printMethod throws, the
        // exception is printed, the cache keeps its older entry, and the decoded result is still
        // returned.
        try {
            result.printMethod();
            // Keyed by class, not by code, so each class keeps only its newest result. The map is
            // non-null here because the branch above either created it or found it already set.
            packetsNotifyCache.put(clazz, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the put succeeded, the returned object is the cached one. A caller that changes it
        // also changes what getDefinedPacketCache and the next USE_PRE decode of that class see.
        return result;
    }

    /**
     * Returns null for a null or unannotated class. Without isCanBufSendPacket a new instance is
     * built on every call. With it, callers share one instance per class for as long as something
     * keeps it strongly reachable, so they also share its field values. Synchronized, so callers
     * on several threads get the same instance.
     */
    public static synchronized <T extends SendPacket> T obtainSendPacket(Class<T> c)
    {
        if(c==null)
        {
            return null;
        }

        // Send classes without a ForTransact annotation are refused, even though
        // createPacketWithClass could build them.
        ForTransact forTransact = c.getAnnotation(ForTransact.class);
        if(forTransact==null)
        {
            return null;
        }
        // On this path the weak cache is neither read nor created, so repeated calls never share
        // state.
        if(!forTransact.isCanBufSendPacket())
        {
            return (T)createPacketWithClass(c);
        }
        // The map is created on the first cacheable request; the method being synchronized keeps
        // two threads from creating it twice or racing on the lookup below.
        if(packetsWeakCacheSend==null)
        {
           packetsWeakCacheSend = new ConcurrentHashMap<>();
        }else {
            // A class requested for the first time has no entry, so the entry is checked before it
            // is dereferenced.
            if (packetsWeakCacheSend.get(c) != null) {
                // get() returns null once the garbage collector has cleared the instance, which
                // can only happen after no caller holds it strongly; a fresh one is then built
                // below.
                SendPacket packetFromCache =  packetsWeakCacheSend.get(c).get();
                if (packetFromCache != null) {
                    return (T) packetFromCache;
                }
            }
        }

        // If construction fails, a WeakReference to null is stored and null is returned, so the
        // next call sees an empty reference and tries again. Example: caller A gets instance P and
        // keeps it, and caller B's request then also returns P. Once both drop P and it is
        // collected, the next request builds and caches a new instance.
        SendPacket packet = (SendPacket)createPacketWithClass(c);
        packetsWeakCacheSend.put(c, new WeakReference<SendPacket>(packet));

        return (T)packet;
    }

    /**
     * Rebuilds a packet from a Parcel whose next int is the command code, followed by that
     * packet's own data. It returns null for a null parcel, after clean, for an unregistered code,
     * or when the class cannot be constructed. Unlike obtainRecPacket, it neither calls init nor
     * touches the notify cache.
     */
    public static Packet unPackFromParcel(Parcel parcel) {
        Packet packet = null;
        if(parcel ==null||packetsForTransact==null)
        {
            return null;
        }
        // Reading the code moves the parcel past it, so createFromParcel starts at the packet's
        // own fields. When the code is unknown the int has still been consumed.
        int UDCommand = parcel.readInt();
        Class<? extends Packet> clazz = packetsForTransact.get(UDCommand);
        if(clazz==null)
        {
            return null;
        }
        Constructor<?> constructor = null;
        try {
            // Same reflective construction as createPacketWithClass, written out here: failures
            // are printed and leave packet null.
            constructor = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            constructor = null;
        }
        if(constructor==null)
        {
            return null;
        }
        constructor.setAccessible(true);
        try {
            packet = (Packet) constructor.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        if(UDCommand == PacketCode.PACKET_CONTROL_TRANS_HVAC_VK)
        {
            String logText = "unPackFromParcel obj:"+packet;
        }
        // A failed construction leaves packet null, and null is returned without reading anything
        // more from the parcel.
        if(packet != null)
        {
            // The freshly built instance serves as a factory: whatever createFromParcel returns
            // replaces it as the result.
            packet = packet.createFromParcel(parcel);
        }
        return packet;
    }

}
