/*
 * Protocol variant that reports both tire sensors and doors: init() builds a SensorWatcher from
 * eight byte codes and a parser for the first raw int, then a DoorWatcher from six codes, and
 * release() runs the base teardown before stopping both.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;

public class DualChannelReadTask extends Protocol {

    private SensorWatcher sensorWatcher;
    private DoorWatcher doorWatcher;

    public DualChannelReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // Both watchers are created only in init(), so it must have run before this.
        sensorWatcher.stop();
        doorWatcher.stop();
    }

    @Override
    public void init() {
        sensorWatcher = new SensorWatcher(this,remote,protocolId,(byte) 0x20, (byte) 0x1f, (byte) 0x2d, (byte) 0x2c, (byte) 0x3a, (byte) 0x39, (byte) 0x47, (byte) 0x46, new SensorWatcher.ValueParser() {
            @Override
            public Integer parseInt(int[] ints, int protocolId) {
                int value = ints[0];
                // A raw 0xFF or 0 means no reading and yields null; otherwise 0x28 (40) is
                // subtracted, so a raw 0x50 (80) gives 40.
                if(value==0xFF || value==0) return null;
                value -= 0x28;
                return value;
            }

            @Override
            public Float parseFloat(int[] ints, int protocolId) {
                int value = ints[0];
                if(value==0xFF || value==0) return null;
                // Protocol id 3539396 scales by 1/100, so raw 250 gives 2.5; any other id
                // multiplies by 1373 in int arithmetic before the float division, so raw 200 gives
                // 274600 / 100000 = 2.746.
                if(protocolId==3539396){
                    return value / 100f;
                }else {
                    return value * 1373 / 100000f;
                }

            }
        });

                doorWatcher = new DoorWatcher(this,remote,protocolId,(byte) 0xFF,(byte) 0x02,(byte) 0x03,(byte) 0x04,(byte) 0x05,(byte) 0x06);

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
