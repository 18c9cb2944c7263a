package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;

/**
 * Reads doors through a DoorWatcher on properties 1 to 5, without overriding hasDoorInfo.
 */
public class PairTask extends Protocol {
    private DoorWatcher cellTask;

    public PairTask(ProtocolService mhost, RemoteModule mremote, int mprotocolId) {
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
                (byte) 0xFF, (byte) 0x1, (byte) 0x2, (byte) 0x3, (byte) 0x4, (byte) 0x5);

    }
}
