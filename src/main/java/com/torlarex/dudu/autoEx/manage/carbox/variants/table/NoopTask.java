package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;

/**
 * Adds nothing to Protocol; its callback is never registered.
 */
public class NoopTask extends Protocol {
    public NoopTask(ProtocolService mhost, RemoteModule mremote, int mprotocolId) {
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
    }

    @Override
    public void init() {
        super.init();
    }
}
