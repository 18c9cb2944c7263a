/*
 * A Protocol variant that, after Protocol's setup, creates a DoorWatcher from 0xFF and the codes 1
 * to 5, and stops it on release.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.RemoteModule;

public class PairTask extends Protocol {
    private DoorWatcher doorWatcher;

    public PairTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // doorWatcher is assigned only in init, so release must not be called before init.
        doorWatcher.stop();
    }

    @Override
    public void init() {
        super.init();
        doorWatcher = new DoorWatcher(this, remote, protocolId,
                (byte) 0xFF, (byte) 0x1, (byte) 0x2, (byte) 0x3, (byte) 0x4, (byte) 0x5);

    }
}
