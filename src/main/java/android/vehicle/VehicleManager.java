/*
 * Client-side front end to an IVehicleManager service that builds outgoing packets, reads cached
 * incoming packets and routes service notifications to caller listeners. Outgoing commands are
 * built or obtained as packet objects, checked by their own setters, then sent through
 * sendPacketToMcu. Reads go through getDefinedPacketCache, which looks up the packet code from the
 * class's ForTransact annotation and asks the service for its stored packet. Listeners are wrapped
 * in ListenerTransport binder stubs, kept in a synchronized map, and each incoming packet is
 * posted to a Handler so the listener runs on the chosen looper. Missing data shows up as -1, null
 * or false, never as an exception.
 */
package android.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.pettytrumpchi.SendPettyTrumpchiInfoFunc;
import android.vehicle.listeners.VehicleConfigListener;
import android.vehicle.listeners.VehicleDiagListener;
import android.vehicle.listeners.VehicleInfoListener;
import android.vehicle.listeners.VehicleListenerBase;
import android.vehicle.listeners.VehicleNotifyListenerProxy;
import android.vehicle.listeners.VehiclePhoneListener;
import android.vehicle.listeners.VehiclePowerInfoListener;
import android.vehicle.listeners.wrapper.PowerListenerForPMService;
import android.vehicle.packetCodec.CodecMgr;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.ControlTransPacket;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.configTransPackets.BodySettingTrans;
import android.vehicle.packets.configTransPackets.DASettingTrans;
import android.vehicle.packets.configTransPackets.HvacSettingTrans;
import android.vehicle.packets.configTransPackets.LightSettingTrans;
import android.vehicle.packets.configTransPackets.ResetSettingTrans;
import android.vehicle.packets.configTransPackets.SeatSettingTrans;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVrControl;
import android.vehicle.packets.controlTransPackets.PepsInfoVrControl;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeNotify;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;
import android.vehicle.packets.notifyPackets.tboxinfo.ClockSyncInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.GpuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.McuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.ParkingLamp;
import android.vehicle.packets.notifyPackets.tboxinfo.SimInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SnInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.VinInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;
import android.vehicle.packets.notifyPackets.vehicleInfo.DoorStatusNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.VoltageInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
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
import android.vehicle.status.PacketStatusListener;

import gaei.thundersoft.backup.SettingBackup;

import java.util.HashMap;
import java.util.List;

public class VehicleManager
{
    public static final String TAG = "VehicleManager";

    /**
     * Platform indices 0 to 8. getPlatformBackup maps an unset stored value of -1 to 0, which
     * equals VEHICLE_PLATFORM_A32.
     */
    public static final int VEHICLE_PLATFORM_A32 = 0;
    public static final int VEHICLE_PLATFORM_A5H = 1;
    public static final int VEHICLE_PLATFORM_A5HEV = 2;
    public static final int VEHICLE_PLATFORM_A16 = 3;
    public static final int  VEHICLE_PLATFORM_A7M = 4;
    public static final int  VEHICLE_PLATFORM_A30 = 5;
    public static final int VEHICLE_PLATFORM_A10 = 6;
    public static final int VEHICLE_PLATFORM_A06 = 7;
    public static final int VEHICLE_PLATFORM_A35 = 8;

    /**
     * Vehicle type indices. getVehicleTypeBackup maps an unset stored value of -1 to 0, which
     * equals VEHICLE_TYPE_CUSTOM.
     */
    public static final int VEHICLE_TYPE_CUSTOM = 0;
    public static final int VEHICLE_TYPE_EV = 1;
    public static final int VEHICLE_TYPE_PHEV = 2;

    /**
     * Static, so it is shared by every VehicleManager instance. Each constructor call replaces it,
     * and the most recently built manager's context and service win.
     */
    public static SendPettyTrumpchiInfoFunc m_SendPettyTrumpchiInfoFunc;

    /**
     * Maps each caller listener to the binder transport registered for it, so removal can find the
     * same transport object the service was given. Access goes through a lock on this map itself,
     * held by both wrapListener and removeVehicleUpdates.
     */
    private HashMap<VehicleListenerBase, ListenerTransport> m_mapListeners = new HashMap<VehicleListenerBase, ListenerTransport>();
    /**
     * getDefinedPacketCache and the two VR check methods test this for null before use. The other
     * remote calls expect it to be set.
     */
    private final IVehicleManager mService;
    private final Context mContext;

    /**
     * Both static init calls run again on every construction, and the static function object is
     * rebuilt with this instance's context and service.
     */
    public VehicleManager(Context ctx, IVehicleManager service)
    {
        mService = service;
        mContext = ctx;

        PacketMgr.init();
        CodecMgr.init();

        m_SendPettyTrumpchiInfoFunc = new SendPettyTrumpchiInfoFunc(ctx, service);
    }

    /**
     * Renders the string's bytes, in the platform default charset, as two hex digits each followed
     * by a comma. For example, "AB" yields "41,42,".
     */
    private void printByte(String value){
        byte[] bytes = value.getBytes();
        String byteString = new String();
        for (int i=0;i<bytes.length;i++){
            byteString += String.format("%02x,", bytes[i]);
        }
    }

