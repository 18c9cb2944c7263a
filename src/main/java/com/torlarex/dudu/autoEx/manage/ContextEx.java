/*
 * Base class that gives managers a postEvent helper on the default EventBus; its context
 * constructors and attachContext keep nothing.
 */
package com.torlarex.dudu.autoEx.manage;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public class ContextEx {
    public ContextEx() {}

    public ContextEx(Context context) {}

    protected void attachContext(Context context){}
    public void postEvent(Object event){
        EventBus.getDefault().post(event);
    }
}
