/*
 * Door-only protocol variant that differs from BasicReadTask only in its six DoorWatcher byte
 * codes: init() runs the base setup before creating the watcher, and release() runs the base
 * teardown before stopping it.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants;

import app.ipc.RemoteModule;
import com.torlarex.dudu.autoEx.manage.carbox.DoorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

public class CommandReadTask extends Protocol {

    private DoorWatcher doorWatcher;

    public CommandReadTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public void release() {
        super.release();
        // Needs init() to have run first, since doorWatcher starts out null.
        doorWatcher.stop();

    }

    @Override
    public void init() {
        super.init();
        doorWatcher = new DoorWatcher(this,remote,protocolId,(byte)0x5a,(byte)0x5b,(byte)0x5c,(byte)0x5d,(byte)0x5e,(byte)0x5f);
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }


}
