/*
 * Tracks six door-style values pushed by a RemoteModule and passes each change on through the
 * Protocol. The constructor claims all six keys with addIds and subscribes the listener for each
 * positive key. stop() passes the same listener to addCallback for those keys. Each accepted
 * update stores one value and rebuilds a status string from all six; only when that string differs
 * from the previous one does it call report and send a CarDoorEvent to the controller.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;

public class DoorWatcher {
    private final Protocol protocol;
    private final RemoteModule remote;
    private final byte engineDoorKey;
    private final byte frontLeftKey;
    private final byte frontRightKey;
    private final byte rearLeftKey;
    private final byte rearRightKey;
    private final byte trunkKey;
    /**
     * Null until the first accepted update, so that update always reports, even if every value is
     * still 0.
     */
    private String current = null;
    private int engineDoor = 0;
    private int frontLeftDoor = 0;
    private int frontRightDoor = 0;
    private int rearLeftDoor = 0;
    private int rearRightDoor = 0;
    private int trunkDoor = 0;
    private final byte[] keys;

    public DoorWatcher(Protocol protocol, RemoteModule remote, int protocolId, byte engineDoorKey, byte frontLeftKey,
                       byte frontRightKey, byte rearLeftKey, byte rearRightKey, byte trunkKey) {
        this.protocol = protocol;
        this.remote = remote;
        this.engineDoorKey = engineDoorKey;
        this.frontLeftKey = frontLeftKey;
        this.frontRightKey = frontRightKey;
        this.rearLeftKey = rearLeftKey;
        this.rearRightKey = rearRightKey;
        this.trunkKey = trunkKey;
        this.keys = new byte[]{engineDoorKey, frontLeftKey, frontRightKey, rearLeftKey, rearRightKey, trunkKey};

        // Claims the keys, including unused zero ones, so Protocol.release skips them.
        this.protocol.addIds(this.keys);

        // One try covers the whole loop, so an exception on one key leaves every later key
        // unsubscribed.
        try {
            for (byte key : this.keys) {
                // A byte key of 0 or below is skipped here, though addIds above has still claimed
                // it.
                if (key > 0) {
                    remote.addCallbackWithId(listener, key, 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            for (byte key : this.keys) {
                if (key > 0) {
                    remote.addCallback(listener, key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final ModuleCallback.Stub listener = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int key, int[] ints, float[] floats, String[] strings) {
            // Updates without exactly one int return before the comparison, so they never cause a
            // report.
            if (ints.length != 1) {
                return;
            }

            // If two keys are equal, only the first matching branch takes the value. An unknown
            // key changes nothing but still runs the comparison below.
            if (key == engineDoorKey) {
                engineDoor = ints[0];
            } else {
                if (key == frontLeftKey) {
                    frontLeftDoor = ints[0];
                } else if (key == frontRightKey) {
                    frontRightDoor = ints[0];
                } else if (key == rearLeftKey) {
                    rearLeftDoor = ints[0];
                } else if (key == rearRightKey) {
                    rearRightDoor = ints[0];
                } else if (key == trunkKey) {
                    trunkDoor = ints[0];
                }
            }


            // The leading "" makes this string concatenation rather than adding the ints. For
            // example, engine 0, front-left 1 and the rest 0 gives "010000".
            String status = engineDoor + "" + frontLeftDoor + frontRightDoor + rearLeftDoor + rearRightDoor + trunkDoor;

            if (current == null || !current.equals(status)) {
                current = status;

                // The text treats any non-zero value as open, while the event below treats only 1
                // as open, so a value of 2 reads open here and false in the event.
                protocol.report("车门回传：" +
                        (engineDoor == 0 ? "引擎盖关" : "引擎盖开") + "|" +
                        (frontLeftDoor == 0 ? "前左关" : "前左开") + "|" +
                        (frontRightDoor == 0 ? "前右关" : "前右开") + "|" +
                        (rearLeftDoor == 0 ? "后左关" : "后左开") + "|" +
                        (rearRightDoor == 0 ? "后右关" : "后右开") + "|" +
                        (trunkDoor == 0 ? "后备箱关" : "后备箱开")
                );

                protocol.getController()
                        .onDoorEvent(new CarDoorEvent(engineDoor == 1, frontLeftDoor == 1,
                                frontRightDoor == 1, rearLeftDoor == 1, rearRightDoor == 1,
                                trunkDoor == 1));
            }
        }
    };
}
