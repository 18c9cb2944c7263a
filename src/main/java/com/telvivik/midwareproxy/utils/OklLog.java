/*
 * Static pass-throughs to android.util.Log at verbose, info and error levels, forwarding tag and
 * message unchanged.
 */
package com.telvivik.midwareproxy.utils;

import android.util.Log;

/**
 * Log wrapper of the canbox middleware library.
 */
public class OklLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
