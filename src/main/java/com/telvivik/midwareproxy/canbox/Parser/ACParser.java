/*
 * Caches the latest twelve-value climate record passed to setParseData and answers climate queries
 * by reading bits or bit ranges from it with the base class's getDataByPosition. Every getter
 * calls isDataReady first, so until a record has arrived it logs an error and returns 0 or false.
 * The setters neither read nor change the cache: each sends a two-value array, a command byte plus
 * the caller's value, through CanboxManager to packet ID comID. A new state therefore shows in the
 * getters only after the next record arrives.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

import java.util.Arrays;

/**
 * 空调信息解析类 设计模式时使用单例情况下 判断数据是否可用，可用时，设置、获取空调信息， 不可用时，什么都不用做。
 */
public class ACParser extends CanBoxBaseParserInterface {

    private static String TAG = "ACParser";

    private static ACParser mACParser = null;

    /**
     * 存储接收到的空调信息
     */
    private int[] mACData = new int[12];

    /**
     * 是否已经接收过数据
     */
    private boolean mCanInit = false;

    /**
     * 设置的INFO接口的包ID
     */
    int comID = 0x3A;

    /**
     * 单例模式：提供了单例模式的必要保证
     * 
     * @return ACParser的唯一实例
     */
    public static ACParser getInstance() {
        // The instance is created on the first call, and later calls return the same object, so
        // all callers share one cache and one ready flag.
        if (mACParser == null) {
            mACParser = new ACParser();
        }
        return mACParser;
    }

    /**
     * 返回：获取自动吹风模式
     * 
     * @return 自动吹风模式（0：中 1：右 2：左 3：玻璃 ）
     */
    public int getAutoWindMode() {
        if (!isDataReady()) {
            return 0;
        }
        // Bits are numbered from 1 at the least significant end, so this reads bits 5–6 (mask
        // 0x30) of byte 7: a byte of 0x20 yields 2.
        return getDataByPosition(mACData[7], 5, 6);
    }

    /**
     * 返回: 空调开关是否打开
     * 
     * @return 空调开关是否打开
     */
    public boolean isACSwitchOn() {
        if (!isDataReady()) {
            return false;
        }
        // Bit 8 is the top bit of byte 0 (0x80), so byte 0 = 0x80 gives true.
        return getDataByPosition(mACData[0], 8) == 1 ? true
                : false;
    }

    /**
     * 返回: 循环状态是否开启
     * 
     * @return 循环状态开关是否打开
     */
    public boolean isAutoCirculationOn() {
        if (!isDataReady()) {
            return false;
        }
        // Bit 2 of byte 0, mask 0x02.
        return getDataByPosition(mACData[0], 2) == 1 ? true
                : false;
    }

    public boolean isDataReady() {
        if (mCanInit) {
            return true;
        } else {
            OklLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
    }

    /**
     * 返回: 获取前窗除雾是否已经开启
     * 
     * @return 获取前窗除雾是否已经开启
     */
    public boolean isFrontWindowDefoggingOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mACData[8], 4) == 1 ? true
                : false;
    }

    /**
     * 设置空调的开关状态（包括打开和关闭）
     * 
     * @param state
     *            空调开关状态 0：关闭 1：打开
     */
    public void setACSwitch(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{0x02, state});
    }

    /**
     * 设置自动循环模式
     * 
     * @param state
     *            自动循环状态 0:解除 1：自动循环
     */
    public void setAutoCirculation(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{0x0E, state});
    }

    /**
     * 设置自动吹风模式
     * 
     * @param mode
     *            自动吹风模式 0：中 1：右 2：左 3：风窗
     */
    public void setAutoWindMode(int mode) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{0x01, mode});
    }

    /**
     * 设置控制前窗去除雾霜
     * 
     * @param state
     *            前窗去除雾霜状态 0：关闭 1：打开
     */
    public void setFrontWindowDefogging(int state) {
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, new int[]{0x0A, state});
    }

    public void setParseData(int[] data) {
        // Copies exactly 12 values and ignores any extra ones; a shorter array makes arraycopy
        // throw before the ready flag is set.
        System.arraycopy(data, 0, mACData, 0, mACData.length);
        OklLog.i(TAG, "set parse data!  " + Arrays.toString(mACData));
        mCanInit = true;
    }

}
