/*
 * A Protocol variant whose hasDoorInfo answers true for every protocol id, while init and release
 * only delegate to Protocol.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.RemoteModule;

/**
 * Same as Protocol apart from always claiming door info.
 */
public class AlwaysEnabledTask extends Protocol {
    public AlwaysEnabledTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
    }

    @Override
    public boolean hasDoorInfo() {
        return true;
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void init() {
        super.init();
    }
}
