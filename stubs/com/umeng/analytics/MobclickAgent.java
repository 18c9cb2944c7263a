package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK's agent: records nothing, sends nothing.
 */
public class MobclickAgent {

    public enum PageMode { AUTO }

    /**
     * Empty here, so the mode is ignored; the real SDK switches page tracking to the given mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
