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
     * Send packets cached per class through weak references, so the collector can reclaim an
     * instance once no caller holds it. Created on the first buffered obtainSendPacket call.
     */
    private static ConcurrentHashMap<Class<? extends SendPacket>,WeakReference<SendPacket>> packetsWeakCacheSend = null;

    /**
     * After this every lookup, decode and unparcel returns null and initPakcet does nothing;
     * initAllForServer must not be called afterwards because it writes into the table without a
     * null check.
     */
    public static  void clean()
    {
        packetsForTransact = null;
    }


    /**
     * Only codes from 5000 to 7000, both ends included, are decoded here; any other code returns
     * null without touching the table or the cache.
     */
    public static ConfigTransPacket createConfigPacket(byte[] datas, int code) {

        if(code<=7000&&code>=5000){
            return (ConfigTransPacket) obtainRecPacket(datas, code);
        }
        return null;
    }

    public static ControlTransPacket createControlPacket(byte[] datas, int code) {
        // Only codes from 1000 to 4000, both ends included, are decoded here; others return null.
        if(code>=1000&&code<=4000){
            return (ControlTransPacket) obtainRecPacket(datas, code);
        }
        return null;
    }

    public static NotifyPacket createNotifyPacket(byte[] lpBuffer, int UDCommand) {
        // Every code up to 999 passes this check, including zero and negative values, so the table
        // and the check in obtainRecPacket are what filter them.
        if(UDCommand>999){ return null; }
        return (NotifyPacket) obtainRecPacket(lpBuffer, UDCommand);
    }


    /**
     * Needs a no-argument constructor; setAccessible lets a private one be used as well. Any
     * reflective failure, including an exception thrown inside the constructor, is printed and
     * turned into a null return, so callers must check for null.
     */
    private static Packet createPacketWithClass(Class<? extends Packet> c)
    {
        Constructor<?> c0 = null;
        try {
            c0 = c.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            c0 = null;
        }
        if(c0==null)
        {
            return null;
        }
        c0.setAccessible(true);
        Packet packet = null;
        try {
            packet = (Packet) c0.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Returns null until the first packet has been received, and for any class with no successful
     * decode yet.
     */
    public static Packet getDefinedPacketCache(Class<? extends Packet> c)
    {
        if(c!=null&&packetsNotifyCache!=null) {
            return packetsNotifyCache.get(c);
        }
        return null;
    }


    /**
     * Returns null after clean() or for a code that was never registered.
     */
    public static Class<? extends Packet> getPacketClassFromCode(int code)
    {
        if(packetsForTransact == null){
            return null;
        }
        return packetsForTransact.get(code);
    }

    @Deprecated
    public static void init()
    {

    }

    /**
     * Fills the table with every known class. bIsServer is set first, so initPakcet ignores
     * annotation-based registration from then on and this table is final. put replaces an existing
     * key, so writing the same code twice keeps the last class. Code ranges: below 1000 notify,
     * 1000 to 4000 control, 5000 to 7000 config, 10000 and up send packets. Send codes fall
     * outside every create range, so they are reached only through unPackFromParcel or
     * getPacketClassFromCode. Must run before clean(), since it writes into the table without a
     * null check.
     */
    public static void initAllForServer() {
        bIsServer = true;
        packetsForTransact.put(301, AutoLockStatusRes.class);
        packetsForTransact.put(2, BackAcc.class);
        packetsForTransact.put(302, BigLightOffDelaySetRes.class);
        packetsForTransact.put(4, BodyFault.class);
        packetsForTransact.put(6, ChassisSysFault.class);
        packetsForTransact.put(7, DoorStatusNotify.class);
        packetsForTransact.put(8, EcoDriving.class);
        packetsForTransact.put(11, FcpStatus.class);
        packetsForTransact.put(12, FuelInfo.class);
        packetsForTransact.put(0, HvacStatus.class);
        packetsForTransact.put(13, LightStatus.class);
        packetsForTransact.put(15, NotActiveAlarm.class);
        packetsForTransact.put(14, OdoInfo.class);
        packetsForTransact.put(9, PowerFault.class);
        packetsForTransact.put(10, PowerInfo.class);
        packetsForTransact.put(16, RpaInfo.class);
        packetsForTransact.put(5, SpeedInfo.class);
        packetsForTransact.put(17, SRSInfoNotify.class);
        packetsForTransact.put(18, TpmsStatus.class);
        packetsForTransact.put(19, VoltageInfo.class);
        packetsForTransact.put(20, Brightness.class);
        packetsForTransact.put(22, Contrast.class);
        packetsForTransact.put(26, SteeringKeyStatus.class);
        packetsForTransact.put(27, ParkingLamp.class);
        // Hex codes: 0x20 is 32, 0x1f is 31 and 0x29 is 41, so these sit with the other small
        // notify codes.
        packetsForTransact.put(0x20, FuelInfo2.class);
        packetsForTransact.put(0x1f, OdoInfo2.class);
        packetsForTransact.put(0x29, WheelRad.class);

//        power
        packetsForTransact.put(401, MpuPowerOn.class);
        packetsForTransact.put(402, MpuPowerOff.class);
        packetsForTransact.put(403, ScreenChangeReq.class);
        packetsForTransact.put(404, GpuChangeRes.class);
        packetsForTransact.put(406, MpuScreenProtectReq.class);
        packetsForTransact.put(407, MpuPowerOffDelay.class);
        packetsForTransact.put(410, MainBoardTemp.class);
        packetsForTransact.put(405, ReqMcuPowerMode.class);
        packetsForTransact.put(408, LcdStatusRsp.class);
//        tbox
        packetsForTransact.put(501, McuSoftwareInfo.class);
        packetsForTransact.put(502, GpuSoftwareInfo.class);
        packetsForTransact.put(503, SimInfo.class);
        packetsForTransact.put(504, SnInfo.class);
        packetsForTransact.put(505, VinInfo.class);
        packetsForTransact.put(506, ClockSyncInfo.class);
        packetsForTransact.put(507, GpsInfo.class);
        packetsForTransact.put(508, ProductInfo.class);
        packetsForTransact.put(509, DidInfo.class);
        packetsForTransact.put(510, GpsResetRsp.class);
        packetsForTransact.put(511, GpsInfoSetRsp.class);
//        phone
        packetsForTransact.put(601, PhoneShowSoundReq.class);
        packetsForTransact.put(603, PhoneExceptionNotify.class);
        packetsForTransact.put(602, PhoneStatusNotify.class);
//        control
        packetsForTransact.put(1011, HvacInfoVkControl.class);
        packetsForTransact.put(1012, HvacInfoVrControl.class);
        packetsForTransact.put(1013, PepsInfoVrControl.class);
        packetsForTransact.put(1016, WiperVrControl.class);
        packetsForTransact.put(1017, LampVrControl.class);
        packetsForTransact.put(1018, CruiseVrControl.class);
        packetsForTransact.put(1014, HvsmVrControl.class);
        packetsForTransact.put(1019, IcmBlVrControl.class);
        packetsForTransact.put(1015, WindowVrControl.class);
        packetsForTransact.put(1020, MsmVrControl.class);
//        config
        packetsForTransact.put(5007, AutoLockSettingTrans.class);
        packetsForTransact.put(5008, BigLightOffDelayTrans.class);
        packetsForTransact.put(5006, AudioSettingTrans.class);
        packetsForTransact.put(5004, BodySettingTrans.class);
        packetsForTransact.put(5003, DASettingTrans.class);
        packetsForTransact.put(5001, HvacSettingTrans.class);
        packetsForTransact.put(5005, LightSettingTrans.class);
        packetsForTransact.put(5002, SeatSettingTrans.class);
        packetsForTransact.put(5009, ResetSettingTrans.class);
//       config notify
        packetsForTransact.put(201, ConfigHvacStatus.class);
        packetsForTransact.put(205, ConfigAudioStatus.class);
        packetsForTransact.put(203, ConfigDAStatus.class);
        packetsForTransact.put(204, ConfigLightStatus.class);
        packetsForTransact.put(202, ConfigSeatStatus.class);
        packetsForTransact.put(206, ConfigBodyStatus.class);
        packetsForTransact.put(301, AutoLockStatusRes.class);
        packetsForTransact.put(302, BigLightOffDelaySetRes.class);
        packetsForTransact.put(303, ConfigReset.class);
//        diag
        packetsForTransact.put(710, DiagDiagReq.class);
//         svm
        packetsForTransact.put(901, ResQuitSvm.class);
        packetsForTransact.put(902, SvmShowReq.class);
//        booking charge

        packetsForTransact.put(111, BookingChargeTimeNotify.class);
        packetsForTransact.put(112, BookingChargeTimeLeft.class);
        packetsForTransact.put(113, BookingChargeTimeRes.class);
//        energy flow
        packetsForTransact.put(102, EnergyFlowShow.class);
        packetsForTransact.put(103, EnergyRecycleLevelRes.class);
        packetsForTransact.put(101, HybirdFault.class);
        packetsForTransact.put(104, EnergyRecycleLevelNotify.class);

//        show
        packetsForTransact.put(10001, SendSetBrightness.class);
        packetsForTransact.put(10002, SendReqBrightness.class);
        packetsForTransact.put(10003, SendSetContrast.class);
        packetsForTransact.put(10004, SendReqContrast.class);
        packetsForTransact.put(10005, SendSetVirtualBlBrightness.class);
//        power
        packetsForTransact.put(10106, SendGpuLcdOff.class);
        packetsForTransact.put(10103, SendHeartBeat.class);
        packetsForTransact.put(10105, SendMpuLcdOff.class);
        packetsForTransact.put(10102, SendMpuPwrOff.class);
        packetsForTransact.put(10101, SendMpuPwrOn.class);
        packetsForTransact.put(10104, SendOpenPowerIo.class);
        packetsForTransact.put(10109, SendReqMpuPwrOffDelay.class);
        packetsForTransact.put(10107, SendResPowerMode.class);
        packetsForTransact.put(10108, SendResScreenProtectChange.class);
        packetsForTransact.put(10110, SendScreen10xOn.class);
        packetsForTransact.put(10111, SendSetTPOn.class);
        packetsForTransact.put(10112, SendSetVirtualBlOn.class);
        packetsForTransact.put(10113, SendSetLcdPwr.class);
        packetsForTransact.put(10114, SendReqLcdStatus.class);
//        car info
        packetsForTransact.put(10601, SendSetCarInfoSwitch.class);
        packetsForTransact.put(10602, SendMpuKeyInfo.class);
//        diag
        packetsForTransact.put(10401, SendDiagRes.class);
//        phone
        packetsForTransact.put(10501, SendCallDialReq.class);
        packetsForTransact.put(10503, SendCallHangUp.class);
        packetsForTransact.put(10504, SendCallInterrupt.class);
        packetsForTransact.put(10502, SendCallSwitchRSP.class);
//        tbox
        packetsForTransact.put(10305, SendReqDeviceInfo.class);
        packetsForTransact.put(10302, SendReqGpuVersion.class);
        packetsForTransact.put(10301, SendReqMcuVersion.class);
        packetsForTransact.put(10303, SendReqSimInfo.class);
        packetsForTransact.put(10306, SendReqTimeSync.class);
        packetsForTransact.put(10304, SendReqSnInfo.class);
        packetsForTransact.put(10307, SendReqGpsSync.class);
        packetsForTransact.put(10308, SendReqProductSync.class);
        packetsForTransact.put(10309, SendReqDidInfo.class);
        packetsForTransact.put(10310, SendReqGpsReset.class);
        packetsForTransact.put(10311, SendReqGpsInfoSetting.class);
//        config
        packetsForTransact.put(10209, SendSetCarConfigSwitch.class);
//        svm
        packetsForTransact.put(10701, ReqQuitSvm.class);
        packetsForTransact.put(10702, SvmMotionNotify.class);
        // booking charge
        packetsForTransact.put(11103, SendSetBookingCharge.class);
        packetsForTransact.put(11102, SendBookingChargeShow.class);

 //        energy flow
        packetsForTransact.put(11001, SendSetEnergyFlowReq.class);



//        media, time, call, tuner and navigation info
        packetsForTransact.put(11201, SendMediaConnectState.class);

        packetsForTransact.put(11202, SendMediaInfo.class);
        packetsForTransact.put(11203, SendACUTime.class);
        packetsForTransact.put(11204, SendBTCallInfo.class);
        packetsForTransact.put(11205, SendTunerInfo.class);
        packetsForTransact.put(11206, SendGPSInfo.class);
        packetsForTransact.put(11207, SendNaviInfo.class);
        packetsForTransact.put(11208, SendPosInfo.class);

//        mcu upgrade
        packetsForTransact.put(11301, SendMcuUpgradeStartReq.class);
        packetsForTransact.put(11302, SendMcuUpgradeDownloadReq.class);
        packetsForTransact.put(11303, SendMcuUpgradeStopReq.class);
        packetsForTransact.put(11304, SendMcuUpgradeMcuStatusRsp.class);

        String md5 = "packetsForTransact size:"+packetsForTransact.size();
    }

    /**
     * Registers a class under the code from its ForTransact annotation. Does nothing for null, for
     * an unannotated class, after initAllForServer, or after clean().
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
        // Check and insert run under the table's lock so two threads cannot register the same
        // code; the first class registered for a code wins and later ones are ignored.
        synchronized (packetsForTransact) {
            if(packetsForTransact.get(forTransact.value())!=null)
            {
                return ;
            }
            // SparseArray.append is quickest when the key is larger than every key already present
            // and falls back to an ordinary insert otherwise, so codes may arrive in any order.
            packetsForTransact.append(forTransact.value(), c);
            String md5 = "packetsForTransact "+packetsForTransact.size();
        }
    }

    private static Packet makeRecPacket(Class<? extends Packet> clazz) {
        return createPacketWithClass(clazz);
    }

    /**
     * Builds a fresh instance for the code and decodes the bytes into it. Returns null when the
     * table was cleared, the code is -10, the code has no registered class, the class has no
     * usable no-argument constructor, or decode returns null.
     */
    private static Packet obtainRecPacket(byte[] data, int UDCommand) {
        if(packetsForTransact==null){
            return null;
        }
        // A code of -10 is turned away before lookup; the result of softCheckArgument decides
        // whether to go on.
        if(!AssertUtils.softCheckArgument(UDCommand!=-10))
        {
            return null;
        }
        Class<? extends Packet> clazz = packetsForTransact.get(UDCommand);
        if (clazz == null) {
            return null;
        }

        Packet packet = makeRecPacket(clazz);
        if(packet==null)
        {
            return null;
        }
        // init runs on every fresh instance before decode, so decode always sees an initialised
        // packet.
        packet.init();
        Packet result =null;

        // The cache map is created only after the very first decode, so that first packet is
        // decoded against null even when its class asks for policy 1. Every later packet sees a
        // map, which may still hold no entry for its class.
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
            ForTransact forTransact = clazz.getAnnotation(ForTransact.class);
            // policy 1 decodes against the last cached packet of this class
            if(forTransact!=null&&forTransact.policyValidate()==1)
            {
                // This is null until a packet of the same class has been decoded and cached, so
                // policy 1 decoders must accept a null previous packet.
                Packet defPacket = getDefinedPacketCache(clazz);
                result = packet.decode(data, defPacket);
            }else
            {
                 result = packet.decode(data, null);
            }
        }

        // A null result is not cached, so the entry from the last good decode of this class stays
        // in place for later policy 1 decodes.
        if(result == null)
        {
            String md5 = clazz.getSimpleName();
            return result;
        }
        // The cache is updated only after printMethod returns; if printMethod throws, the
        // exception is caught, the packet is still returned, and the cache keeps its older entry.
        try {
            result.printMethod();
            // One entry per class: each good decode replaces the previous one, so the cache always
            // holds the latest packet of each class.
            packetsNotifyCache.put(clazz, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

        ForTransact forTransact = c.getAnnotation(ForTransact.class);
        if(forTransact==null)
        {
            return null;
        }
        if(!forTransact.isCanBufSendPacket())
        {
            return (T)createPacketWithClass(c);
        }
        if(packetsWeakCacheSend==null)
        {
           packetsWeakCacheSend = new ConcurrentHashMap<>();
        }else {
            // The weak reference may have been cleared by the collector; in that case a new
            // instance is built below and replaces the entry.
            if (packetsWeakCacheSend.get(c) != null) {
                SendPacket packetFromCache =  packetsWeakCacheSend.get(c).get();
                if (packetFromCache != null) {
                    return (T) packetFromCache;
                }
            }
        }

        // If construction fails, a reference to null is stored, and the next call builds again
        // instead of returning a cached instance.
        SendPacket u = (SendPacket)createPacketWithClass(c);
        packetsWeakCacheSend.put(c, new WeakReference<SendPacket>(u));

        return (T)u;
    }

    /**
     * The parcel must start with the command code; it is read here, and createFromParcel reads the
     * rest from the position after it. Returns null for a null parcel, a cleared table, an unknown
     * code or a failed construction; in the last two cases the rest of the parcel is left unread.
     */
    public static Packet unPackFromParcel(Parcel mParcel) {
        Packet packet = null;
        if(mParcel ==null||packetsForTransact==null)
        {
            return null;
        }
        int UDCommand = mParcel.readInt();
        Class<? extends Packet> clazz = packetsForTransact.get(UDCommand);
        if(clazz==null)
        {
            return null;
        }
        Constructor<?> c0 = null;
        try {
            c0 = clazz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            c0 = null;
        }
        if(c0==null)
        {
            return null;
        }
        c0.setAccessible(true);
        try {
            packet = (Packet) c0.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        if(UDCommand == 1011)
        {
            String md5 = "unPackFromParcel obj:"+packet;
        }
        if(packet != null)
        {
            // The object returned by createFromParcel replaces the empty instance built above, so
            // the result may be a different object from the one constructed here.
            packet = packet.createFromParcel(mParcel);
        }
        return packet;
    }

}
