/*
 * Holds three ten-value fuel-consumption groups and serves readings from whichever group was
 * selected last. setParseData only stores the thirty values; setIndexForConsumption copies one
 * group into mFCData and sets the ready flag. It must therefore be called after each new record
 * before the getters reflect that record. Multi-byte readings are joined high byte first with
 * getDataByMuti.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 燃油消耗信息解析类 设计模式时使用单例情况下 判断数据是否可用，可用时，获取燃油消耗信息， 不可用时，什么都不用做。
 */
public class ConsumptionParser extends CanBoxBaseParserInterface {

    private static String TAG = "ConsumptionParser";

    private static ConsumptionParser mFCParser;

    /**
     * 存储当前分级的燃油消耗信息 DATA0：第N级分类 DATA1：平均燃油 消耗量 MSB DATA2：平均燃油 消耗量 LSB DATA3：当前剩
     * 余的燃料可行驶的航位推测距离MSB DATA4：当前剩余的燃料可行驶的航位推测距离LSB DATA5：旅行距离MSB DATA6
     * ：旅行距离LSB DATA7：折旧时间 MSB DATA8 ：折旧时间 LSB DATA9：平均车速
     */
    private int[] mFCData = new int[10];

    /**
     * 多个燃油消耗数据
     */
    private int[] mFCDataAll = new int[30];

    /**
     * 是否已经接收过数据
     */
    private boolean mCanInit = false;

    /**
     * 单例模式：提供了单例模式的必要保证
     * 
     * @return ConsumptionParser的唯一实例
     */
    public static ConsumptionParser getInstance() {
        if (mFCParser == null) {
            mFCParser = new ConsumptionParser();
        }
        return mFCParser;
    }

    /**
     * 返回：获得平均燃油消耗 单位：L/100KM
     * 
     * @return 燃油消耗 L/100KM
     */
    public int getAverageConsumption() {
        if (!isDataReady()) {
            return 0;
        } else if (mFCData[1] == 0xFF || mFCData[2] == 0xFF) {
            return 0xFF;
        } else {
            return getDataByMuti(mFCData[1], mFCData[2]);
        }
    }

    /**
     * 返回：获得平均车速（公里每小时）
     * 
     * @return 车辆平均速度（公里每小时）
     */
    public int getAverageSpeed() {
        if (!isDataReady()) {
            return 0;
        }
        return mFCData[9];
    }

    /**
     * 返回当前剩余的燃料可行驶的航位推测距离
     * 
     * @return 当前剩余的燃料可行驶的航位推测距离
     */
    public int getDistanceWithRemainingFuel() {
        // Unlike the average consumption, a 0xFF byte here yields 0.
        if (!isDataReady() || mFCData[3] == 0xFF || mFCData[4] == 0xFF) {
            return 0;
        } else {
            return getDataByMuti(mFCData[3], mFCData[4]);
        }
    }

    /**
     * 获取旅游距离
     * 
     * @return 旅游距离 km
     */
    public int getTraveledDistance() {
        if (!isDataReady()) {
            return 0;
        } else {
            // There is no 0xFF check here, so 0x01 and 0x2C give 300.
            return getDataByMuti(mFCData[5], mFCData[6]);
        }
    }

    /**
     * 返回： 折旧时间（小时）
     * 
     * @return 折旧时间（小时）
     */
    public int getTraveledTime() {
        if (!isDataReady()) {
            return 0;
        }
        return getDataByMuti(mFCData[7], mFCData[8]);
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
     * 设置燃油分类
     * 
     * @param strategy
     *            分类策略 0：按照N级别分类策略
     */
    public void setIndexForConsumption(int strategy) {
        // 从全部数据中按分级取出对应的10个数据
        if (strategy == 0) {
            // Strategies 0, 1 and 2 select offsets 0, 10 and 20 of the 30-value store; any other
            // value copies nothing but still marks the data ready.
            System.arraycopy(mFCDataAll, 0, mFCData, 0, mFCData.length);
        }
        if (strategy == 1) {

            System.arraycopy(mFCDataAll, 10, mFCData, 0, mFCData.length);
        }
        if (strategy == 2) {

            System.arraycopy(mFCDataAll, 20, mFCData, 0, mFCData.length);
        }
        // The flag is set even if setParseData has not run yet, in which case the getters read the
        // array's initial zeros.
        mCanInit = true;
    }

    /**
     * Copies exactly 30 values, and a shorter array makes arraycopy throw; the ready flag is not
     * touched here.
     */
    public void setParseData(int[] data) {
        /**
         * 保存全部分级的油耗数据，由setIndexForConsumption取出当前分级
         */
        System.arraycopy(data, 0, mFCDataAll, 0, mFCDataAll.length);
    }
}
