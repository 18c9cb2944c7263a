/*
 * Singleton whose init accepts the application context but does no setup work; it only reports an
 * elapsed time through AutoLog.
 */
package com.torlarex.dudu.autoEx.common;

import android.annotation.SuppressLint;
import android.content.Context;

public class ModuleInitializer {


    public static ModuleInitializer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ModuleInitializer() {

    }

    public void init(Context application) {
        long startTime = System.currentTimeMillis();

        // The two clock reads are adjacent, so the reported duration is normally 0 ms.
        AutoLog.log(this, "init time:" + (System.currentTimeMillis() - startTime));
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static ModuleInitializer INSTANCE = new ModuleInitializer();
    }
}
