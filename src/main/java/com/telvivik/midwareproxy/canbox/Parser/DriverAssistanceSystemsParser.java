/*
 * Caches the latest thirteen-value driver-assistance record and answers two kinds of query for
 * each feature: whether it is available and whether it is switched on. Bytes 0–6 hold the
 * availability flags and bytes 8–12 the on-states. Byte 7 packs the last selected distance, its
 * on-flag and the drive-program mode. All of them are read with getDataByPosition, where bit 1 is
 * the least significant. Until setParseData has run, the getters return 0 or false after
 * isDataReady logs an error. The setters send a command number and the caller's value to packet ID
 * comID and leave the cache alone.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 司机辅助系统信息(Driver assistance systems)解析 设计模式时使用单例情况下 判断数据是否可用，可用时，设置、获取司机辅助系统信息，
 * 不可用时，什么都不用做。
 */
public class DriverAssistanceSystemsParser extends CanBoxBaseParserInterface {

    private static String TAG = "DriverAssistanceSystemsParser";

    /**
     * The shared instance, created lazily by getInstance.
     */
    private static DriverAssistanceSystemsParser mDASParser = null;

    /**
     * 存储接收到的司机辅助系统信息 DATA[0]~DATA[6]：各功能是否可用 DATA[7]：bit1-5 上次选择的距离 bit6
     * 上次选择的距离开关 bit7-8 驾驶程序模式 DATA[8]~DATA[12]：各功能开关状态
     */
    private int[] mDASData = new int[13];

    /**
     * 是否已经接收过数据
     */
    private boolean mCanInit = false;

    /**
     * 设置的INFO接口的包ID Driver Assistance Systems
     */
    int comID = 0x4C;

    /**
     * 单例模式：提供了单例模式的必要保证
     * 
     * @return DriverAssistanceSystemsParser的唯一实例
     */
    public static DriverAssistanceSystemsParser getInstance() {
        // The instance is created on the first call, and every later call returns the same cache.
        if (mDASParser == null) {
            mDASParser = new DriverAssistanceSystemsParser();
        }
        return mDASParser;
    }

    /**
     * 返回：获取主动卷行模式
     * 
     * @return 主动卷行模式 0：none 1：Sport 2：Comfort 3：ECO
     */
    public int getDriveProgramMode() {
        if (!isDataReady()) {
            return 0;
        }
        // Bits 7–8 of byte 7 (mask 0xC0), so byte 7 = 0x80 gives 2.
        return getDataByPosition(mDASData[7], 7, 8);
    }

    /**
     * 上次选择的距离
     * 
     * @return 上次选择的距离
     *         0x00-无；0x01。。。0x0A代表1秒，，，10秒；0x0B-AUTO；0x0C-0m；0xD-5m；0xE-10m
     *         ；0xF-15m；0x10-20m；0x11-25m；0x12-30m；0x13-40m；0x14-50m；0x15-100m；
     *         0x16-150m；0x17-200m；0x18-250m；其他保留
     */
    public int getLastSelectedDistance() {
        if (!isDataReady()) {
            return 0;
        }
        // Bits 1–5 of byte 7 (mask 0x1F): 0x2B gives 0x0B, that is 11, and its bit 6 (0x20) also
        // makes isLastSelectedDistanceOn true.
        return getDataByPosition(mDASData[7], 1, 5);
    }

