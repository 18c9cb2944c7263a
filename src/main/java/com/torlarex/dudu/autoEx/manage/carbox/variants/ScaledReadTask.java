/*
 * Door-only protocol variant: init() creates a DoorWatcher from this object, the remote module,
 * the protocol id and six byte codes, and release() runs the base teardown before stopping that
 * watcher.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

public class ScaledReadTask extends Protocol {
    private DoorWatcher doorWatcher;

    public ScaledReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // doorWatcher is null until init() has run.
        doorWatcher.stop();
    }

    @Override
    public void init() {
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)0x5b,(byte)0x5c,(byte)0x5d,(byte)0x5e,(byte)0x5f,(byte)0x60);
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
