/*
 * A Protocol variant that claims door info and, after Protocol's own setup, creates a DoorWatcher
 * from 0xFF and the codes 0x31 to 0x35. It stops that watcher on release, so init must run before
 * release.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.RemoteModule;

public class ChainTask extends Protocol {
    private DoorWatcher doorWatcher;

    public ChainTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // Runs after Protocol's release; doorWatcher is null until init, so calling release first
        // throws.
        doorWatcher.stop();
    }

    @Override
    public void init() {
        super.init();
        doorWatcher = new DoorWatcher(this, remote, protocolId,
                (byte) 0xFF, (byte) 0x31, (byte) 0x32, (byte) 0x33, (byte) 0x34, (byte) 0x35);

    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