    /**
     * Only a SendPacket whose isValidSendPacket() is true reaches the service, and any other
     * Packet returns false at once. The result is the service's own boolean. A RemoteException is
     * printed and turned into false, so callers cannot tell a transport failure from a refused
     * packet.
     */
    private boolean sendPacketToMcu(Packet send_pkt)
    {
        if(send_pkt instanceof SendPacket) {
            if(((SendPacket) send_pkt).isValidSendPacket()) {

                try
                {
                    return mService.sendPacket(send_pkt);
                }
                catch (RemoteException e)
                {
                    e.printStackTrace();
                    return false;
                }
            }
            else
            {
                String logText = "sendPacketToMcu "+send_pkt.getClass().getSimpleName()+"sendpacket is not valid";
                return false;
            }
        }

        String logText = "sendPacketToMcu "+send_pkt.getClass().getSimpleName()+"packet is not valid";
        return false;
    }

    /**
     * Returns the existing transport when the listener is already registered. In that case the
     * looper argument is ignored: registering listener L with looper A and then again with looper
     * B keeps delivering on A. A null listener yields a null transport.
     */
    private ListenerTransport wrapListener(VehicleListenerBase base, Looper looper)
    {
        if(base == null)
        {
            return null;
        }

        synchronized (m_mapListeners)
        {
            // Looking up and then putting under one lock keeps two threads registering the same
            // listener from building two transports.
            ListenerTransport transport = m_mapListeners.get(base);
            if(transport == null)
                transport = new ListenerTransport(base, looper);
            m_mapListeners.put(base, transport);
            return transport;
        }
    }