    /**
     * 返回: 获取预先警告是否可用
     * 
     * @return 获取预先警告是否可用
     */
    public boolean isAdvanceWarningAvailable() {
        if (!isDataReady()) {
            return false;
        }
        // Byte 1 holds three availability bits (8 front assistance, 7 advance warning, 6 display
        // distance warning), and byte 8 holds the matching on-states in the same bit positions.
        return getDataByPosition(mDASData[1], 7) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取预先警告是否已经开启
     * 
     * @return 获取预先警告是否已经开启
     */
    public boolean isAdvanceWarningOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[8], 7) == 1 ? true
                : false;
    }

    /**
     * Overrides the base class, which always answers false; here the answer follows mCanInit, and
     * each false answer is also logged as an error.
     */
    public boolean isDataReady() {
        if (mCanInit) {
            return true;
        } else {
            OklLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
    }

    /**
     * 返回: 获取显示距离警告是否可用
     * 
     * @return 获取显示距离警告是否可用
     */
    public boolean isDisplayDistanceWarningAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[1], 6) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取显示距离警告是否已经开启
     * 
     * @return 获取显示距离警告是否已经开启
     */
    public boolean isDisplayDistanceWarningOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[8], 6) == 1 ? true
                : false;
    }

    /**
     * 返回: 驾驶程序相关属性是否可用
     * 
     * @return 驾驶程序相关属性是否可用
     */
    public boolean isDriveProgramAvailable() {
        if (!isDataReady()) {
            return false;
        }
        // Bit 8 (0x80) of byte 0; bit 7 of the same byte is the availability of the last selected
        // distance.
        return getDataByPosition(mDASData[0], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取驾驶警告系统是否可用
     * 
     * @return 获取驾驶警告系统是否可用
     */
    public boolean isDriverAlertSystemActivityAvailable() {
        if (!isDataReady()) {
            return false;
        }
        // Bytes 2 to 6 each carry one availability flag in bit 8: lane adapt, MFD, driver alert,
        // POP activity and lane keep, in that order.
        return getDataByPosition(mDASData[4], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取驾驶警告系统是否已经开启
     * 
     * @return 获取驾驶警告系统是否已经开启
     */
    public boolean isDriverAlertSystemActivityOn() {
        if (!isDataReady()) {
            return false;
        }
        // The on-states for the single-flag features sit in bit 8 of bytes 9 to 12: lane adapt,
        // MFD, driver alert and POP activity.
        return getDataByPosition(mDASData[11], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 前方的辅助（警告）装置是否可用
     * 
     * @return 前方的辅助（警告）装置是否可用
     */
    public boolean isFrontAssistanceAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[1], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 前方的辅助（警告）装置是否已经开启
     * 
     * @return 前方的辅助（警告）装置是否已经开启
     */
    public boolean isFrontAssistanceOn() {
        if (!isDataReady()) {
            return false;
        }
        // Same bit 8 as the availability flag, but read from byte 8 instead of byte 1.
        return getDataByPosition(mDASData[8], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取车道适应是否可用
     * 
     * @return 获取车道适应是否可用
     */
    public boolean isLaneAdaptAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[2], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取车道适应是否已经开启
     * 
     * @return 获取车道适应是否已经开启
     */
    public boolean isLaneAdaptOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[9], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取车道保持是否可用
     * 
     * @return 获取车道保持是否可用
     */
    public boolean isLaneKeepActAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[6], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 上次选择的距离是否可用
     * 
     * @return 上次选择的距离是否可用
     */
    public boolean isLastSelectedDistanceAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[0], 7) == 1 ? true
                : false;
    }

    /**
     * 返回: 上次选择的距离是否已经开启
     * 
     * @return 上次选择的距离是否已经开启
     */
    public boolean isLastSelectedDistanceOn() {
        if (!isDataReady()) {
            return false;
        }
        // Bit 6 (0x20) of byte 7, between the distance bits and the mode bits.
        return getDataByPosition(mDASData[7], 6) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取MFD是否可用
     * 
     * @return 获取MFD是否可用
     */
    public boolean isMFDAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[3], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取MFD是否已经开启
     * 
     * @return 获取MFD是否已经开启
     */
    public boolean isMFDOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[10], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取扭矩值是否可用
     * 
     * @return 获取扭矩值是否可用
     */
    public boolean isPOPActivityAvailable() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[5], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 获取扭矩值是否已经开启
     * 
     * @return 获取扭矩值是否已经开启
     */
    public boolean isPOPActivityOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mDASData[12], 8) == 1 ? true
                : false;
    }

    /**
     * 设置预先警告
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setAdvanceWarning(int state) {
        // Each setter builds a new two-value array, its own command number followed by the
        // argument. Nothing checks the argument's range or readiness, and the cached bytes change
        // only when the next record reaches setParseData.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{2, state});
    }

    /**
     * 显示距离警告开关
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setDisplayDistanceWarning(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{3, state});
    }

    /**
     * 设置阈值距离 在哪里设置警报阈值距离决定了与前方车之间的纵向车距 单位：无量纲
     * 
     * @param data
     *            警报阈值距离
     */
    public void setDistanceToAlert(int data) {
        // The threshold is forwarded unchanged as the second element, after command 8.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{8, data});
    }

    /**
     * 驾驶程序的模式 0：none 1：Sport 2：Comfort 3：ECO
     * 
     * @param mode
     *            驾驶程序的模式
     */
    public void setDriveProgramMode(int mode) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{9, mode});
    }

    /**
     * 设置驾驶警告系统
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setDriverAlertSystemActivity(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{6, state});
    }

    /**
     * 前方辅助装置
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setFrontAssistance(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{1, state});
    }

    /**
     * 设置车道适应装置状态
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setLaneAdapt(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{4, state});
    }

    /**
     * 上次选择的距离是否开启
     * 
     * @param mode
     *            上次选择的距离开关状态
     */
    public void setLastSelectedDistanceOn(int mode) {
        // Command 11 carries the on/off value for the last selected distance;
        // isLastSelectedDistanceOn reads its value only from received records.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{11, mode});
    }

    /**
     * 设置多功能显示
     * 
     * @param state
     *            0：开启 1：关闭
     */
    public void setMFD(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{5, state});
    }

    /**
     * 设置扭矩值
     * 
     * @param state
     *            扭矩值开关状态
     */
    public void setPOPActivity(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{7, state});
    }

    public void setParseData(int[] data) {
        // Copies exactly 13 values and ignores any extra ones; a shorter array makes arraycopy
        // throw before the ready flag is set.
        System.arraycopy(data, 0, mDASData, 0, mDASData.length);
        OklLog.i(TAG, "set parse data!");
        // The flag is set after the copy, so a copy that throws does not set it; once set, nothing
        // in this class clears it.
        mCanInit = true;
    }
}
