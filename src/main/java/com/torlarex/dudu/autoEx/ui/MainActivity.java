/*
 * Shows the current log text in a status view and keeps it up to date. The buffered log is copied
 * into the view once on creation, and each LogUpdate event posted on the default EventBus then
 * replaces it on the main thread. Registration in onCreate is paired with unregistration in
 * onDestroy, so the bus stops holding this activity once it is destroyed. A second text view gets
 * a hint chosen by the device model.
 */
package com.torlarex.dudu.autoEx.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlarex.dudu.autoEx.R;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.log.LogUpdate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    private TextView statusText;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        statusText = findViewById(R.id.statusText);
        TextView hintText = findViewById(R.id.hintText);
        // Seeds the view with whatever was logged before this activity existed; later changes
        // arrive only through onEvent.
        statusText.setText(LogBuffer.getInstance().getLog());

        EventBus.getDefault().register(this);

        // Models not listed here leave the hint view unchanged.
        switch (Build.MODEL) {
            case "SABRESD-MX6DQ":
            case "AVNTG2A10":
            case "AVNTG2A39":
                hintText.setText("欢迎加入18-19款传祺GS4/GS5中控系统免费破解升级1群，群聊号码：100200300" + " 这是我们玩机群");
                break;
            case "Car Navigation System":
                hintText.setText("欢迎加入A800交流群：100200400");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogUpdate log) {
        statusText.setText(log.getText());
    }
}
