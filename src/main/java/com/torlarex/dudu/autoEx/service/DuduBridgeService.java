/*
 * Android service that, on creation, builds an anonymous DuduBridgeServer, returns its binder to
 * binding clients and registers with the default EventBus; on API 26 and above it also runs in the
 * foreground. When the bridge reports a connection, it sends the car type at once and then, in a
 * delayed job, readiness flags plus any tire-pressure and door data cached in CarController. After
 * that, EventBus events are each turned into an S2C message and passed to notice. All of them
 * except FlagSet are dropped while launcherDefault is false, and LauncherCheckTask events refresh
 * that flag.
 */
package com.torlarex.dudu.autoEx.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.torlarex.dudu.autoEx.common.LazyStore;
import com.torlarex.dudu.autoEx.common.TaskExecutor;
import com.torlarex.dudu.autoEx.common.util.ProcessUtil;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.FlagSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ReadingSnapshot;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeRunException;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeServer;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.carinfo.CarInfoWarpConvert;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarDoor;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarInfo;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarKey;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarState;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarTirePressure;
import com.torlarex.dudu.commonBridge.warp.carinfo.s2c.S2CCarType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 通过桥接服务向桌面推送车辆数据
public class DuduBridgeService extends Service {
    /**
     * Set in onCreate, which Android calls before onBind, so onBind finds it ready.
     */
    private DuduBridgeServer bridgeServer;
    /**
     * Starts true, so data is forwarded until the first LauncherCheckTask check, at the 20th timer
     * tick, reports otherwise.
     */
    private boolean launcherDefault = true;

