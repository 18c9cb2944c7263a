package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;

/**
 * Picks the tire sensor property ids and scaling by protocolId; door and tire support are always
 * claimed.
 */
public class SelectorTask extends Protocol {
    private SensorWatcher selector;

    public SelectorTask(ProtocolService mhost, RemoteModule mremote, int mprotocolId) {
        super(mhost, mremote, mprotocolId);
    }

    private final ModuleCallback.Stub callback2 = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int moduleId, int[] intData, float[] floatData, String[] stringData) {
        }
    };

    @Override
    public void requestAll() {
        super.requestAll();
        // Throws if init has not run yet.
        selector.stop();
    }

    @Override
    public void init() {
        if (protocolId == 917769 || protocolId == 1048841) {
            selector = new SensorWatcher(this, remote, protocolId,
                    (byte) 2, (byte) 0x6,
                    (byte) 3, (byte) 0x7,
                    (byte) 4, (byte) 0x8,
                    (byte) 5, (byte) 0x9, new SensorWatcher.ValueParser() {
                @Override
                public Integer parseInt(int[] bInts, int propertyId) {
                    int ret2 = bInts[0];
                    // Raw 0 and 0xff both mean no reading.
                    if (ret2 == 0xff || ret2 == 0) {
                        return null;
                    }
                    // these protocols report no temperature
                    if (propertyId == 917769 || propertyId == 1048841) {
                        return null;
                    }
                    // Offset of 40, so raw 65 gives 25.
                    return ret2 - 40;
                }

                @Override
                public Float parseFloat(int[] bInts, int propertyId) {
                    int ret2 = bInts[0];
                    // Only the low 16 bits are used; 0xff, 0xffff and 0 mean no reading.
                    ret2 = ret2 & 0xffff;
                    if (ret2 == 0xff || ret2 == 0xffff || ret2 == 0) {
                        return null;
                    }
                    // Example: raw 80 gives 80 * 2.75 / 100 = 2.2 for these protocols, 80 * 1.373
                    // / 100 = 1.0984 otherwise.
                    float v = propertyId == 917769 || propertyId == 1048841 ? (float) ret2 * 2.75f : (float) ret2 * 1.373f;
                    return v / 100;
                }
            });
            // Returns early so the default watcher below does not replace this one.
            return;
        } else if (protocolId == 6750660) {
            selector = new SensorWatcher(this, remote, protocolId,
                    (byte) 35, (byte) 31,
                    (byte) 36, (byte) 32,
                    (byte) 37, (byte) 33,
                    (byte) 38, (byte) 34, new SensorWatcher.ValueParser() {
                @Override
                public Integer parseInt(int[] bInts, int propertyId) {
                    int ret2 = bInts[0];
                    if (ret2 == 0xff || ret2  == 0) {
                        return null;
                    }
                    return ret2 - 40;
                }

                @Override
                public Float parseFloat(int[] bInts, int propertyId) {
                    int ret2 = bInts[0];
                    if (ret2 == 0xff || ret2 == 0) {
                        return null;
                    }
                    // Example: raw 80 gives 80 * 27.45 / 1000 = 2.196.
                    float v = (float) ret2 * 27.45f;
                    return v / 1000;
                }
            });
            return;
        }
        selector = new SensorWatcher(this, remote, protocolId,
                (byte) 0x20, (byte) 0x1f,
                (byte) 0x2D, (byte) 0x2C,
                (byte) 0x3A, (byte) 0x39,
                (byte) 0x47, (byte) 0x46, new SensorWatcher.ValueParser() {
            @Override
            public Integer parseInt(int[] bInts, int propertyId) {
                int ret2 = bInts[0];
                if (ret2 == 0xff || ret2 == 0) {
                    return null;
                }
                return ret2 - 40;
            }

            @Override
            public Float parseFloat(int[] bInts, int propertyId) {
                int ret2 = bInts[0];
                if (ret2 == 0xff || ret2 == 0) {
                    return null;
                }
                float v;
                // Raw 220 gives 2.2 here; otherwise 220 * 1373 / 100000 = 3.0206. Integer math
                // cannot overflow for byte-range input.
                if (propertyId == 3539396) {
                    v = ret2 / 100.0f;
                } else {
                    v = ret2 * 1373 / 100000.0f;
                }
                return v;
            }
        });
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }

    @Override
    public boolean hasTirePressureInfo() {
        return true;
    }
}
