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

public class SimpleReadTask extends Protocol {
    private DoorWatcher doorWatcher;

    public SimpleReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        doorWatcher.stop();
    }

    @Override
    public void init() {
        // (byte)-1 has the same bit pattern as (byte)0xff, so these are the same six codes
        // BasicReadTask uses.
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)-1,(byte)0x01,(byte)0x02,(byte)0x03,(byte)0x04,(byte)0x05);

    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
