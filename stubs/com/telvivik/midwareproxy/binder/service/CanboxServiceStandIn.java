package com.telvivik.midwareproxy.binder.service;

import android.os.Bundle;
import android.os.RemoteCallbackList;

import com.telvivik.midware.constant.CanboxConstantsDef;
import com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2;
import com.telvivik.midwareproxy.canbox.UiCanboxDoCallBack;
import com.telvivik.midwareproxy.canbox.UiCanboxDoCallBack2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the A800V canbox middleware service registered as "okl.canbox" (ICanboxInterface).
 * Keeps the values set through its setters (by a test or the run input), pushes AC, radar and
 * settings data to the registered callbacks when a client asks, stores the settings commands and
 * media reports it receives, and keeps the ICanboxCallBackInterface2 listeners for later pushes.
 * Register it with ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, it).
 */
public class CanboxServiceStandIn extends ICanboxInterface.Stub {
    private final RemoteCallbackList<ICanboxCallBackInterface> mCallbacks = new RemoteCallbackList<>();
    private final UiCanboxDoCallBack mDoCallBack = new UiCanboxDoCallBack(mCallbacks);
    private final RemoteCallbackList<ICanboxCallBackInterface2> mCallbacks2 = new RemoteCallbackList<>();
    private final UiCanboxDoCallBack2 mDoCallBack2 = new UiCanboxDoCallBack2(mCallbacks2);

    private int mAcStatus;
    private int[] mAcInfo;
    private boolean mShowAcMaxView;
    private int mRadarStatus;
    private int[] mRadarInfo;
    private String mCanboxVersion;
    private String mDVRVersion;
    /** DVR states by getter name without "getDVR"/"Status", e.g. "Record". */
    private final Map<String, Integer> mDVRStatus = new HashMap<>();
    /** Settings payload per parser type ordinal. */
    private final Map<Integer, int[]> mSettings = new HashMap<>();
    /** Settings commands received: comId -> item -> values after the item. */
    private final Map<Integer, Map<Integer, int[]>> mSettingsCan = new HashMap<>();
    private int[] mMediaInfo;
    /** Bundles returned by RetCanbusInfos, by info type. */
    private final Map<Integer, Bundle> mCanbusInfos = new HashMap<>();

    // ---- input (test or run) ----

    public synchronized void setAcInfo(int acStatus, int[] acInfo, boolean showAcMaxView) {
        mAcStatus = acStatus;
        mAcInfo = acInfo;
        mShowAcMaxView = showAcMaxView;
    }

    public synchronized void setRadarInfo(int radarStatus, int[] radarInfo) {
        mRadarStatus = radarStatus;
        mRadarInfo = radarInfo;
    }

    public synchronized void setCanboxVersion(String version) {
        mCanboxVersion = version;
    }

    public synchronized void setDVRVersion(String version) {
        mDVRVersion = version;
    }

    public synchronized void setDVRStatus(String item, int value) {
        mDVRStatus.put(item, value);
    }

    public synchronized void setSettingsData(CanboxConstantsDef.CANBOX_PARSER_TYPE type, int[] payload) {
        mSettings.put(type.ordinal(), payload);
    }

    /** Tyre data for RetCanbusInfos(CANBUS_INFO_TPMS): raw pressures and temperatures. */
    public synchronized void setTpms(int leftFrontPressure, int rightFrontPressure, int leftRearPressure,
            int rightRearPressure, int leftFrontTemperature, int rightFrontTemperature,
            int leftRearTemperature, int rightRearTemperature) {
        Bundle bundle = new Bundle();
        bundle.putInt("iLeftfrontPressure", leftFrontPressure);
        bundle.putInt("iRightfrontPressure", rightFrontPressure);
        bundle.putInt("iLeftRearPressure", leftRearPressure);
        bundle.putInt("iRightRearPressure", rightRearPressure);
        bundle.putInt("iLeftfrontTemperature", leftFrontTemperature);
        bundle.putInt("iRightfrontTemperature", rightFrontTemperature);
        bundle.putInt("iLeftRearTemperature", leftRearTemperature);
        bundle.putInt("iRightRearTemperature", rightRearTemperature);
        mCanbusInfos.put(CanboxConstantsDef.CANBUS_INFO_TPMS, bundle);
    }

    // ---- output (what clients sent) ----

