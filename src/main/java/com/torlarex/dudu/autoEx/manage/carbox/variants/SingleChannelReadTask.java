/*
 * Door-only protocol variant: init() runs the base setup and then builds a DoorWatcher from this
 * object, the remote module, the protocol id and six byte codes; release() runs the base teardown,
 * then stops the watcher.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

public class SingleChannelReadTask extends Protocol {

    private DoorWatcher doorWatcher;

    public SingleChannelReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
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
        super.init();
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)0xff,(byte)0x31,(byte)0x32,(byte)0x33,(byte)0x34,(byte)0x35);
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }
}
