package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 日期时间信息解析类 设计模式时使用单例情况下 判断数据是否可用，可用时，设置、获取日期时间信息， 不可用时，什么都不用做。
 */
public class DateAndTimeParser extends CanBoxBaseParserInterface {

    private static String TAG = "DateAndTimeParser";

    private static DateAndTimeParser mDateAndTimeParser = null;

    /**
     * 存储接收到的日期和时间信息 DATA[0]:时间来源 DATA[1]:时 DATA[2]:分 DATA[3]:自动夏令时 DATA[4]:时区
     * DATA[5]:时间格式 DATA[6]:年 DATA[7]:月 DATA[8]:日 DATA[9]:日期格式
     */
    private int[] mDateAndTimeData = new int[10];

    /**
     * 是否已经接收过数据
     */
    private boolean mCanInit = false;

    /**
     * 设置的INFO接口的包ID Date and Time
     */
    int comID = 0xCB;

    /**
     * 单例模式：提供了单例模式的必要保证
     * 
     * @return DateAndTimeParser的唯一实例
     */
    public static DateAndTimeParser getInstance() {
        if (mDateAndTimeParser == null) {
            mDateAndTimeParser = new DateAndTimeParser();
        }
        return mDateAndTimeParser;
    }

    /**
     * 返回： 获取自动夏令时状态
     * 
     * @return 自动夏令时状态 0为打开 1为关闭
     */
    public int getAutomaticSummerTime() {
        if (!isDataReady()) {
            return 0;
        }
        // Bit 8 of byte 3 carries the summer time flag; the other bits of that byte are left out.
        return getDataByPosition(mDateAndTimeData[3], 8);
    }

    /**
     * 返回： 日期格式
     * 
     * @return 日期格式 0为24小时制 1为12小时制 ((PM))
     */
    public int getDateFormat() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[9];
    }

    /**
     * 返回： 获取当前日期，天
     * 
     * @return 当前日期
     */
    public int getDay() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[8];
    }

    /**
     * 返回： 获取当前时间，小时
     * 
     * @return 当前小时
     */
    public int getHour() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[1];
    }

    /**
     * 返回： 获取当前时间，分钟
     * 
     * @return 当前分钟
     */
    public int getMinute() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[2];
    }

    /**
     * 返回： 获取当前月份
     * 
     * @return 当前月份(公历法)
     */
    public int getMonth() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[7];
    }

    /**
     * 返回： 时间格式
     * 
     * @return 时间格式 0为24小时制 1为12小时制
     */
    public int getTimeFormat() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[5];
    }

    /**
     * 返回： 日期和时间来源
     * 
     * @return 日期和时间来源 0为来自GPS 1为来自ABIO
     */
    public int getTimeSource() {
        if (!isDataReady()) {
            return 0;
        }
        // Only bit 8 of byte 0 is read as the time source.
        return getDataByPosition(mDateAndTimeData[0], 8);
    }

    /**
     * 返回： 时区
     * 
     * @return 时区格式 格式公式：Time Zone = (value - 12.00)
     */
    public int getTimeZone() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[4];
    }

    /**
     * 返回： 获取当前年份
     * 
     * @return 当前年份
     */
    public int getYear() {
        if (!isDataReady()) {
            return 0;
        }
        return mDateAndTimeData[6];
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
     * 设置自动夏令时 0为打开 1为关闭
     * 
     * @param state
     *            自动夏令时状态
     */
    public void setAutomaticSummerTime(int state) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || state == getAutomaticSummerTime()) {
            // Before any data has arrived nothing is sent, as the record would go out all zero.
            return;
        }
        // This flips bit 8 rather than writing the state; it is correct only because the check
        // above ensures the bit differs from the 0 or 1 requested.
        mDateAndTimeData[3] = setDataByPosition(mDateAndTimeData[3], 8);
        // The whole 10-value cached record is sent, so every other field goes out with its last
        // received value.
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 翻转指定位的值
     */
    public int setDataByPosition(int origin, int positionStart) {
        int result = getDataByPosition(origin, positionStart);
        if (result == 1) {
            // Subtracting or adding 2^(position-1) toggles the bit; for position 8 that is 128, so
            // 0x80 becomes 0x00 and 0x05 becomes 0x85.
            result = origin - (int)Math.pow(2, positionStart - 1);
        } else {
            result = origin + (int)Math.pow(2, positionStart - 1);
        }
        return result;
    }

    /**
     * 设置日期格式 0为24小时制 1为12小时制
     * 
     * @param value
     *            日期格式
     */
    public void setDateFormat(int value) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || value == getDateFormat()) {
            // The setters send the whole cached record, so they send nothing before data arrives.
            return;
        }
        mDateAndTimeData[9] = value;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置当前日期，天
     * 
     * @param day
     *            日
     */
    public void setDay(int day) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || day == getDay()) {
            return;
        }
        mDateAndTimeData[8] = day;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置当前时间，小时
     * 
     * @param hour
     *            时
     */
    public void setHour(int hour) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || hour == getHour()) {
            return;
        }
        mDateAndTimeData[1] = hour;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置当前时间，分钟
     * 
     * @param minute
     *            分
     */
    public void setMinute(int minute) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || minute == getMinute()) {
            return;
        }
        mDateAndTimeData[2] = minute;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置当前月份
     * 
     * @param month
     *            月
     */
    public void setMonth(int month) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || month == getMonth()) {
            return;
        }
        mDateAndTimeData[7] = month;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * The array passed in must hold at least 10 values. Later setters change this cache directly,
     * so the next incoming data overwrites any unconfirmed changes.
     */
    public void setParseData(int[] data) {
        System.arraycopy(data, 0, mDateAndTimeData, 0, mDateAndTimeData.length);
        mCanInit = true;
    }

    /**
     * 设置时间格式 0为24小时制 1为12小时制
     * 
     * @param value
     *            12或24小时
     */
    public void setTimeFormat(int value) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || value == getTimeFormat()) {
            return;
        }
        mDateAndTimeData[5] = value;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置日期和时间来源 0为来自GPS 1为来自ABIO
     * 
     * @param state
     *            日期和时间来源
     */
    public void setTimeSource(int state) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || state == getTimeSource()) {
            return;
        }
        // As with summer time, this toggles bit 8 of byte 0 and relies on the check above to know
        // that the toggle lands on the requested state.
        mDateAndTimeData[0] = setDataByPosition(mDateAndTimeData[0], 8);
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置时区格式
     * 
     * @param value
     *            格式公式：Time Zone = (value - 12.00)
     */
    public void setTimeZone(int value) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || value == getTimeZone()) {
            return;
        }
        // The raw value is stored; the offset is 12, so 20 means UTC+8.
        mDateAndTimeData[4] = value;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }

    /**
     * 设置当前年份
     * 
     * @param year
     *            年
     */
    public void setYear(int year) {
        // 设置前对比，如果没有改变跳过CAN指令
        if (!isDataReady() || year == getYear()) {
            return;
        }
        mDateAndTimeData[6] = year;
        CanboxManager.getCanboxManager().setSettingsInfoCan(comID, mDateAndTimeData);
    }
}
