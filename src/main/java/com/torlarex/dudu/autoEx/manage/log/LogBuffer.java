/*
 * Keeps one in-memory log text for the app as a singleton from a lazy holder class. init attaches
 * the context, seeds the buffer and registers with EventBus, and it must run before any LogEvent
 * arrives because the buffer is null until then. Each LogEvent is stamped with the current time
 * and prepended, and the whole text is then passed on as a LogUpdate through postEvent.
 */
package com.torlarex.dudu.autoEx.manage.log;

import android.annotation.SuppressLint;
import android.content.Context;

import com.torlarex.dudu.autoEx.common.AutoLog;
import com.torlarex.dudu.autoEx.common.util.DateUtil;
import com.torlarex.dudu.autoEx.manage.ContextEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogBuffer extends ContextEx {

    private StringBuffer log;

    public static LogBuffer getInstance() {
        return LogBufferHolder.instance;
    }

    public String getLog() {
        return log.toString();
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LogEvent event) {
        // newest lines go on top; once past 500 chars the oldest line is dropped
        if (log.length() > 500)
            log.delete(log.lastIndexOf("\n"), log.length());
        // The trim runs before the insert and drops at most one line per event, so long lines can
        // leave the text above 500 chars.
        log.insert(0, DateUtil.formatCurrentTime() + ":" + event.getText() + "\n");
        // Subscribers get the full text rather than the new line alone.
        postEvent(new LogUpdate(log.toString()));
    }

    private LogBuffer() {
    }

    private static class LogBufferHolder {
        @SuppressLint("StaticFieldLeak")
        private static LogBuffer instance = new LogBuffer();
    }


    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        attachContext(context);
        // The seed line has no trailing newline, so it sits last and is the first text the trim
        // removes.
        log = new StringBuffer(DateUtil.formatCurrentTime() + ":本APP仅支持:长安A800V原厂,传祺GS4-2019，2020原厂,汉腾X5原厂,众泰T300原厂,方易通7862等机型");
        EventBus.getDefault().register(this);
        // Logs how long init took, in milliseconds.
        AutoLog.log(this, "init time:" + (System.currentTimeMillis() - startTime));
    }
}
