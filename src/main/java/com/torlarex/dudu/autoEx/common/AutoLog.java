package com.torlarex.dudu.autoEx.common;

public class AutoLog {
    private final static String TAG = "DUDU-AUTO-";

    /**
     * A Class or String names the tag directly; any other object is tagged by its class name, and
     * a null instance throws.
     */
    public static void log(Object instance, Object msg) {
        String tag;
        if (instance instanceof Class) {
            tag = TAG + ((Class<?>) instance).getSimpleName();
        } else if (instance instanceof String) {
            tag = TAG + instance;
        } else {
            tag = TAG + instance.getClass().getSimpleName();
        }
        // Log output is disabled; the tag and message are only built
        String.valueOf(msg);
    }
}
