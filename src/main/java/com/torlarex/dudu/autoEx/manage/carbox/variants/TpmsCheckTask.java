/*
 * Door protocol variant whose tire-pressure support is found at run time: init() creates a
 * DoorWatcher, schedules registering eventListener for event type 9 with id 1, and calls addIds
 * with 9. A type-9 reply holding one int sets tpmsReady to whether it is 1, builds a SensorWatcher
 * only when true, and passes the flag to the controller; hasTirePressureInfo() returns it, so it
 * stays false until a positive reply.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import android.os.RemoteException;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.common.TaskExecutor;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;

public class TpmsCheckTask extends Protocol {

    private DoorWatcher doorWatcher;
    /**
     * Null unless a positive type-9 reply has arrived, which is why release() checks it before
     * stopping.
     */
    private SensorWatcher sensorWatcher;

    private boolean tpmsReady = false;

    public TpmsCheckTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        doorWatcher.stop();
        if(sensorWatcher!=null) sensorWatcher.stop();

        try {
            // Removes the listener for type 9; a failure is printed and does not stop the
            // release.
            remote.addCallback(eventListener, 9);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)0xff,(byte)0x4a,(byte)0x4b,(byte)0x4c,(byte)0x4d,(byte)0x4e);
        // The listener is added with a delay of 1000 passed to the executor; code 9 is claimed
        // right away.
        TaskExecutor.getInstance().schedule(() -> {
            try{
                remote.addCallbackWithId(eventListener, 9, 1);
                report("检查胎压支持！");
            }catch (RemoteException ex){
                ex.printStackTrace();
            }
        }, 1000);
        // Claims code 9 so release skips it; its reply is handled by eventListener.
        addIds(new byte[]{9});
    }

    private final ModuleCallback.Stub eventListener = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(final int type, int[] data, float[] floats, String[] stringData) {
            // Every incoming event is reported; events that are not type 9, carry null data, or
            // hold other than exactly one int change nothing further.
            report("！！！！" + type);
            if(type == 9 && data != null && data.length == 1){
                tpmsReady = data[0] == 1;
                report("！！！！CHECK_TPMS" + tpmsReady);
                if(tpmsReady){
                        sensorWatcher = new SensorWatcher(TpmsCheckTask.this,remote,protocolId,(byte)0xFF, (byte) 0x0d, (byte)0xFF, (byte) 0x0e, (byte)0xFF, (byte) 0x0f, (byte)0xFF, (byte) 0x10, new SensorWatcher.ValueParser() {
                        @Override
                        public Integer parseInt(int[] ints, int protocolId) {
                            return null;
                        }

                        @Override
                        public Float parseFloat(int[] ints, int protocolId) {
                            int value = ints[0];
                            // The top byte selects the scale and the low 24 bits hold the value;
                            // the & 0xFF is needed because >> keeps the sign, so a top byte of
                            // 0x80 or more would otherwise come out negative.
                            int pre = (value >> 24) & 0xFF;
                            value &= 0x00FFFFFF;
                            if (value == 0x00FFFFFF) return null;
                            // Low bits of 0xFFFFFF give null; otherwise 0x01000091 gives 145 /
                            // 14.5 = 10.0, 0x000000FA gives 25.0, and any other prefix, such as
                            // 0x02000064, gives 100 * 25 / 1000 = 2.5.
                            if (pre == 0x01) {
                                return value / 14.5f;
                            } else if (pre == 0x00) {
                                return value / 10.0f;
                            } else {
                                return (value * 25) / 1000.0f;
                            }
                        }
                    });
                }
                // The controller is told the result after every handled reply.
                getController().setTirePressureReady(tpmsReady);
            }
        }
    };

    @Override
    public boolean hasTirePressureInfo() {
        return tpmsReady;
    }
}
