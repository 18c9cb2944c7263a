/*
 * Performs one-time startup for the main process. It sets up Umeng analytics and installs the
 * default EventBus with a precomputed subscriber index. It then starts the logging, executor,
 * timer, module and car-control singletons in a fixed order. The stored application also acts as
 * the guard that makes repeated init calls return early.
 */
package com.torlarex.dudu.autoEx.common;

import android.annotation.SuppressLint;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.common.util.StartupTracker;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.timer.TimerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class AppBootstrap {

    private AutoExApp application;


    public static AppBootstrap getInstance(){
        return InstanceHolder.instance;
    }
    private AppBootstrap() { }
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static AppBootstrap instance = new AppBootstrap();
    }
    public void init(AutoExApp app) {
        // Without this guard a second call would reach installDefaultEventBus again, which
        // EventBus rejects once a default instance exists.
        if(application!=null){
            return;
        }
        application = app;

        long startTime = System.currentTimeMillis();
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "dudu", 2, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode. AUTO);

        // Build the default event bus with the generated subscriber index
        EventBusBuilder eventBusBuilder = EventBus.builder();
        eventBusBuilder.addIndex(EventIndexProvider.getIndex());
        eventBusBuilder.logNoSubscriberMessages(false);
        // Must run before anything calls EventBus.getDefault(), such as CarController.start or
        // ContextEx.postEvent, because installing after the default exists throws.
        eventBusBuilder.installDefaultEventBus();

        StartupTracker.logStartupTime(app);
        LogBuffer.getInstance().init(app);
        // Initialised here on the main thread, so TaskExecutor's Handler posts to the main looper.
        TaskExecutor.getInstance().init();
        TimerManager.getInstance().init(app);
        ModuleInitializer.getInstance().init(app);
        // Runs last because it registers with the bus installed above, and it posts a LogEvent
        // when the model is unknown.
        CarController.getInstance().start(app);


        // startTime is the moment setup began, not a duration.
        AutoLog.log(this, "APP开始初始化 time:" + startTime);
    }

}
