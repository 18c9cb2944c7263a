/*
 * Fallback protocol with no feature groups that announces test mode through the service after the
 * base setup.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import app.ipc.RemoteModule;

public class TestProtocol extends Protocol {
    public TestProtocol(ProtocolService service, RemoteModule remote, int protocolId) {
        super(service, remote, protocolId);
        service.sendCommand("开启测试模式");
    }
}
