/*
 * Binds to an external toolkit service, takes remote module 7 from it, and listens on ID 1000 for
 * the protocol-box ID. When that ID arrives, the callback releases any active protocol, builds a
 * new one through ProtocolFactory and reports the outcome with sendCommand. On disconnect, it
 * passes the callback to addCallback for ID 1000, releases the protocol, and clears the toolkit
 * and module so a later bindToolkit call binds again. attach and start both go through
 * bindToolkit.
 */
package com.torlarex.dudu.autoEx.manage.carbox;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.ipc.ModuleCallback;
import app.ipc.RemoteModule;
import app.ipc.RemoteToolkit;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.common.AutoLog;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.car.CarModule;

public class ProtocolService extends CarModule implements ServiceConnection {
    private RemoteToolkit toolkit;
    private RemoteModule remoteProtocol;
    private Protocol activeProtocol;

    @Override
    public void onServiceConnected(ComponentName componentName, final IBinder serviceBinder) {
        AutoLog.log(ProtocolService.class, "onServiceConnected!!!!!!!");

        // With a null binder, toolkit keeps its previous value. If asInterface returns null, that
        // null is stored, so a later bindToolkit call binds again.
        if (serviceBinder != null) {
            toolkit = RemoteToolkit.Stub.asInterface(serviceBinder);
            if (toolkit != null) {
                try {
                    // If this throws, remoteProtocol keeps its previous value and no ID 1000
                    // listener is added. toolkit is already set, though, so bindToolkit will not
                    // retry.
                    remoteProtocol = toolkit.getRemoteModule(7);
                    remoteProtocol.addCallbackWithId(callback, 1000, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        AutoLog.log(ProtocolService.class, "onServiceDisconnected!!!!!!!");
        try {
            if (remoteProtocol != null) {
                remoteProtocol.addCallback(callback, 1000);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // The protocol is released before the references are cleared. The next protocol is built
        // only when a new connection delivers ID 1000.
        releaseProtocol();

        toolkit = null;
        remoteProtocol = null;
    }

    /**
     * Gives the old protocol a chance to run release, then drops the reference so a new one can
     * be created.
     */
    private void releaseProtocol() {
        if (activeProtocol != null) {
            activeProtocol.release();
            activeProtocol = null;
        }
    }

    @Override
    public void attach(AutoExApp host, CarController controller) {
        super.attach(host, controller);
        sendCommand("方易通原车协议！");
        bindToolkit();
    }

    @Override
    public void start() {
        bindToolkit();
    }

    public void bindToolkit() {
        try {
            // Once connected, this guard stops repeated attach or start calls from binding twice.
            // Until onServiceConnected runs, toolkit is still null, so a second call made before
            // the connection completes binds again.
            if (toolkit == null) {
                Intent intent = new Intent("com.syu.ms.toolkit");
                intent.setPackage("com.syu.ms");
                context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            sendCommand("无法绑定方易通底层协议！");
        }
    }

    private final ModuleCallback.Stub callback = new ModuleCallback.Stub() {
        @Override
        public void onDataChanged(int id, int[] ints, float[] floats, String[] strings) {
            // Only a single-int message on ID 1000 counts. For example, ints [187] yields a
            // PacketReadTask and the "available" message, while [0] yields a TestProtocol and the
            // "unsupported" message.
            if (id == 1000 && ints != null && ints.length == 1) {
                // The old protocol is released before the new one's constructor overwrites the
                // controller flags.
                releaseProtocol();
                activeProtocol = ProtocolFactory.create(ProtocolService.this, ints[0], remoteProtocol);
                sendCommand("检查到协议盒ID：" + ints[0]);


                if (activeProtocol == null || activeProtocol instanceof TestProtocol) {
                    sendCommand("协议不支持！");
                    if (activeProtocol == null) {
                        controller.setDoorReady(false);
                        controller.setInfoReady(false);
                        controller.setTirePressureReady(false);
                        controller.setFkReady(false);
                    }
                } else {
                    sendCommand("检测到可用协议！");
                }
            }
        }
    };
}
