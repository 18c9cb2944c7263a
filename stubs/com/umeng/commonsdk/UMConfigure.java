package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's configuration entry: records nothing, sends nothing.
 */
public class UMConfigure {

    /**
     * Empty here, unlike the real SDK, which initializes analytics with the app key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
