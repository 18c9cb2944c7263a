/*
 * Acts as a process-wide client of the remote canbox Binder service: a lazily created single
 * instance connects on construction, stores the service interface and registers a callback object
 * with it. Getter and request methods forward to that service and fall back to fixed values when
 * no connection exists. Data pushed back by the service arrives on a Binder thread in
 * CanboxCallBackImpl, where settings arrays are first handed to the matching parser singleton. AC,
 * radar and settings notices are then packed into Bundles and posted to mEventHandler, which calls
 * every registered listener on the handler's thread.
 */
package com.telvivik.midwareproxy.canbox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

import com.telvivik.midware.constant.CanboxConstantsDef;
import com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.telvivik.midwareproxy.canbox.Parser.ACParser;
import com.telvivik.midwareproxy.canbox.Parser.CarBodyDetailsParser;
import com.telvivik.midwareproxy.canbox.Parser.ConsumptionParser;
import com.telvivik.midwareproxy.canbox.Parser.DateAndTimeParser;
import com.telvivik.midwareproxy.canbox.Parser.DriverAssistanceSystemsParser;
import com.telvivik.midwareproxy.canbox.Parser.DrivingModeSelectionParser;
import com.telvivik.midwareproxy.canbox.Parser.LamplightParser;
import com.telvivik.midwareproxy.canbox.Parser.LoadConsumptionParser;
import com.telvivik.midwareproxy.canbox.Parser.MaintenanceParser;
import com.telvivik.midwareproxy.canbox.Parser.MirrorAndWiperParser;
import com.telvivik.midwareproxy.canbox.Parser.MotionModeParser;
import com.telvivik.midwareproxy.canbox.Parser.MutiDisplayParser;
import com.telvivik.midwareproxy.canbox.Parser.OpenAndCloseParser;
import com.telvivik.midwareproxy.canbox.Parser.ParkAndShuntParser;
import com.telvivik.midwareproxy.canbox.Parser.TyreParser;
import com.telvivik.midwareproxy.canbox.Parser.UnitParser;
import com.telvivik.midwareproxy.canbox.Parser.VehicleIdentificationNumberParser;
import com.telvivik.midwareproxy.canbox.Parser.VersionParser;
import com.telvivik.midwareproxy.serviceConnection.ServiceConnection;
import com.telvivik.midwareproxy.utils.OklLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Canbox管理者类，通过远程service提供UI需要的数据以及状态.
 */
@SuppressLint("HandlerLeak")
public class CanboxManager extends ServiceConnection {
    private static final String TAG = "CanboxManager";
    /**
     * Created by the first call to getCanboxManager and kept for the life of the process.
     */
    private static CanboxManager mCanboxManager;
    /**
     * Static and shared by every caller; getServiceConnection sets it, and it is null whenever no
     * binder was obtained, which each forwarding method checks first.
     */
    private static ICanboxInterface mCanboxService;
    /**
	 * Message to send back from the Binder thread to the UI one
	 */
    private enum CANBOX_CALLBACK_MSG {
        retRadarInfo,
        retAcInfo,
        // 所有设置项的反馈都是通过此命令来实现，需要上层传递一个参数，进行区分；
        retSettingsInfo
    }
    /**
     * Built with the no-argument Handler constructor while the singleton is being created, so
     * messages run on the Looper of the thread that first called getCanboxManager, and that thread
     * must have a Looper.
     */
    private Handler mEventHandler = new Handler() {
        public void handleMessage(Message msg) {
            // With no listeners registered, the message is dropped rather than kept for later.
            if (mCanboxCallBackListeners == null || mCanboxCallBackListeners.size() == 0) return ;
			/*
			 * Do not transmit events directly in the Binder thread. Send information back to the UI thread.
			 */
            CANBOX_CALLBACK_MSG callBackMsg = CANBOX_CALLBACK_MSG.values()[msg.what];
            switch(callBackMsg) {
                case retRadarInfo: {
                    // Holding the list's monitor stops register and unregister calls from other
                    // threads from changing the list while it is walked.
                    synchronized(mCanboxCallBackListeners) {
                        for (int i = 0; i < mCanboxCallBackListeners.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int radarStatus = bundle.getInt("radarStatus", 0);
                            int[] radarInfo = bundle.getIntArray("radarInfo");

                            CanboxConstantsDef.CanboxCallBackListenr listener = mCanboxCallBackListeners.get(i);
                            listener.retRadarInfo(radarStatus, radarInfo);
                        }
                    }
                } break;
                case retAcInfo: {
                    synchronized(mCanboxCallBackListeners) {
                        for (int i = 0; i < mCanboxCallBackListeners.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int acStatus = bundle.getInt("acStatus", 0);
                            // Key "AcInfo" must match the spelling used in retAcInfo;
                            // Bundle.getIntArray returns null for a key it does not hold.
                            int[] acInfo = bundle.getIntArray("AcInfo");
                            boolean isShowAcMaxView = bundle.getBoolean("isShowAcMaxView");
                            CanboxConstantsDef.CanboxCallBackListenr listener = mCanboxCallBackListeners.get(i);
                            listener.retAcInfo(acStatus, acInfo, isShowAcMaxView);
                        }
                    }
                } break;
                case retSettingsInfo: {
                    synchronized(mCanboxCallBackListeners) {
                        OklLog.i(TAG, "callback listener's refreshSettingsInfo() function!");
                        for (int i = 0; i < mCanboxCallBackListeners.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            // Listeners receive only the parser type; the values themselves were
                            // stored in that parser by dispatchSettingsInfo before this message
                            // was posted.
                            int parserType = bundle.getInt("parserType", 0);
                            CanboxConstantsDef.CANBOX_PARSER_TYPE type = CanboxConstantsDef.CANBOX_PARSER_TYPE.values()[parserType];
                            CanboxConstantsDef.CanboxCallBackListenr listener = mCanboxCallBackListeners.get(i);
                            listener.refreshSettingsInfo(type);
                        }
                    }
                } break;
            }
        }
    };
    /**
     * Guarded by its own monitor in register, unregister and handleMessage; register never adds
     * the same listener twice.
     */
    private List<CanboxConstantsDef.CanboxCallBackListenr> mCanboxCallBackListeners = new ArrayList<CanboxConstantsDef.CanboxCallBackListenr>();

