/*
 * Runs application-wide setup from Application.onCreate, but only in the process named after the
 * package; other processes of the app skip it.
 */
package com.torlarex.dudu.autoEx;

import android.app.Application;

import com.torlarex.dudu.autoEx.common.AppBootstrap;
import com.torlarex.dudu.autoEx.common.util.ProcessUtil;

public class AutoExApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        String process = ProcessUtil.getProcessName(this);
        // A null name, returned when no running process matches, also fails this comparison and
        // skips setup.
        if ("com.torlarex.dudu.autoEx".equals(process)) {
            AppBootstrap.getInstance().init(this);
        }
    }
}
