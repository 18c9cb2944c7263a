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

public class PacketReadTask extends Protocol {

    private DoorWatcher doorWatcher;

    public PacketReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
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
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)0xff,(byte)0x10,(byte)0x11,(byte)0x12,(byte)0x13,(byte)0x14);
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
