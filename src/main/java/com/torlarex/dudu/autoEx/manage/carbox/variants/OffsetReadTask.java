/*
 * Tire-sensor-only protocol variant: init() runs the base setup and then builds a SensorWatcher
 * from eight byte codes plus a parser that turns the first raw int into an integer or a float;
 * hasTirePressureInfo() reports true.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;
import app.ipc.RemoteModule;

public class OffsetReadTask extends Protocol {

    private SensorWatcher sensorWatcher;

    public OffsetReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        // Runs the base release first, then stops the watcher; init() must have run before this,
        // or sensorWatcher is still null.
        super.release();
        sensorWatcher.stop();
    }

    @Override
    public void init() {
        super.init();
        sensorWatcher = new SensorWatcher(this,remote,protocolId,(byte) 0x3e, (byte) 0x3a, (byte) 0x3f, (byte) 0x3b, (byte) 0x40, (byte) 0x3c, (byte) 0x41, (byte) 0x3d, new SensorWatcher.ValueParser() {
            @Override
            public Integer parseInt(int[] ints, int protocolId) {
                int value = ints[0];
                // Only 0xFF counts as missing here, not 0; the offset is 0x32 (50), so raw 0x5A
                // (90) gives 40 and raw 0 gives -50.
                if(value==0xFF) return null;
                value -= 0x32;
                return value;
            }

            @Override
            public Float parseFloat(int[] ints, int protocolId) {
                int value = ints[0];
                if(value==0xFF) return null;
                // Linear scale with no offset: raw 100 gives 136.6.
                return (value * 1.366f);
            }
        });

    }


    @Override
    public boolean hasTirePressureInfo() {
        return true;
    }


}
