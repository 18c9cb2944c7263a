/*
 * Logs a startup timing entry through AutoLog; logStartupTime takes the application context but
 * times only two adjacent clock reads, so the figure is near zero.
 */
package com.torlarex.dudu.autoEx.common.util;

import android.content.Context;

import com.torlarex.dudu.autoEx.common.AutoLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StartupTracker {

    private static Map<String, Long> mInitStartTimeMap = Collections.synchronizedMap(new HashMap<>());

    public static void logStartupTime(Context application) {
        long startTime = System.currentTimeMillis();
        AutoLog.log(StartupTracker.class, "init time:" + (System.currentTimeMillis() - startTime));
    }

}