    /**
     * 异步请求VIN码数据
     */
    public void asyncReqVnInfo()
    {
        // The VIN request travels as a SendReqDeviceInfo packet. getVinInfo calls this whenever no
        // VinInfo is cached. Like the other async requests here, it drops the send result, so a
        // refused request goes unnoticed.
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqDeviceInfo.class));
    }

    /**
     * 异步请求产品相关数据
     */
    public void asyncReqProductSync()
    {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqProductSync.class));
    }

    /**
     * 异步请求Gps相关数据
     */
    public void asyncReqGpsSync()
    {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqGpsSync.class));
    }

    /**
     * 异步请求SIM卡相关数据
     */
    public void asyncReqSimInfo()
    {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqSimInfo.class));
    }

    /**
     * 异步请求序列号
     */
    public void asyncReqSnInfo()
    {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqSnInfo.class));
    }

    /**
     * 异步请求DID相关数据
     */
    public void asyncReqDidInfo()
    {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqDidInfo.class));
    }

    /**
     * 异步请求背光亮度（空实现）
     */
    public void asyncRequestBrightness()
    {
    }

    /**
     * 异步请求屏幕对比度（空实现）
     */
    public void asyncRequestContrast()
    {
    }

    /**
     * 添加车辆信息的监听器
     */
    public void requestVehicleInfoUpdates(String domain, long intervalTime, VehicleInfoListener listener, Looper looper)
    {
        // Registration depends only on the listener and looper; domain and intervalTime pass
        // through requestVehicleDefinedUpdates without being used there.
        requestVehicleDefinedUpdates(domain, intervalTime, listener, looper);
    }

    /**
     * 添加电源的监听器
     */
    public void requestVehiclePowerModeWrapperUpdates(String domain, long intervalTime, final PowerListenerForPMService listener, Looper looper)
    {
        // A null listener returns here. The other request methods pass null on, where wrapListener
        // turns it into a null transport that is still handed to the service.
        if (listener == null)
        {
            return;
        }

        // A new adapter is created on every call and is never returned, so its map entry is keyed
        // by an object no caller holds. Calling this twice registers two adapters that both
        // forward to the same listener.
        requestVehicleDefinedUpdates(domain, intervalTime, new VehiclePowerInfoListener()
        {
            // Remembers the power key state from the previous FcpStatus, so a press is reported
            // only on the release edge.
            boolean m_bIsPwrDown = false;

            @Override
            public void onPowerKeyDown(FcpStatus fcpstatus)
            {
                // Trace: if the states arrive as pressed, pressed, released, onPowerKeyPress fires
                // once, on the third packet. A lone released state never fires, because the
                // remembered state is still false.
                if(m_bIsPwrDown && !fcpstatus.isPWRPress())
                    listener.onPowerKeyPress();

                // Updated only after the comparison, so the check above always sees the previous
                // packet's state.
                m_bIsPwrDown = fcpstatus.isPWRPress();
            }

            @Override
            public void onPowerOffReq(MpuPowerOff mpupoweroff)
            {
                listener.onPowerOff();
            }

            // This and the following callbacks unwrap one boolean from the packet and forward it
            // unchanged. onPowerOffReq forwards no data at all.
            @Override
            public void onReqLcdChange(ScreenChangeReq screen)
            {
                listener.onReqLcdChange(screen.isScreenOn());
            }

            @Override
            public void onReqScreenProtectChange(MpuScreenProtectReq screenProtectReq)
            {
                listener.onReqScreenProtectChange(screenProtectReq.isOn());
            }

            @Override
            public void onResLcdStatus(LcdStatusRsp rsp)
            {
                listener.onResLcdStatus(rsp.isOn());
            }

            @Override
            public void onResPwrOffDelay(MpuPowerOffDelay delay)
            {
                listener.onResPwrOffDelay(delay.isOn());
            }
        }, looper);
    }

    /**
     * 添加诊断信息的监听器
     */
    public void requestVehicleDiagUpdates(String domain, long intervalTime, VehicleDiagListener listener, Looper looper)
    {
        requestVehicleDefinedUpdates(domain, intervalTime, listener, looper);
    }

    /**
     * 添加车辆配置的监听器
     */
    public void requestVehicleConfigUpdates(String domain, long intervalTime, VehicleConfigListener listener, Looper looper)
    {
        requestVehicleDefinedUpdates(domain, intervalTime, listener, looper);
    }

    /**
     * 添加电话的监听器
     */
    public void requestVehiclePhoneUpdates(String domain, long intervalTime, VehiclePhoneListener listener, Looper looper)
    {
        requestVehicleDefinedUpdates(domain, intervalTime, listener, looper);
    }

    /**
     * Wraps the listener and hands the transport to the service. A RemoteException is printed and
     * swallowed, and the transport stays in m_mapListeners, so a later removeVehicleUpdates still
     * contacts the service for it.
     */
    public void requestVehicleDefinedUpdates(String domain, long intervalTime, VehicleListenerBase listener, Looper looper)
    {
        ListenerTransport transport = wrapListener(listener, looper);
        try
        {
            // Registering the same listener again sends the same transport object again.
            mService.requestVehicleUpdates(transport);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 移除指定车辆信息监听器
     *
     * @param listener
     */
    public void removeVehicleInfoUpdates(VehicleInfoListener listener)
    {
        removeVehicleUpdates(listener);
    }

    /**
     * 移除指定车辆配置监听器
     *
     * @param listener
     */
    public void removeConfigVehicleUpdates(VehicleConfigListener listener)
    {
        removeVehicleUpdates(listener);
    }

    /**
     * 移除指定车辆监听器
     *
     * @param listener
     */
    public void removeVehicleUpdates(VehicleListenerBase listener)
    {
        // Removed under the lock wrapListener takes. A listener never registered returns here
        // without contacting the service.
        ListenerTransport transport;
        synchronized (m_mapListeners)
        {
            transport = m_mapListeners.remove(listener);
        }
        if (transport == null)
        {
            return;
        }

        try
        {
            // The entry has already been removed from the map before this call. If the call
            // throws, a retry returns at the null check above without contacting the service
            // again.
            mService.removeVehicleUpdates(transport);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 获取车辆时速速度
     * @return Km/h
     */
    public int getCarSpeed()
    {
        SpeedInfo info = getDefinedPacketCache(SpeedInfo.class);
        // A null cache covers several cases: no cached packet, no ForTransact annotation, a null
        // service, or a remote failure. All of them come back as -1, which the caller cannot tell
        // apart from each other.
        if (info == null)
        {
            return -1;
        }
        return info.getSpeed();
    }

    /**
     * 获取发动机转速
     *
     * @return Rpm(转/分钟)
     */
    public int getEngineSpeed(){
        // The engine speed, coolant temperature, gear and torque getters each fetch PowerInfo
        // separately. Values from two calls may therefore come from different packets.
        PowerInfo powerinfo = getDefinedPacketCache(PowerInfo.class);
        if (powerinfo == null){
            return -1;
        }
        return powerinfo.getEngineSpeed();
    }

    /**
     * 获取累计总里程
     *
     * @return Km
     */
    public int getTotalMillage()
    {
        OdoInfo info = getDefinedPacketCache(OdoInfo.class);
        if (info == null)
        {
            return -1;
        }

        return info.getTotalMillage();
    }

    /**
     * 获取表盘背光亮度
     *
     * @return 亮度级别，无缓存时为-1
     */
    public int getBrightness()
    {
        Brightness info = getDefinedPacketCache(Brightness.class);
        if (info == null)
        {
            // asyncRequestBrightness has an empty body, so this miss path sends no request and
            // returns -1 until a Brightness packet is cached.
            asyncRequestBrightness();
            return -1;
        }

        return info.getBrightness();
    }

    /**
     * 获取表盘对比度
     *
     * @return 对比度级别，无缓存时为-1
     */
    public int getContrast()
    {
        Contrast info = getDefinedPacketCache(Contrast.class);
        if (info == null)
        {
            // As with brightness, the miss path sends nothing because asyncRequestContrast is
            // empty.
            asyncRequestContrast();
            return -1;
        }

        return info.getContrast();
    }

    /**
     * 获取冷却液温度
     *
     * @return
     */
    public int getEngineTemp()
    {
        PowerInfo info = getDefinedPacketCache(PowerInfo.class);
        if (info == null)
        {
            return -1;
        }

        return info.getEngineWaterTem();
    }

    /**
     * 获取剩余燃油量
     *
     * @return 升
     */
    public int getFuel()
    {
        FuelInfo info = getDefinedPacketCache(FuelInfo.class);
        // The fuel level is treated as a percentage of capacity. For example, level 50 and
        // capacity 60 give 50*60/100 = 30 litres. The cast truncates toward zero, so 37.9 becomes
        // 37, and a cache miss gives -1.0F, which becomes -1.
        float fuel = info == null ? -1.0F
                : info.getFuelLevel() * info.getFuelCap() / 100.0F;
        return (int) fuel;
    }

    /**
     * 获取续航里程
     *
     * @return 公里
     */
    public int getAvailMillage()
    {
        FuelInfo info = getDefinedPacketCache(FuelInfo.class);
        if (info == null)
        {
            return -1;
        }

        return info.getAvailableDriveDis();
    }

    /**
     * 获取车辆档位
     *
     * @return 档位序号，无缓存时为-1
     */
    public byte getGear()
    {
        PowerInfo info = getDefinedPacketCache(PowerInfo.class);
        if (info == null)
        {
            return -1;
        }

        // Returns the position of the gear enum constant, so reordering that enum changes the
        // numbers callers see. A miss gives -1, which no ordinal can equal.
        return (byte) info.getGear().ordinal();
    }

    /**
     * 获取扭矩
     *
     * @return 单位N*m
     */
    public int getTorque()
    {
        PowerInfo info = getDefinedPacketCache(PowerInfo.class);
        if (info == null)
        {
            return -1;
        }

        // The result is the product of the two fields, truncated by the cast. For example, values
        // 0.5 and 300 give 150.
        return (int) (info.getOutputTorque() * info.getMaxEngTorqNorm());
    }

    /**
     * 获取GPU软件信息
     *
     * @return
     */
    public GpuSoftwareInfo getGpuSoftwareInfo()
    {
        // On a miss this returns null now and sends a version request with setOn(true). Callers
        // must call again later, and every miss sends another request.
        GpuSoftwareInfo gpuSoftwareInfo = getDefinedPacketCache(GpuSoftwareInfo.class);
        if(gpuSoftwareInfo == null){
            SendReqGpuVersion sendReqGpuVersion = new SendReqGpuVersion();
            sendReqGpuVersion.setOn(true);
            sendPacketToMcu(sendReqGpuVersion);
        }
        return gpuSoftwareInfo;
    }

    /**
     * 获取MCU软件信息
     *
     * @return
     */
    public McuSoftwareInfo getMcuSoftwareInfo()
    {
        // Same miss handling as getGpuSoftwareInfo, but with the MCU version request.
        McuSoftwareInfo mcuSoftwareInfo = getDefinedPacketCache(McuSoftwareInfo.class);
        if(mcuSoftwareInfo == null){
            SendReqMcuVersion sendReqMcuVersion = new SendReqMcuVersion();
            sendReqMcuVersion.setOn(true);
            sendPacketToMcu(sendReqMcuVersion);
        }
        return mcuSoftwareInfo;
    }

    /**
     * The ForTransact value is the packet code used as the key in the service. A class without the
     * annotation, or a null service, returns null without any remote call. The cast is unchecked,
     * so the service must return an instance of classInfo for that code; otherwise the
     * ClassCastException surfaces at the caller's assignment.
     */
    public <T extends NotifyPacket> T getDefinedPacketCache(Class<T> classInfo){
        T packet = null;
        ForTransact foranno = classInfo.getAnnotation(ForTransact.class);
        if(foranno == null) {
            return packet;
        }

        if(mService == null) {
            return packet;
        }

        // Runs on every lookup, not only the first time, and before the remote fetch.
        PacketMgr.initPakcet(classInfo);
        try {
            packet = (T)mService.getDefinedPacket(foranno.value());
        } catch (RemoteException e) {
            // A remote failure leaves packet null, so the caller sees the same result as a cache
            // miss.
            e.printStackTrace();
        }

        return packet;
    }

    /**
     * 获取蓄电池电压
     *
     * @return V
     */
    public float getVol()
    {
        VoltageInfo info = getDefinedPacketCache(VoltageInfo.class);
        if (info == null)
        {
            return -1.0f;
        }

        return info.getVoltage();
    }

    /**
     * 设置空调配置
     *
     * @return true设置成功
     */
    public boolean setHvacConfigImpl(HvacSettingTrans packet)
    {
        // This setter and the four below send only packets marked as set commands. Any other
        // packet returns false without contacting the service.
        if(!packet.isSetCmd()) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    /**
     * 设置车身配置
     *
     * @return true设置成功
     */
    public boolean setBodyConfigImpl(BodySettingTrans packet)
    {
        if(!packet.isSetCmd()) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    /**
     * 设置座椅配置
     *
     * @return true设置成功
     */
    public boolean setSeatConfigImpl(SeatSettingTrans packet)
    {
        if(!packet.isSetCmd()) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    /**
     * 设置智能驾驶配置
     *
     * @return true设置成功
     */
    public boolean setDAConfigImpl(DASettingTrans packet)
    {
        if(!packet.isSetCmd()) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    /**
     * 设置照明灯光配置
     *
     * @return true设置成功
     */
    public boolean setLightConfigImpl(LightSettingTrans packet)
    {
        if(!packet.isSetCmd()) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    /**
     * 清除此前全部设置
     *
     * @return true设置成功
     */
    public boolean setResetConfigImpl()
    {
        // A fresh ResetSettingTrans with no parameters set is sent.
        return sendPacketToMcu(new ResetSettingTrans());
    }

    /**
     * 设置液晶仪表背景灯亮度
     *
     * @param brightness
     * @return true设置成功
     */
    public boolean setBrightness(int brightness)
    {
        SendSetBrightness info = new SendSetBrightness();
        // The packet's setter validates the value. A rejected value returns false, and nothing is
        // sent.
        if (!info.setBrightness(brightness))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    public boolean setVirtualBlOn(boolean on)
    {
        SendSetVirtualBlOn info = new SendSetVirtualBlOn();
        // The flag is stored on the packet without validation. Whether it is sent depends only on
        // isValidSendPacket inside sendPacketToMcu.
        info.setOn(on);
        return sendPacketToMcu(info);
    }

    public boolean setGpsInfo(int time_sync, int position)
    {
        SendReqGpsInfoSetting info = new SendReqGpsInfoSetting();
        // createGpsInfoSetting validates both arguments. If it returns false, no packet is sent.
        if(info.createGpsInfoSetting(time_sync,position)){
            return sendPacketToMcu(info);
        }else{
            return false;
        }
    }
    /**
     * 设置虚拟背光亮度
     *
     * @param brightness
     * @return true设置成功
     */
    public boolean setVirtualBlBrightness(int brightness)
    {
        SendSetVirtualBlBrightness info = new SendSetVirtualBlBrightness();
        // Out-of-range values are rejected by the packet setter before anything is sent.
        if (!info.setVirtualBlBrightness(brightness))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    /**
     * 是否白天模式
     *
     * @return true:白天模式
     */
    public Boolean isDayNightMode_Day()
    {
        // Returns a boxed Boolean that is null when nothing is cached, so unboxing into a
        // primitive boolean would throw. Day mode means the parking lamp is off: lamp on gives
        // false.
        ParkingLamp info = getDefinedPacketCache(ParkingLamp.class);
        if (info == null)
        {
            return null;
        }

        return !info.isParkingLampOn();
    }

    /**
     * 设置对比度
     *
     * @param contrast
     * @return true设置成功
     */
    public boolean setContrast(int contrast)
    {
        SendSetContrast info = new SendSetContrast();
        // Same pattern as setBrightness: the setter's false result stops the send.
        if (!info.setContrast(contrast))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    /**
     * 发送诊断响应
     *
     * @return
     */
    public boolean sendDiagResImpl(int canID, byte mode, byte[] data)
    {
        SendDiagRes info = new SendDiagRes();
        // The length is taken from the array, with null counting as 0. The short cast wraps for
        // arrays longer than 32767 bytes; for example, 40000 becomes -25536.
        if (!info.setParameters((short) (data == null ? 0 : data.length), mode, data))
        {
            return false;
        }
        return sendPacketToMcu(info);
    }

    public boolean reqDail(int phonetype)
    {
        SendCallDialReq info = new SendCallDialReq();
        // The phone type is cast to byte, so 256 becomes 0 and 300 becomes 44 before setPhoneType
        // checks it. The other three phone methods below cast the same way.
        if (!info.setPhoneType((byte)phonetype))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    public boolean hangUpPhone(int phonetype)
    {
        SendCallHangUp info = new SendCallHangUp();
        if (!info.setPhoneType((byte)phonetype))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    public boolean interruptPhone(int phonetype)
    {
        SendCallInterrupt info = new SendCallInterrupt();
        if (!info.setPhoneType((byte)phonetype))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    public boolean resPhoneShowSoundReq(int phonetype, boolean show)
    {
        SendCallSwitchRSP info = new SendCallSwitchRSP();
        // Both the type and the show flag go through one setter, and its false result stops the
        // send.
        if (!info.setParameters((byte) phonetype, show))
        {
            return false;
        }

        return sendPacketToMcu(info);
    }

    /*
    *   控制GPS重启
    */
    public void sendResetGps()
    {
        SendReqGpsReset info = new SendReqGpsReset();
        // The send result is dropped, so the caller gets no sign of failure.
        sendPacketToMcu(info);
    }

    /*
    * power相关
    * */
    public void setPowerKeyPress(boolean keyPress){
        // Sends the key state as given. There is no edge detection here, unlike the power listener
        // adapter above.
        SendMpuKeyInfo info = new SendMpuKeyInfo();
        info.setPwrKeyDown(keyPress);
        sendPacketToMcu(info);
    }

    /**
     * The no-argument form has an empty body and sends nothing.
     */
    @Deprecated
    public void setPowerKeyPress()
    {
    }

    public boolean setPowerIo(boolean on)
    {
        SendOpenPowerIo info = new SendOpenPowerIo();
        info.setPowerIoOn(on);
        return sendPacketToMcu(info);
    }

    public boolean sendMpuPwrOn()
    {
        return sendPacketToMcu(new SendMpuPwrOn());
    }

    public boolean sendMpuPwrOff()
    {
        return sendPacketToMcu(new SendMpuPwrOff());
    }

    public boolean setLcdPwrOn(boolean on)
    {
        SendSetLcdPwr info = new SendSetLcdPwr();
        info.setOn(on);
        return sendPacketToMcu(info);
    }

    public boolean setTPOn(boolean on)
    {
        SendSetTPOn info = new SendSetTPOn();
        info.setOn(on);
        return sendPacketToMcu(info);
    }

    public boolean sendChangeGpuLcd(boolean on)
    {
        SendGpuLcdOff info = new SendGpuLcdOff();
        info.setGpuOn(on);
        return sendPacketToMcu(info);
    }

    public boolean sendMpuHeartBeat()
    {
        // The heartbeat packet comes from PacketMgr.obtainSendPacket, while most other power
        // packets here are created with new.
        return sendPacketToMcu(PacketMgr.obtainSendPacket(SendHeartBeat.class));
    }


    public boolean resPowerMode(byte mode)
    {
        SendResPowerMode info = new SendResPowerMode();
        info.setPowerMode(mode);
        return sendPacketToMcu(info);
    }

    public boolean resScreenChange(Boolean switchStatus)
    {
        SendMpuLcdOff info = new SendMpuLcdOff();
        info.setMpuLcdOff(switchStatus);
        return sendPacketToMcu(info);
    }

    public boolean reqMpuPwrOffDelay(boolean need)
    {
        SendReqMpuPwrOffDelay info = new SendReqMpuPwrOffDelay();
        info.setMpuPwrOffDelay(need);
        return sendPacketToMcu(info);
    }

    public boolean reqLcdStatusAync()
    {
        return sendPacketToMcu(new SendReqLcdStatus());
    }

    public boolean resScreenProtectChange(boolean isOn)
    {
        SendResScreenProtectChange info = new SendResScreenProtectChange();
        info.setChange(isOn);
        return sendPacketToMcu(info);
    }

    public boolean sendReqTimeSync() {
        SendReqTimeSync info = new SendReqTimeSync();
        // setTime takes no argument, so the packet fills in its own time just before it is sent.
        info.setTime();
        return sendPacketToMcu(info);
    }

    public boolean sendSvmTouchPos(int coordX, int coordY)
    {
        SvmMotionNotify info = new SvmMotionNotify();
        // The touch id is fixed at 0x2 here. sendSvmTouchPosNew lets the caller choose it; both
        // validate through setTouchDefined.
        int id = 0x2;
        if(!info.setTouchDefined(id, coordX, coordY))
		{
            return false;
        }
		return sendPacketToMcu(info);

    }

    public boolean sendSvmTouchPosNew(int id, int coordX, int coordY)
    {
        SvmMotionNotify info = new SvmMotionNotify();

        if(!info.setTouchDefined(id, coordX, coordY))
        {
            return false;
        }
        return sendPacketToMcu(info);

    }

    /**
     * Passing false does nothing. Passing true sends an off packet followed by an on packet, but
     * only when no HvacStatus is cached; with a cached status, nothing is sent at all.
     */
    public void setCarInfoSwitch(boolean status) {
        if (status) {
            // The cache lookup decides whether the off/on pair is needed.
            HvacStatus hvacStatus = getDefinedPacketCache(HvacStatus.class);

            if (hvacStatus == null) {
                SendSetCarInfoSwitch sendSetCarInfoSwitch = new SendSetCarInfoSwitch();
                sendSetCarInfoSwitch.setCarInfoSwitchOn(!status);//false
                sendPacketToMcu(sendSetCarInfoSwitch);


                SendSetCarInfoSwitch sendSetCarInfoSwitch1 = new SendSetCarInfoSwitch();
                sendSetCarInfoSwitch1.setCarInfoSwitchOn(status);//true
                sendPacketToMcu(sendSetCarInfoSwitch1);
            }
        }
    }

    public HvacStatus getAirConStatus() {
        return getDefinedPacketCache(HvacStatus.class);
    }

    /**
     * 获取车门状态
     *
     * @return
     */
    public DoorStatusNotify getDoorStatus() {
        return getDefinedPacketCache(DoorStatusNotify.class);
    }

    /**
     * 获取空调信息
     *
     * @return
     */
    public HvacStatus getHvacInfoStatus() {
        return getDefinedPacketCache(HvacStatus.class);
    }

    /**
     * Passing false does nothing. Passing true always sends the on packet, preceded by an off
     * packet only when no ConfigHvacStatus is cached. This differs from setCarInfoSwitch, which
     * sends nothing when a status is cached.
     */
    public void setCarConfigSwitch(boolean status) {
        if (status) {
            ConfigHvacStatus configHvacStatus = getDefinedPacketCache(ConfigHvacStatus.class);

            if (configHvacStatus == null) {
                SendSetCarConfigSwitch sendSetCarConfigSwitch = new SendSetCarConfigSwitch();
                sendSetCarConfigSwitch.setSwitchOn(!status);//false
                sendPacketToMcu(sendSetCarConfigSwitch);
            }

            SendSetCarConfigSwitch sendSetCarConfigSwitch1 = new SendSetCarConfigSwitch();
            sendSetCarConfigSwitch1.setSwitchOn(status);//true
            sendPacketToMcu(sendSetCarConfigSwitch1);
        }
    }

    /**
     * 获取轮胎压力温度信息
     *
     * @return
     */
    public TpmsStatus getTirePresAndTemInfo() {
        return getDefinedPacketCache(TpmsStatus.class);
    }

    /**
     * 获取VIN码相关信息
     *
     * @return
     */
    public VinInfo getVinInfo() {
        // Same miss handling as the software-info getters: the caller gets null now, and a VIN
        // request is sent on each miss.
        VinInfo vinInfo = getDefinedPacketCache(VinInfo.class);
        if (vinInfo == null) {
            asyncReqVnInfo();
        }
        return vinInfo;
    }

    /**
     * 获取tbox SN码
     *
     * @return
     */
    public SnInfo getSnInfo()
    {
        // A miss returns null and sends a serial number request.
        SnInfo info = getDefinedPacketCache(SnInfo.class);
        if (info == null)
        {
            asyncReqSnInfo();
        }

        return info;
    }

    /**
     * 获取SIM卡相关信息
     *
     * @return
     */
    public SimInfo getSimInfo()
    {
        // A miss returns null and sends a SIM info request.
        SimInfo info = getDefinedPacketCache(SimInfo.class);
        if (info == null)
        {
            asyncReqSimInfo();
        }

        return info;
    }

    /*
    *   请求退出SVM界面
    */
    public boolean sendReqSvmQuit(boolean isOn) {
        ReqQuitSvm info = new ReqQuitSvm();
        // setOn returns a boolean here, and false stops the send.
        if(!info.setOn(isOn))
        {
            return false;
        }
        return sendPacketToMcu(info);
    }

    public void switchToUpdateMode(boolean value)
    {
        try
        {
            // Failures are printed and swallowed, and none of these three service setters reports
            // a result to the caller.
            mService.switchToUpdateMode(value);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    public void setAutoLockSet(boolean value)
    {
        try
        {
            mService.setAutoLockSet(value);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    public void setLightOffDelaySet(byte value)
    {
        try
        {
            mService.setLightOffDelaySet(value);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    public boolean sendMcuUpgradeStartReq(int FileSize,
                                   int AppFileSize, int AppFileCrc,
                                   int DrvFileSize, int DrvFileCrc,
                                   int CalFileSize, int CalFileCrc)
    {
        String logText = "FileSize:"+FileSize+" AppFileSize:"+AppFileSize+ " AppFileCrc"+
                      AppFileCrc+" DrvFileSize"+DrvFileSize+" DrvFileCrc"+
                      " CalFileSize"+CalFileSize+" CalFileCrc"+CalFileCrc;

        SendMcuUpgradeStartReq info = new SendMcuUpgradeStartReq();
        // The builder's result is not checked here. An invalid packet is turned away by
        // isValidSendPacket inside sendPacketToMcu and gives false.
        info.createMcuUpgradeStartReq(FileSize,AppFileSize,AppFileCrc,DrvFileSize,DrvFileCrc,CalFileSize,CalFileCrc);
        return sendPacketToMcu(info);
    }

    public boolean sendMcuUpgradeMcuStatusRsp(int Type)
    {
        String logText = "sendMcuUpgradeMcuStatusRsp Type: "+Type;

        SendMcuUpgradeMcuStatusRsp info = new SendMcuUpgradeMcuStatusRsp();
        // The status type is passed through unchanged, and validity is again decided by
        // sendPacketToMcu.
        info.createMcuUpgradeStatusRsp(Type);
        return sendPacketToMcu(info);
    }

    public boolean sendMcuUpgradeDownloadReq(int FileType,int PackNo,
                                      int PackSize,int PackCrc,byte[] PackData)
    {
        String logText = "FileType:"+FileType+" PackNo"+PackNo
                +" PackSize"+PackSize+" PackCrc"+PackCrc+" PackData"+PackData;

        SendMcuUpgradeDownloadReq info = new SendMcuUpgradeDownloadReq();
        // The data array goes into the packet as given, together with its number, size and CRC
        // from the caller.
        info.createMcuUpgradeDownloadReq(FileType,PackNo,PackSize,PackCrc,PackData);
        return sendPacketToMcu(info);
    }

    public boolean sendMcuUpgradeStopReq(int Type)
    {
        String logText = "sendMcuUpgradeStopReq Type: "+Type;

        SendMcuUpgradeStopReq info = new SendMcuUpgradeStopReq();
        info.createMcuUpgradeStopReq(Type);
        return sendPacketToMcu(info);
    }

    public boolean sendSetEnergyFlow(EnergyRecycleLevelRes.RecycleLevel energyRecycleLevel)
    {
        // A null recycle level returns false before any packet is built.
        if (energyRecycleLevel == null) {
            return false;
        }

        SendSetEnergyFlowReq packet = new SendSetEnergyFlowReq();
        if (!packet.setRecycleLevel(energyRecycleLevel)) {
            return false;
        }

        return sendPacketToMcu(packet);
    }


    /**
     * The caller builds the whole booking packet, and only a null check is done before sending.
     */
    public boolean sendSetBookingCharge(SendSetBookingCharge bookingChargeReq)
    {
        if (bookingChargeReq == null) {
            return false;
        }

        return sendPacketToMcu(bookingChargeReq);
    }

    public boolean sendChangeScreen10xOn(boolean isOn)
    {
        SendScreen10xOn info = new SendScreen10xOn();
        info.setOn(isOn);
        return sendPacketToMcu(info);
    }

    /**
     * Passing false does nothing. Passing true always sends show=true, preceded by show=false when
     * no BookingChargeTimeNotify is cached. The method returns true in every case, whatever the
     * sends reported.
     */
    public boolean sendBookingChargeShow(boolean status)
    {
        if (status) {
            BookingChargeTimeNotify bookingChargeTimeNotify = getDefinedPacketCache(BookingChargeTimeNotify.class);
            if (bookingChargeTimeNotify == null) {
                SendBookingChargeShow sendBookingChargeShow = new SendBookingChargeShow();
                sendBookingChargeShow.setShowBookingCharge(!status);//false
                sendPacketToMcu(sendBookingChargeShow);
            }

            SendBookingChargeShow sendBookingChargeShow = new SendBookingChargeShow();
            sendBookingChargeShow.setShowBookingCharge(status);//true
            sendPacketToMcu(sendBookingChargeShow);
        }
        return true;
    }

    /**
     * The slot is the enum constant's position, so reordering BackupIndex moves values to other
     * slots. Null type and remote failure both give false.
     */
    public boolean writeBackUpInt(SettingBackup.BackupIndex type, int value){
        if(type == null)
            return false;
        try
        {
            mService.writeBackUpInt(type.ordinal(), value);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public int getVehicleTypeBackup()
    {
        // This read goes through the local SettingBackup instance, not mService, although
        // writeBackUpInt writes through the service. Only -1 is remapped to 0; any other stored
        // value is returned as is.
        int value = SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.VEHICLE_TYPE);
        String logText = "getVehicleTypeBackup" + "=" + value;
        if(value == -1)
            value = 0;

        return value;
    }

    public int getPlatformBackup()
    {
        // Read the same way as the vehicle type, with -1 mapped to 0.
        int value = SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM);
        String logText = "getPlatformBackup" + "=" + value;
        if(value == -1)
            value = 0;

        return value;
    }

    @Deprecated
    public boolean setHkLock(boolean value) {
        try {
            // Returns the service's own result, and a remote failure gives false.
            return mService.setHkLock(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Deprecated
    public boolean setHvacVrInfoControl(HvacInfoVrControl packet) {
        // Both deprecated VR setters reduce to setDefinedVrInfoControl, which only sends the
        // packet.
        return setDefinedVrInfoControl(packet);
    }

    public boolean setHvacVkInfoControl(HvacInfoVkControl packet) {
        return sendPacketToMcu(packet);
    }

    @Deprecated
    public boolean setPepsVrInfoControl(PepsInfoVrControl packet) {
        return setDefinedVrInfoControl(packet);
    }

    public boolean setDefinedVrInfoControl(ControlTransPacket packet) {
        return sendPacketToMcu(packet);
    }

    public String checkCruiseControlStatusSync(CruiseVrControl packet, boolean sendNow) {
        // The fallback is the four-letter string "null", not a null reference. It is returned when
        // the service is missing or the remote call throws, so callers must compare against that
        // text.
        String ret = "null";
        if (mService == null)
            return ret;
        try {
            ret = mService.checkCruiseControlStatusSync(packet, sendNow);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public String checkAndSendVrControl(VrControlTransPacket packet) {
        String ret = "null";
        if (mService == null)
            return ret;
        try {
            // As in checkCruiseControlStatusSync, a RemoteException leaves ret as the string
            // "null".
            ret = mService.checkAndControlStatusSync(packet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Binder stub handed to the service for one listener. The service calls onPacketUpdate on a
     * binder thread, and the packet is reposted to mListenerHandler so the listener runs on the
     * chosen looper's thread.
     */
    private class ListenerTransport extends IInfoListenerTransport.Stub
    {

        /**
         * callMethod receives the raw packet object and is responsible for reaching the matching
         * listener method.
         */
        private VehicleNotifyListenerProxy mListenerProxy;
        private final Handler mListenerHandler;

        ListenerTransport(VehicleListenerBase listener, Looper looper)
        {
            mListenerProxy = new VehicleNotifyListenerProxy(listener);

            // With no looper, Handler() binds to the looper of the thread running wrapListener;
            // Android throws if that thread has no looper.
            mListenerHandler = looper == null ? new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    _handleMessage(msg);
                }
            } : new Handler(looper)
            {
                @Override
                public void handleMessage(Message msg)
                {
                    _handleMessage(msg);
                }
            };
        }

        private void _handleMessage(Message msg)
        {
            if(msg.obj instanceof ClockSyncInfo)
            {
                String logText = "start timeSync" + System.currentTimeMillis();
            }

            // Runs on the handler's thread, one packet at a time in queue order.
            mListenerProxy.callMethod(msg.obj);

            if(msg.obj instanceof ClockSyncInfo)
            {
                String logText = "end timeSync" + System.currentTimeMillis();
            }

        }

        @Override
        public void onPacketUpdate(Packet info)
        {
            // Packets whose class lacks ForTransact are dropped here, before anything is queued.
            ForTransact anno = info.getClass().getAnnotation(ForTransact.class);
            if (anno == null)
            {
                return;
            }

            // For codes marked as missable, any queued message with the same code is removed
            // first, so only the newest value of a burst is delivered. For example, if three such
            // updates arrive before the handler runs, only the third is dispatched.
            if (anno != null && anno.isCanMissPacket())
            {
                mListenerHandler.removeMessages(anno.value());
            }

            Message msg = Message.obtain();
            // The packet code goes into what, because that is the field removeMessages matches on
            // above.
            msg.what = anno.value();
            msg.obj = info;

            // packet code 902 is handled ahead of all queued messages
            if(msg.what == PacketCode.PACKET_NOTIFY_SVM_SHOW_REQ)
            {
                // Jumps ahead of everything already queued. Two such messages queued back to back
                // are handled newest first.
                mListenerHandler.sendMessageAtFrontOfQueue(msg);
            }
            else
            {
                mListenerHandler.sendMessage(msg);
            }
        }

        @Override
        public List getPacketDither()
        {
            // Lets the service query the proxy's dither list for this listener.
            return mListenerProxy.getPacketDitherList();
        }
    }

    /**
     * Binder stub for per-packet results. It encodes success, error and timeout as arg1 values 0,
     * 1 and 2 and replays them on the handler thread.
     */
    private class ListenerPacketResTransport extends IPacketResListenerTransport.Stub
    {
        private PacketStatusListener m_listener;
        private final Handler mListenerHandler;
        private int m_nPacketCode;

        @Deprecated
        ListenerPacketResTransport(PacketStatusListener listener, Looper looper)
        {
            m_listener = listener;

            // Handler choice follows the same rule as in ListenerTransport.
            mListenerHandler = looper == null ? new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    _handleMessage(msg);
                }
            } : new Handler(looper)
            {
                @Override
                public void handleMessage(Message msg)
                {
                    _handleMessage(msg);
                }
            };
        }

        private void _handleMessage(Message msg)
        {
            // Any arg1 value other than 0, 1 or 2 is ignored.
            switch (msg.arg1)
            {
                case 0: // succeed
                    m_listener.onSucceed((Packet)msg.obj);
                break;

                case 1: // error
                    m_listener.onFail(msg.arg2);
                break;

                case 2: // timeout
                    m_listener.onTimeout();
                break;
            }
        }

        @Override
        public void onSucceed(Packet packet)
        {
            Message msg = Message.obtain();
            msg.obj = packet;
            msg.arg1 = 0;
            mListenerHandler.sendMessage(msg);
        }

        @Override
        public void onError(int nErrCode)
        {
            Message msg = Message.obtain();
            msg.obj = null;
            msg.arg1 = 1;
            // The service's error code rides in arg2 and is handed to onFail.
            msg.arg2 = nErrCode;
            mListenerHandler.sendMessage(msg);
        }

        @Override
        public void onTimeout()
        {
            Message msg = Message.obtain();
            msg.obj = null;
            msg.arg1 = 2;
            mListenerHandler.sendMessage(msg);
        }

        @Override
        public int getPacketCode()
        {
            // Without a listener, PACKET_INVALID is reported to the service as the packet code.
            if(m_listener == null)
                return PacketCode.PACKET_INVALID;

            return m_listener.getPacketCode();
        }
    }
}
