/*
 * A Protocol variant with no behaviour of its own; init and release only call through to Protocol.
 */
package com.torlarex.dudu.autoEx.manage.carbox.variants.table;

import com.torlarex.dudu.autoEx.manage.carbox.Protocol;
import com.torlarex.dudu.autoEx.manage.carbox.ProtocolService;

import app.ipc.RemoteModule;

/**
 * Adds nothing to Protocol.
 */
public class NoopTask extends Protocol {
    public NoopTask(ProtocolService host, RemoteModule remote, int protocolId) {
        super(host, remote, protocolId);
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
