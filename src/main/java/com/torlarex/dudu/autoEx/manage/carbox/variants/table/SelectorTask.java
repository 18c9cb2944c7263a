/*
 * Picks one of three SensorWatcher setups by protocol id: 917769 and 1048841 share one, 6750660
 * has its own, and every other id gets the default. Each setup passes four byte pairs and a parser
 * that reads only the first int of a payload and turns it into an Integer or a Float. Every parser
 * returns null for 0 and 0xff. The class also answers true for door and tire pressure info. init
 * must run before release, because release stops the watcher.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;

import app.ipc.RemoteModule;

public class SelectorTask extends Protocol {
    private SensorWatcher sensorWatcher;

    public SelectorTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // sensorWatcher is set only by init, so this throws if init has not run.
        sensorWatcher.stop();
    }

    @Override
    public void init() {
        if (protocolId == 917769 || protocolId == 1048841) {
            sensorWatcher = new SensorWatcher(this, remote, protocolId,
                    (byte) 2, (byte) 0x6,
                    (byte) 3, (byte) 0x7,
                    (byte) 4, (byte) 0x8,
                    (byte) 5, (byte) 0x9, new SensorWatcher.ValueParser() {
                @Override
                public Integer parseInt(int[] ints, int protocolId) {
                    int raw = ints[0];
                    // 0 and 0xff mean no reading; otherwise the value is offset by 40, although
                    // the check below returns null for both protocols of this branch.
                    if (raw == 0xff || raw == 0) {
                        return null;
                    }
                    // these protocols report no temperature
                    if (protocolId == 917769 || protocolId == 1048841) {
                        return null;
                    }
                    return raw - 40;
                }

                @Override
                public Float parseFloat(int[] ints, int protocolId) {
                    int raw = ints[0];
                    // Masking to 16 bits lets 0xffff count as no reading as well, for example raw
                    // 100 gives 100 * 2.75 / 100 = 2.75.
                    raw = raw & 0xffff;
                    if (raw == 0xff || raw == 0xffff || raw == 0) {
                        return null;
                    }
                    float v = protocolId == 917769 || protocolId == 1048841 ? raw * 2.75f : raw * 1.373f;
                    return v / 100;
                }
            });
            // Returning here keeps the default setup at the end from replacing this watcher.
            return;
        } else if (protocolId == 6750660) {
            sensorWatcher = new SensorWatcher(this, remote, protocolId,
                    (byte) 35, (byte) 31,
                    (byte) 36, (byte) 32,
                    (byte) 37, (byte) 33,
                    (byte) 38, (byte) 34, new SensorWatcher.ValueParser() {
                @Override
                public Integer parseInt(int[] ints, int protocolId) {
                    int raw = ints[0];
                    if (raw == 0xff || raw  == 0) {
                        return null;
                    }
                    // Subtracting 40 from the raw value, so raw 65 gives 25.
                    return raw - 40;
                }

                @Override
                public Float parseFloat(int[] ints, int protocolId) {
                    int raw = ints[0];
                    if (raw == 0xff || raw == 0) {
                        return null;
                    }
                    // Scales by 27.45 and then divides by 1000, so raw 85 gives 2333.25 / 1000 =
                    // 2.33325.
                    float v = raw * 27.45f;
                    return v / 1000;
                }
            });
            // Same reason as the earlier return: it stops the default setup from overwriting this
            // watcher.
            return;
        }
        sensorWatcher = new SensorWatcher(this, remote, protocolId,
                (byte) 0x20, (byte) 0x1f,
                (byte) 0x2D, (byte) 0x2C,
                (byte) 0x3A, (byte) 0x39,
                (byte) 0x47, (byte) 0x46, new SensorWatcher.ValueParser() {
            @Override
            public Integer parseInt(int[] ints, int protocolId) {
                int raw = ints[0];
                if (raw == 0xff || raw == 0) {
                    return null;
                }
                // Same offset as the other setups: raw 65 gives 25.
                return raw - 40;
            }

            @Override
            public Float parseFloat(int[] ints, int protocolId) {
                int raw = ints[0];
                if (raw == 0xff || raw == 0) {
                    return null;
                }
                float v;
                // Protocol 3539396 reads raw as hundredths, so 230 gives 2.3; any other id scales
                // by 1373 / 100000, so 170 gives 233410 / 100000 = 2.3341.
                if (protocolId == 3539396) {
                    v = raw / 100.0f;
                } else {
                    v = raw * 1373 / 100000.0f;
                }
                return v;
            }
        });
    }

    /**
     * Always true for this variant, whatever setup init chose.
     */
    @Override
    public boolean hasDoorInfo() {
        return true;
    }

    @Override
    public boolean hasTirePressureInfo() {
        return true;
    }
}
