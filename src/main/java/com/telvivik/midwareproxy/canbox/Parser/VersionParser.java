/*
 * Keeps the most recent version data passed to setParseData in a lazily created singleton.
 * isDataReady reports whether any data has arrived, and logs an error while none has.
 */
package com.telvivik.midwareproxy.canbox.Parser;

import com.telvivik.midwareproxy.utils.OklLog;

/**
 * 版本信息解析 单例，保存最近一次收到的版本数据。
 */
public class VersionParser extends CanBoxBaseParserInterface {

    private static String TAG = "VersionParser";

    private static VersionParser mVersionParser = null;

    private int[] mVersionData;

    private boolean mCanInit = false;

    public static VersionParser getInstance() {
        if (mVersionParser == null) {
            mVersionParser = new VersionParser();
        }
        return mVersionParser;
    }

    @Override
    public boolean isDataReady() {
        if (mCanInit) {
            return true;
        } else {
            OklLog.e(TAG, "should not be here! parse data is not ready!");
            return false;
        }
    }

    @Override
    public void setParseData(int[] data) {
        // Stores the caller's array reference as is, and marks the data ready even when it is
        // null.
        mVersionData = data;
        mCanInit = true;
    }
}
