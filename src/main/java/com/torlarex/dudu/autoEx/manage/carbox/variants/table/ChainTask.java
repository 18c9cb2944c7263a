package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;

/**
 * Reads doors through a DoorWatcher on properties 0x31 to 0x35 and always claims door info.
 */
public class ChainTask extends Protocol {
    private DoorWatcher cellTask;

    public ChainTask(ProtocolService mhost, RemoteModule mremote, int mprotocolId) {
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
        cellTask.stop();
    }

    @Override
    public void init() {
        super.init();
        cellTask = new DoorWatcher(this, remote, protocolId,
                (byte) 0xFF, (byte) 0x31, (byte) 0x32, (byte) 0x33, (byte) 0x34, (byte) 0x35);

    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
