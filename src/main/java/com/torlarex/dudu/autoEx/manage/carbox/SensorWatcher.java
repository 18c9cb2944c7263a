/*
 * Collects four readings, each made of an int channel and a float channel, from a RemoteModule and
 * sends them to the controller as a ParameterSet. The constructor claims all eight keys with
 * addIds, subscribes the callback to each positive key and registers on the EventBus. stop()
 * passes the callback to addCallback for those keys and unregisters. Raw values are decoded by the
 * supplied ValueParser. Sends come from two paths, the remote callback and TirePressureTask events
 * on a background thread, and both share the lastSentAt timer.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.timer.task.TirePressureTask;

public class SensorWatcher {
    private final RemoteModule remote;
    private final byte firstIntKey;
    private final byte firstFloatKey;
    private final byte secondIntKey;
    private final byte secondFloatKey;
    private final byte thirdIntKey;
    private final byte thirdFloatKey;
    private final byte fourthIntKey;
    private final byte fourthFloatKey;
    private final Protocol protocol;
    private final int protocolId;
    private final ValueParser parser;
    private Integer firstInt;
    private Float firstFloat;
    private Integer secondInt;
    private Float secondFloat;
    private Integer thirdInt;
    private Float thirdFloat;
    private Integer fourthInt;
    private Float fourthFloat;
    /**
     * At -1, the first time check passes at once. Both send paths update this value, so a send
     * from either one holds back time-based sends from the other.
     */
    private long lastSentAt = -1;
    private final byte[] keys;

    // 0 四个数值未收齐，1 刚收齐、需立即上报，2 已上报
    private int state=0;

    public SensorWatcher(Protocol protocol, RemoteModule remote, int protocolId, byte firstIntKey, byte firstFloatKey,
                         byte secondIntKey, byte secondFloatKey, byte thirdIntKey, byte thirdFloatKey, byte fourthIntKey,
                         byte fourthFloatKey, ValueParser parser) {
        this.remote = remote;
        this.protocol = protocol;
        this.protocolId = protocolId;

        this.firstIntKey = firstIntKey;
        this.firstFloatKey = firstFloatKey;
        this.secondIntKey = secondIntKey;
        this.secondFloatKey = secondFloatKey;
        this.thirdIntKey = thirdIntKey;
        this.thirdFloatKey = thirdFloatKey;
        this.fourthIntKey = fourthIntKey;
        this.fourthFloatKey = fourthFloatKey;
        this.parser = parser;

        keys = new byte[]{firstIntKey, firstFloatKey, secondIntKey, secondFloatKey, thirdIntKey, thirdFloatKey,
                fourthIntKey, fourthFloatKey};

        protocol.addIds(keys);

        try {
            for (byte key : keys) {
                // A byte key of 0 or below is not subscribed, although addIds above has still
                // claimed it.
                if (key > 0) {
                    remote.addCallbackWithId(callback, key, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered last, after the remote subscriptions were attempted. stop() must be called to
        // unregister, or bus events keep reaching this instance.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TirePressureTask task) {
        // This path needs all four floats to be non-null, unlike the callback path. The gap must
        // be strictly over 5000 ms: after a send at t=10000, the next is allowed only from
        // t=10001.
        if (firstFloat != null && secondFloat != null && thirdFloat != null && fourthFloat != null
                && System.currentTimeMillis() - lastSentAt > 5000) {
            protocol.getController().onTirePressure(new ParameterSet(firstFloat, firstInt, secondFloat, secondInt, thirdFloat, thirdInt, fourthFloat, fourthInt));
            lastSentAt = System.currentTimeMillis();
        }
    }

    public void stop() {
        try {
            for (byte key : keys) {
                if (key > 0) {
                    remote.addCallback(callback, key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Both methods receive the raw single-element ints array and the protocol ID, so one parser
     * can decode differently per protocol. parseFloat must not return null, because the callback
     * unboxes its result in the <= 0 check.
     */
    public interface ValueParser {
        Integer parseInt(int[] ints, int protocolId);

        Float parseFloat(int[] ints, int protocolId);
    }

    private final ModuleCallback.Stub callback = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int key, int[] ints, float[] floats, String[] strings) {
            if (ints.length != 1) {
                return;
            }

            // Int keys are checked before float keys, so a key shared by an int slot and a float
            // slot updates only the int slot.
            if (key == firstIntKey) {
                firstInt = parser.parseInt(ints, protocolId);
            } else if (key == secondIntKey) {
                secondInt = parser.parseInt(ints, protocolId);
            } else if (key == thirdIntKey) {
                thirdInt = parser.parseInt(ints, protocolId);
            } else if (key == fourthIntKey) {
                fourthInt = parser.parseInt(ints, protocolId);
            } else if (key == firstFloatKey) {
                firstFloat = parser.parseFloat(ints, protocolId);
                // A non-positive reading is stored as null, which marks the slot as not yet
                // received. state therefore cannot reach 1 until all four floats are positive.
                if (firstFloat <= 0) {
                    firstFloat = null;
                }
            } else if (key == secondFloatKey) {
                secondFloat = parser.parseFloat(ints, protocolId);
                if (secondFloat <= 0) {
                    secondFloat = null;
                }
            } else if (key == thirdFloatKey) {
                thirdFloat = parser.parseFloat(ints, protocolId);
                if (thirdFloat <= 0) {
                    thirdFloat = null;
                }
            } else if (key == fourthFloatKey) {
                fourthFloat = parser.parseFloat(ints, protocolId);
                if (fourthFloat <= 0) {
                    fourthFloat = null;
                }
            }

            // state moves from 0 to 1 only once. After it reaches 2, it never returns to 0, even
            // if a float later becomes null.
            if (firstFloat != null && secondFloat != null && thirdFloat != null && fourthFloat != null ){
                if(state==0)
                    state=1;
            }

            // Sends when more than 5000 ms have passed, or when all four floats have just arrived.
            // The time check alone can pass, so a ParameterSet may carry null values; the very
            // first callback always sends because lastSentAt starts at -1.
            if (System.currentTimeMillis() - lastSentAt > 5000||state==1){
                protocol.getController().onTirePressure(new ParameterSet(firstFloat, firstInt, secondFloat, secondInt, thirdFloat, thirdInt, fourthFloat, fourthInt));
                lastSentAt = System.currentTimeMillis();
                if(state==1){
                    state=2;
                }
            }

        }
    };
}
