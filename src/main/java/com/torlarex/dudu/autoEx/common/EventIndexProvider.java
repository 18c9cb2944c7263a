/*
 * Holds one lazily created SubscriberIndex, which AppBootstrap adds to the EventBus builder so
 * handler lookups come from that table.
 */
package com.torlarex.dudu.autoEx.common;

import android.annotation.SuppressLint;

public class EventIndexProvider {


    public static SubscriberIndex getIndex(){
        return InstanceHolder.instance;
    }
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static SubscriberIndex instance = new SubscriberIndex();
    }
}