    @Override
    public IBinder onBind(Intent intent) {
        return bridgeServer.getInterface();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels and the Notification.Builder constructor that takes a channel id
        // exist only from API 26; below that the service skips startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id must match the one passed to Notification.Builder on the next line,
            // or the notification has no channel.
            notificationManager.createNotificationChannel(new NotificationChannel("DuduBridgeService", "嘟嘟桌面原车扩展服务", NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(getApplicationContext(), "DuduBridgeService").build());
        }

        bridgeServer = new DuduBridgeServer() {
            @Override
            public void connectSuccess() {
                // connectSuccess sends data only while isConnected still reports true.
                if (bridgeServer.isConnected()) {
                    EventBus.getDefault().post(new LogEvent("桌面连接成功!"));
                    // The car type goes out on an executor thread, so connectSuccess returns
                    // without waiting on the bridge.
                    TaskExecutor.getInstance().execute(() -> {
                        try {
                            bridgeServer.notice(new S2CCarType().setType(CarController.getInstance().getCarTypeCode()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    // One try block wraps this whole delayed job, so if the state notice throws,
                    // the tire and door messages are not sent either.
                    TaskExecutor.getInstance().schedule(() -> {
                        try {
                            bridgeServer.notice(new S2CCarState()
                                    .setTirePressureReady(CarController.getInstance().isTirePressureReady())
                                    .setDoorReady(CarController.getInstance().isDoorReady())
                                    .setFkReady(CarController.getInstance().isFkReady())
                                    .setInfoReady(CarController.getInstance().isInfoReady())
                            );

                            // A null value means nothing is cached yet, and then no tire-pressure
                            // message is sent.
                            if (CarController.getInstance().getTirePressure() != null) {
                                final ParameterSet p = CarController.getInstance().getTirePressure();

                                bridgeServer.notice(new S2CCarTirePressure()
                                        .setLBTemp(p.getLBTemp())
                                        .setLBTirePressure(p.getLBTirePressure())
                                        .setLFTemp(p.getLFTemp())
                                        .setLFTirePressure(p.getLFTirePressure())
                                        .setRBTemp(p.getRBTemp())
                                        .setRBTirePressure(p.getRBTirePressure())
                                        .setRFTemp(p.getRFTemp())
                                        .setRFTirePressure(p.getRFTirePressure())
                                );
                            }

                            // As with tire pressure, a null door event means no door message is
                            // sent.
                            if (CarController.getInstance().getDoorEvent() != null) {
                                final CarDoorEvent d = CarController.getInstance().getDoorEvent();

                                bridgeServer.notice(new S2CCarDoor()
                                        .setDoorBack(d.getDoorBack()).setDoorEngine(d.getDoorEngine()).setDoorFl(d.getDoorFl()).setDoorFr(d.getDoorFr()).setDoorRl(d.getDoorRl()).setDoorRr(d.getDoorRr())
                                );
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 500);
                }
            }

            @Override
            public BaseWarp decodeJson(short commandID, String json) {
                // The command id picks the target type inside CarInfoWarpConvert, and this adapter
                // lets it parse with the shared Gson.
                return CarInfoWarpConvert.decodeJson(commandID, json, new FromJsonInterface() {
                    @Override
                    public <T extends BaseWarp> T fromJson(String json, Class<T> clazz) {
                        return LazyStore.getGson().fromJson(json, clazz);
                    }
                });
            }

            @Override
            public String encodedJson(BaseWarp action) {
                // Gson serializes using the runtime class of the action, so fields of the concrete
                // subclass are included.
                return LazyStore.getGson().toJson(action);
            }

            @Override
            public BaseWarp handleAction(BaseWarp action) {
                // Every incoming action gets null back; no action is handled here.
                return null;
            }
        };

        // Registered only once bridgeServer exists, so no event reaches a null bridgeServer.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering further events to this destroyed service.
        EventBus.getDefault().unregister(this);
    }


    /**
     * With BACKGROUND, EventBus runs the handler on the posting thread unless that is the main
     * thread, in which case it uses a background thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LauncherCheckTask task) {
        // The result gates the key, reading, tire-pressure and door handlers below.
        launcherDefault = ProcessUtil.isDefaultHome(this, "com.torlarex.carlauncher");
        if (!launcherDefault) {
            // Posted on every check while the launcher is not the default, so the message repeats
            // every 20 ticks.
            EventBus.getDefault().post(new LogEvent("请将嘟嘟车机桌面设置为默认桌面后再使用此应用！！！！"));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagSet flags) {
        try {
            // Only the door, info and tire-pressure readiness are set here, and no launcherDefault
            // check applies, so readiness reaches the bridge even when the launcher is not the
            // default.
            bridgeServer.notice(new S2CCarState().setDoorReady(flags.isDoorReady()).setInfoReady(flags.isInfoReady()).setTirePressureReady(flags.isTirePressureReady()));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ValueHolder keyState) {
        try {
            if (!launcherDefault) {
                return;
            }

            // The key value is forwarded unchanged.
            bridgeServer.notice(new S2CCarKey().setKey(keyState.getValue()));
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ReadingSnapshot readings) {
        try {
            if (!launcherDefault) {
                return;
            }

            // Five reading fields are copied one to one into the outgoing info message.
            bridgeServer.notice(new S2CCarInfo()
                    .setOilConsumption(readings.getOilConsumption())
                    .setRev(readings.getRev())
                    .setSpeed(readings.getSpeed())
                    .setVoltage(readings.getVoltage())
                    .setWaterTemp(readings.getWaterTemp())
            );
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ParameterSet p) {
        try {
            if (!launcherDefault) {
                return;
            }
            // The same eight-field mapping used in connectSuccess, so both paths send identical
            // tire-pressure messages.
            bridgeServer.notice(new S2CCarTirePressure()
                    .setLBTemp(p.getLBTemp())
                    .setLBTirePressure(p.getLBTirePressure())
                    .setLFTemp(p.getLFTemp())
                    .setLFTirePressure(p.getLFTirePressure())
                    .setRBTemp(p.getRBTemp())
                    .setRBTirePressure(p.getRBTirePressure())
                    .setRFTemp(p.getRFTemp())
                    .setRFTirePressure(p.getRFTirePressure())
            );
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarDoorEvent d) {
        try {
            if (!launcherDefault) {
                return;
            }
            // The same six-door mapping used in connectSuccess.
            bridgeServer.notice(new S2CCarDoor()
                    .setDoorBack(d.getDoorBack()).setDoorEngine(d.getDoorEngine()).setDoorFl(d.getDoorFl()).setDoorFr(d.getDoorFr()).setDoorRl(d.getDoorRl()).setDoorRr(d.getDoorRr())
            );
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }
}
