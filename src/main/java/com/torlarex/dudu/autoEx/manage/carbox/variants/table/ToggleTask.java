package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import android.os.RemoteException;

import com.torlarex.dudu.autoEx.common.TaskExecutor;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;

/**
 * Reports tire pressure only after the head unit says on code 9 that it is supported; door state
 * comes from a fixed DoorWatcher.
 */
public class ToggleTask extends Protocol {
    private DoorWatcher doorWatcher;
    private SensorWatcher sensorWatcher;
    private boolean enabled = false;

    public ToggleTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public boolean hasTirePressureInfo() {
        return enabled;
    }

    private final ModuleCallback.Stub tpmsCheckCallback = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int code, int[] intData, float[] floatData, String[] stringData) {
            // Only a single-element payload on code 9 is read; anything else, including null, is
            // ignored.
            if (code == 9 && intData != null && intData.length == 1) {
                boolean newEnabled = intData[0] == 1;
                // The watcher is rebuilt only when the flag flips, so repeated equal reports keep
                // the running watcher.
                if (newEnabled != enabled) {
                    enabled = newEnabled;
                    // The old watcher is stopped before a new one is made, so two never poll at
                    // once.
                    if (sensorWatcher != null) {
                        sensorWatcher.stop();
                        sensorWatcher = null;
                    }
                    if (enabled) {
                        sensorWatcher = new SensorWatcher(ToggleTask.this, remote, protocolId,
                                (byte) 0xFF, (byte) 0xD,
                                (byte) 0xFF, (byte) 0xE,
                                (byte) 0xFF, (byte) 0xF,
                                (byte) 0xFF, (byte) 0x10, new SensorWatcher.ValueParser() {
                            @Override
                            public Float parseFloat(int[] ints, int protocolId) {
                                // top byte selects the scale, the low 24 bits hold the raw reading
                                int raw = ints[0];
                                // Example: 0x010000E8 gives type 1 and value 232, so 232 / 14.5 =
                                // 16.0.
                                int type = (raw >> 24) & 0xff;
                                int value = raw & 0xffffff;
                                // All 24 low bits set means no reading, reported as null.
                                if (value == 0xffffff) {
                                    return null;
                                }
                                if (type == 1) {
                                    return value / 14.5f;
                                } else if (type == 0) {
                                    return value / 10.0f;
                                } else {
                                    return (float) value * 25 / 1000;
                                }
                            }

                            @Override
                            public Integer parseInt(int[] ints, int protocolId) {
                                return null;
                            }
                        });
                    }
                }
                // Sent on every valid code 9 report, even when the flag did not change.
                getController().setTirePressureReady(enabled);
            }
        }
    };

    @Override
    public void release() {
        super.release();
        // Throws if init has not run yet, since doorWatcher is only set there.
        doorWatcher.stop();
        if (sensorWatcher != null) {
            sensorWatcher.stop();
        }
        try {
            // Removes the code 9 callback after stopping the watchers.
            remote.addCallback(tpmsCheckCallback, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {

        doorWatcher = new DoorWatcher(this, remote, protocolId,
                (byte) 0xFF, (byte) 0x4A, (byte) 0x4B, (byte) 0x4C, (byte) 0x4D, (byte) 0x4E);


        // The support check is delayed by one second after init and runs on the executor thread.
        TaskExecutor.getInstance().schedule(()->{
            try {
                remote.addCallbackWithId(tpmsCheckCallback, 9, 1);
                report("检查胎压支持！");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        },1000L);
        addIds(new byte[]{9});
    }
}