    /** Values after the item of the last setSettingsInfoCan(comId, {item, ...}), or null. */
    public synchronized int[] getSettingsCan(int comId, int item) {
        Map<Integer, int[]> items = mSettingsCan.get(comId);
        return items == null ? null : items.get(item);
    }

    /** The six values of the last reportMediaPlayingInfo, or null. */
    public synchronized int[] getMediaPlayingInfo() {
        return mMediaInfo;
    }

    /** Fan-out to the ICanboxCallBackInterface2 listeners. */
    public UiCanboxDoCallBack2 getCallBack2() {
        return mDoCallBack2;
    }

    // ---- ICanboxInterface ----

    public synchronized int getAcStatus() {
        return mAcStatus;
    }

    public synchronized String getCanboxVersion() {
        return mCanboxVersion;
    }

    private synchronized int dvr(String item) {
        Integer status = mDVRStatus.get(item);
        return status == null ? 0 : status;
    }

    public int getDVRErrorRecordStatus() { return dvr("ErrorRecord"); }
    public int getDVRLanguageStatus() { return dvr("Language"); }
    public int getDVRModeStatus() { return dvr("Mode"); }
    public int getDVRRecordStatus() { return dvr("Record"); }
    public int getDVRRecordTimeStatus() { return dvr("RecordTime"); }
    public int getDVRResolutionStatus() { return dvr("Resolution"); }
    public int getDVRRestoryFactoryStatus() { return dvr("RestoryFactory"); }
    public int getDVRSDFormatStatus() { return dvr("SDFormat"); }
    public int getDVRStorageCardStatus() { return dvr("StorageCard"); }
    public int getDVRSystemStatus() { return dvr("System"); }
    public int getDVRUpdateStatus() { return dvr("Update"); }

    public synchronized String getDVRVersion() {
        return mDVRVersion;
    }

    public synchronized int getRadarStatus() {
        return mRadarStatus;
    }

    public synchronized void reportMediaPlayingInfo(int audioFocus, int playType, int musicDuration,
            int musicPlayingTime, int currentMusicPos, int volume) {
        mMediaInfo = new int[]{audioFocus, playType, musicDuration, musicPlayingTime, currentMusicPos, volume};
    }

    /** Pushes the AC data to the callbacks; false when none was set. */
    public boolean reqAcInfo() {
        int status;
        int[] info;
        boolean showAcMaxView;
        synchronized (this) {
            status = mAcStatus;
            info = mAcInfo;
            showAcMaxView = mShowAcMaxView;
        }
        if (info == null) return false;
        mDoCallBack.retAcInfo(status, info, showAcMaxView);
        return true;
    }

    public boolean reqRadarInfo() {
        int status;
        int[] info;
        synchronized (this) {
            status = mRadarStatus;
            info = mRadarInfo;
        }
        if (info == null) return false;
        mDoCallBack.retRadarInfo(status, info);
        return true;
    }

    /** Pushes {parserType, payload...}; false when no payload is set for that type. */
    public boolean reqSettingsInfo(int parserType) {
        int[] payload;
        synchronized (this) {
            payload = mSettings.get(parserType);
        }
        if (payload == null) return false;
        int[] data = new int[payload.length + 1];
        data[0] = parserType;
        System.arraycopy(payload, 0, data, 1, payload.length);
        mDoCallBack.refreshSettingsInfo(data);
        return true;
    }

    public synchronized void setSettingsInfoCan(int comId, int[] values) {
        if (values == null || values.length == 0) return;
        int[] rest = new int[values.length - 1];
        System.arraycopy(values, 1, rest, 0, rest.length);
        Map<Integer, int[]> items = mSettingsCan.get(comId);
        if (items == null) {
            items = new HashMap<>();
            mSettingsCan.put(comId, items);
        }
        items.put(values[0], rest);
    }

    public void registerCallBack(ICanboxCallBackInterface cb) {
        mCallbacks.register(cb);
    }

    public void registerCanboxCallBackListenrs(ICanboxCallBackInterface2 cb) {
        mCallbacks2.register(cb);
    }

    /** A copy of the Bundle set for infoType, or null. */
    public synchronized Bundle RetCanbusInfos(int infoType) {
        Bundle bundle = mCanbusInfos.get(infoType);
        return bundle == null ? null : new Bundle(bundle);
    }
}