    /**
     * Private so instances come only from getCanboxManager; connecting here means the service is
     * bound and the callback registered as soon as the singleton exists.
     */
    private CanboxManager() {
        getServiceConnection();
    }
    public static CanboxManager getCanboxManager() {
        if (mCanboxManager == null) {
            mCanboxManager = new CanboxManager();
        }
        return mCanboxManager;
    }

    /*----------------------部分非远程调用接口----------------------*/
    private void dispatchSettingsInfo(int data[]) {
        // Splits the array into a parser type in element 0 and a payload in the rest; for example
        // {3, 10, 20} gives parserType 3 and targetData {10, 20}, which goes to the parser for the
        // constant at ordinal 3. The caller has already checked that data is non-empty and data[0]
        // is a valid ordinal; a one-element array yields an empty payload, and a type with no case
        // below reaches no parser.
        int parserType = 0;
        int targetData[] = new int[data.length - 1];

        parserType = data[0];
        System.arraycopy(data, 1, targetData, 0, targetData.length);
        CanboxConstantsDef.CANBOX_PARSER_TYPE type = CanboxConstantsDef.CANBOX_PARSER_TYPE.values()[parserType];
        switch(type) {
            case mACParser: {
                ACParser.getInstance().setParseData(targetData);
            }
            break;
            case mCarBodyDetailsParser: {
                CarBodyDetailsParser.getInstance().setParseData(targetData);
            }
            break;
            case mDriverAssistanceSystemsParser: {
                DriverAssistanceSystemsParser.getInstance().setParseData(targetData);
            }
            break;
            case mDrivingModeSelectionParser: {
                DrivingModeSelectionParser.getInstance().setParseData(targetData);
            }
            break;
            case mConsumptionParser: {
                ConsumptionParser.getInstance().setParseData(targetData);
            }
            break;
            case mLamplightParser: {
                LamplightParser.getInstance().setParseData(targetData);
            }
            break;
            case mLoadConsumptionParser: {
                LoadConsumptionParser.getInstance().setParseData(targetData);
            }
            break;
            case mMaintenanceParser: {
                MaintenanceParser.getInstance().setParseData(targetData);
            }
            break;
            case mMirrorAndWiperParser: {
                MirrorAndWiperParser.getInstance().setParseData(targetData);
            }
            break;
            case mMotionModeParser: {
                MotionModeParser.getInstance().setParseData(targetData);
            }
            break;
            case mMutiDisplayParser: {
                MutiDisplayParser.getInstance().setParseData(targetData);
            }
            break;
            case mOpenAndCloseParser: {
                OpenAndCloseParser.getInstance().setParseData(targetData);
            }
            break;
            case mParkAndShuntParser: {
                ParkAndShuntParser.getInstance().setParseData(targetData);
            }
            break;
            case mTyreParser: {
                TyreParser.getInstance().setParseData(targetData);
            }
            break;
            case mUnitParser: {
                UnitParser.getInstance().setParseData(targetData);
            }
            break;
            case mVehicleIdentificationNumberParser: {
                VehicleIdentificationNumberParser.getInstance().setParseData(targetData);
            }
            break;
            case mVersionParser: {
                VersionParser.getInstance().setParseData(targetData);
            }
            break;
            case mDateAndTimeParser :
                DateAndTimeParser.getInstance().setParseData(targetData);
                break;
        }
    }
    /**
     * Posts only the type and, unlike the AC and radar paths, removes no pending message first, so
     * every settings update is queued even when several arrive quickly.
     */
    private void refreshSettingsInfo(int parserType) {
        Bundle bundle = new Bundle();
        bundle.putInt("parserType", parserType);
        Message m = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retSettingsInfo.ordinal(), 0, 0, bundle);
        mEventHandler.sendMessage(m);
    }
    /*
    * 这里获取到的AC原始数据，同时给AC解析器赋值
    */
    private void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
        Bundle bundle = new Bundle();
        bundle.putInt("acStatus", acStatus);
        bundle.putIntArray("AcInfo", acInfo);
        bundle.putBoolean("isShowAcMaxView", isShowAcMaxView);
        // Drops any AC message still waiting in the queue, so listeners that fall behind receive
        // only the newest snapshot instead of every intermediate one.
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retAcInfo.ordinal());
        Message m = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retAcInfo.ordinal(), 0, 0, bundle);
        mEventHandler.sendMessage(m);
        // Runs on the calling Binder thread, not on the handler's thread.
        ACParser.getInstance().setParseData(acInfo);
    }
    private void retRadarInfo(int radarStatus, int[] radarInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("radarStatus", radarStatus);
        bundle.putIntArray("radarInfo", radarInfo);
        // Same coalescing as for AC: only the latest radar reading stays pending.
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal());
        Message m = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal(), 0, 0, bundle);
        mEventHandler.sendMessage(m);
    }
    /*----------------------END部分非远程调用接口----------------------*/

    /*----------------------部分远程调用接口----------------------*/

    /*-------------------获取Canbox的相关上报信息接口-------------------*/
    /*
     * return 空调面板的模式
     */
    public int getAcStatus() {
        // Returns 0 both when unconnected and when the remote call throws; the DVR getters below
        // return -1 instead and let RemoteException reach the caller.
        if (mCanboxService == null) return 0;
        try {
            return mCanboxService.getAcStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /*
    * return Canbox版本号
    */
    public String getCanboxVersion() {
        // Empty string both when unconnected and when the remote call fails.
        if (mCanboxService == null) return "";
        try {
            return mCanboxService.getCanboxVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getDVRErrorRecordStatus() throws RemoteException {
        // -1 marks no connection; a RemoteException from the call is not caught here.
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRErrorRecordStatus();
    }

    public int getDVRLanguageStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRLanguageStatus();
    }

    public int getDVRModeStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRModeStatus();
    }

    public int getDVRRecordStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRRecordStatus();
    }

    public int getDVRRecordTimeStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRRecordTimeStatus();
    }

    public int getDVRResolutionStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRResolutionStatus();
    }

    public int getDVRRestoryFactoryStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRRestoryFactoryStatus();
    }

    public int getDVRSDFormatStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRSDFormatStatus();
    }

    public int getDVRStorageCardStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRStorageCardStatus();
    }

    /*
    * return DVR的系统状态
    */
    public int getDVRSystemStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRSystemStatus();
    }

    public int getDVRUpdateStatus() throws RemoteException {
        if (mCanboxService == null) return -1;
        return mCanboxService.getDVRUpdateStatus();
    }

    public String getDVRVersion() throws RemoteException {
        // Null rather than an empty string when unconnected, unlike getCanboxVersion.
        if (mCanboxService == null) return null;
        return mCanboxService.getDVRVersion();
    }
    /*
    * return 超声波的状态
    */
    public int getRadarStatus() {
        if (mCanboxService == null) return 0;
        try {
            return mCanboxService.getRadarStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /*-------------------END获取Canbox的相关上报信息接口-------------------*/

    /*
    * 获取mCanboxService，后期直接调用即可;
    */
    @Override
    public boolean getServiceConnection() {
        // A null binder clears the stored service, so every forwarding method takes its
        // no-connection path.
        IBinder binder = connectService();
        if (binder != null) {
            mCanboxService = ICanboxInterface.Stub.asInterface(binder);
            // AC, radar and settings data arrive only through this callback.
            try {
                // A new callback object is registered on each successful connection; if
                // registration throws, the method still returns true, so getters work but nothing
                // is pushed back through the callback.
                mCanboxService.registerCallBack(new CanboxCallBackImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            mCanboxService = null;
            return false;
        }
    }
    /*
    * 获取Binder服务名字
    */
    @Override
    public String getServiceName() {
        // Name of the Binder service this manager connects to.
        return "okl.canbox";
    }

    public void registerCanboxCallBackListenrs(CanboxConstantsDef.CanboxCallBackListenr listener) {
        synchronized(mCanboxCallBackListeners) {
            // The contains check keeps a listener from being added twice, so each one is called
            // once per message.
            if (!mCanboxCallBackListeners.contains(listener)) {
                mCanboxCallBackListeners.add(listener);
            }
        }
    }
    /*
    * 报告当前媒体的播放信息.
    */
    public void reportMediaPlayingInfo(int audioFocus, int playType, int musicDuration, int musicPlayingTime, int currentMusicPos, int volume) {
        // Skipped without a log when unconnected; a failed remote call is only printed.
        if (mCanboxService == null) {
            return;
        }
        try {
            mCanboxService.reportMediaPlayingInfo(audioFocus, playType, musicDuration, musicPlayingTime, 
                    currentMusicPos, volume);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public boolean reqAcInfo() {
        // False covers three cases: no connection, an exception from the call, or the service
        // itself answering false.
        if (mCanboxService == null) return false;
        boolean result = false;
        try {
            result = mCanboxService.reqAcInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public boolean reqRadarInfo() {
        if (mCanboxService == null) return false;
        boolean result = false;
        try {
            result = mCanboxService.reqRadarInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /*
    * 请求Canbox发回对应解析器的设置数据（通过callback函数返回）
    */
    public boolean reqSettingsInfo(int parserType) {
        // False here means no connection, an exception from the call, or a false answer from the
        // service; the settings values come back separately through the callback.
        if (mCanboxService == null) {
            OklLog.e(TAG,"mCanboxService is null!!!!");
            return false;
        }
        boolean result = false;
        try {
            OklLog.i(TAG, "reqSettingsInfo() and the parserType is " + parserType);
            result = mCanboxService.reqSettingsInfo(parserType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /*
    * 通过命令ID来请求设置对应的values值
    */
    public void setSettingsInfoCan(int comId, int[] values) {
        // Skipped with an error log when unconnected; a RemoteException is printed and swallowed.
        if (mCanboxService == null) {
            OklLog.e(TAG, "mCanboxService is null!!!!!");
            return ;
        }
        try {
            mCanboxService.setSettingsInfoCan(comId, values);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void unRegisterCanboxCallBackListenrs(CanboxConstantsDef.CanboxCallBackListenr listener) {
        synchronized(mCanboxCallBackListeners) {
            // ArrayList.remove(Object) removes the first element equal to the listener, and since
            // register never adds duplicates, that is the only one.
            if (mCanboxCallBackListeners.contains(listener)) {
                mCanboxCallBackListeners.remove(listener);
            }
        }
    }


    /**
     * 远程Canbox服务的回调实现，数据经mEventHandler转发给监听者.
     */
    private final class CanboxCallBackImpl extends ICanboxCallBackInterface.Stub {
        /*----------------------部分远程调用接口----------------------*/
        @Override
        public void retRadarInfo(int radarStatus, int[] radarInfo) {
            // These methods run on a Binder thread and only forward to the outer private methods,
            // which hand the results to mEventHandler.
            CanboxManager.this.retRadarInfo(radarStatus, radarInfo);
        }
        @Override
        public void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
            CanboxManager.this.retAcInfo(acStatus, acInfo, isShowAcMaxView);
        }
        /*
         * 把设置数据分发给对应的解析器，并通知监听者刷新;
         */
        @Override
        public void refreshSettingsInfo(int[] data) {
            // Arrays.toString turns a null array into "null", so the log string can be built
            // before the null check.
            String settingsInfoLog = "the SettingsInfo is " + Arrays.toString(data);
            // Rejects null, an empty array, or an element 0 outside the enum's ordinal range, so
            // the values()[data[0]] lookups in dispatchSettingsInfo and handleMessage stay in
            // bounds; with N parser types, data[0] must lie between 0 and N-1.
            if (data == null || data.length == 0 || data[0] < 0
                    || data[0] >= CanboxConstantsDef.CANBOX_PARSER_TYPE.values().length) {
                OklLog.e(TAG, "refreshSettingsInfo() received invalid data: " + settingsInfoLog);
                return;
            }
            // Order matters: the parser's setParseData has returned before the refresh message is
            // posted, so a listener that reads that parser on refresh sees the new values.
            CanboxManager.this.dispatchSettingsInfo(data);
            CanboxManager.this.refreshSettingsInfo(data[0]);
        }
        /*----------------------END部分远程调用接口----------------------*/
    }

}
