/*
 * Caches the latest fourteen-value body-status record and turns it into readings. Some are
 * returned as whole bytes, some are joined into multi-byte numbers, and the door, alert and
 * start/stop flags are single bits read with getDataByPosition, where bit 1 is the least
 * significant. setParseData fills the cache and sets the ready flag; until then every getter logs
 * through isDataReady and returns 0, 0.0 or false. Callers share one instance obtained from
 * getInstance.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 车身信息解析 设计模式时使用单例情况下 判断数据是否可用，可用时，获取车身信息， 不可用时，什么都不用做。
 */
public class CarBodyDetailsParser extends CanBoxBaseParserInterface {

    private static String TAG = "CarBodyDetailsParser";

    /**
     * 存储接收到的车身信息 DATA[0]:点火状态 0:Unlocked/OFF 1:key in position DATA[1]:档位 2:一档 3:二档 4:三档 5:四档
     * 6:五档 7:六档 8:倒档 F:档位自由 DATA[2]:车门状态 DATA[7] 没有使用
     */
    private int[] mCBDData = new int[14];

    /**
     * Set only by setParseData and read by isDataReady before every lookup.
     */
    private boolean mCanInit = false;

    private static CarBodyDetailsParser mCBDParser = null;

    /**
     * 单例模式：提供了单例模式的必要保证
     * 
     * @return CarBodyDetailsParser的唯一实例
     */
    public static CarBodyDetailsParser getInstance() {
        // The instance is created on the first call, and later calls get the same one.
        if (mCBDParser == null) {
            mCBDParser = new CarBodyDetailsParser();
        }
        return mCBDParser;
    }

    /**
     * 返回：获取当前的燃油消耗量，单位0.01L/100km
     * 
     * @return 动态的燃油消耗量
     */
    public float getCurrentConsumption() {
        if (!isDataReady()) {
            return 0;
        }
        // Byte 3 is the whole part and byte 4 the hundredths; the float cast keeps the fraction,
        // so 5 and 25 give 5.25.
        return mCBDData[3] + (float)mCBDData[4] / 100;
    }

    /**
     * 返回：获得发动机转速 单位：RPM
     * 
     * @return 发动机转速
     */
    public int getEngineSpeed() {
        // After the ready check, the speed is bytes 12 and 13 joined by getDataByMuti, so 0x0B and
        // 0xB8 give 3000.
        if (!isDataReady()) {
            return 0;
        }
        // Byte 12 is the high byte, byte 13 the low byte.
        return getDataByMuti(mCBDData[12], mCBDData[13]);
    }

    /**
     * 返回: 获取当前的档位
     * 
     * @return 当前的档位
     */
    public int getGearRange() {
        if (!isDataReady()) {
            return 0;
        }
        // Returned as the raw byte with no range check.
        return mCBDData[1];
    }

    /**
     * 返回： 获取点火状态
     * 
     * @return 点火状态 0:Unlocked/OFF 1:key in position
     */
    public int getIgnitionState() {
        if (!isDataReady()) {
            return 0;
        }
        return mCBDData[0];
    }

    /**
     * 返回： 获得累计行驶距离 单位：米
     * 
     * @return 车子累计行驶距离
     */
    public int getTraveledDistance() {
        if (!isDataReady()) {
            return 0;
        }
        // Bytes 9 to 11 form a 24-bit big-endian number, so 0x01, 0x00, 0x00 gives 65536.
        return (mCBDData[9] << 16) + (mCBDData[10] << 8) + mCBDData[11];
    }

    /**
     * 返回：获取客户门的打开关闭状态
     * 
     * @return 客户门是否处于打开状态
     */
    public boolean isCustomerDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        // Bit 7 of byte 2, mask 0x40.
        return getDataByPosition(mCBDData[2], 7) == 1 ? true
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
     * 返回：获取司机门的打开、关闭状态
     * 
     * @return 司机门是否处于打开状态
     */
    public boolean isDriverDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        // The door flags share byte 2: bit 8 (0x80) is the driver door, then 7 customer, 6 left
        // rear, 5 right rear, 4 trunk and 3 hood.
        return getDataByPosition(mCBDData[2], 8) == 1 ? true
                : false;
    }

    /**
     * 返回：获取发动机舱盖的打开、关闭状态
     * 
     * @return 发动机舱盖是否处于打开状态
     */
    public boolean isHoodDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[2], 3) == 1 ? true
                : false;
    }

    /**
     * 返回：是否存在钥匙
     * 
     * @return 是否存在钥匙
     */
    public boolean isKeyExist() {
        if (!isDataReady()) {
            return false;
        }
        // The whole byte must equal 1, so any other value, including other nonzero ones, reads as
        // false.
        return mCBDData[5] == 1 ? true : false;
    }

    /**
     * 返回：判断左后门是否开启
     * 
     * @return 左后门是否处于打开状态
     */
    public boolean isLeftRearDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[2], 6) == 1 ? true
                : false;
    }

    /**
     * 返回：判断没有燃油提示是否已经开启
     * 
     * @return 判断没有燃油提示是否已经开启
     */
    public boolean isNoFuelAlertOn() {
        if (!isDataReady()) {
            return false;
        }
        // The alert flags share byte 6: bit 8 (0x80) is fuel, 7 power and 6 seat belt.
        return getDataByPosition(mCBDData[6], 8) == 1 ? true
                : false;
    }

    /**
     * 返回：判断没有电力提示是否已经开启
     * 
     * @return 判断没有电力提示是否已经开启
     */
    public boolean isNoPowerAlertOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[6], 7) == 1 ? true
                : false;
    }

    /**
     * 返回：判断是否存在没有安全带的情况
     * 
     * @return 判断是否存在没有安全带的情况
     */
    public boolean isNoSeatBeltOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[6], 6) == 1 ? true
                : false;
    }

    /**
     * 返回：判断右后门是否开启
     * 
     * @return 判断右后门是否开启
     */
    public boolean isRightRearDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[2], 5) == 1 ? true
                : false;
    }

    /**
     * 返回：获取Start/Stop系统的打开、关闭状态
     * 
     * @return Start/Stop是否处于打开状态
     */
    public boolean isStartStopStateOn() {
        if (!isDataReady()) {
            return false;
        }
        // Top bit (0x80) of byte 8.
        return getDataByPosition(mCBDData[8], 8) == 1 ? true
                : false;
    }

    /**
     * 返回：获取后备箱的打开、关闭状态
     * 
     * @return 后备箱是否处于打开状态
     */
    public boolean isTrunkDoorOn() {
        if (!isDataReady()) {
            return false;
        }
        return getDataByPosition(mCBDData[2], 4) == 1 ? true
                : false;
    }

    public void setParseData(final int[] data) {
        // Copies exactly 14 values and ignores any extra ones; a shorter array makes arraycopy
        // throw before the ready flag is set.
        System.arraycopy(data, 0, mCBDData, 0, mCBDData.length);
        OklLog.i(TAG, "set parse data!");

        mCanInit = true;
    }
}
