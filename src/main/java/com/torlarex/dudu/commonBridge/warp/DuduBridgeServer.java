package com.torlarex.dudu.commonBridge.warp;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Service side of the launcher link. The launcher binds, hands over its callback through
 * getInterface(), and from then on notice() sends it (type code, JSON).
 */
public abstract class DuduBridgeServer {
    /**
     * Volatile because registerCallback writes it on a binder thread, while notice and isConnected
     * read it from any thread.
     */
    private volatile IDuduBridgeCallback callback;

    private final IDuduBridge.Stub binder = new IDuduBridge.Stub() {
        @Override
        public void registerCallback(IDuduBridgeCallback cb) {
            // A later registration replaces the earlier one, so only the newest callback receives
            // messages. A null binder clears it, and connectSuccess still runs.
            callback = cb;
            connectSuccess();
        }

        @Override
        public void sendAction(int commandID, String json) throws RemoteException {
            // Runs on the binder thread of the launcher's call; a null reply sends nothing back.
            BaseWarp reply = handleAction(decodeJson((short) commandID, json));
            // Read once so that a concurrent re-registration cannot swap the callback between the
            // null check and the send.
            IDuduBridgeCallback cb = callback;
            // A reply goes back only while a launcher callback is held.
            if (reply != null && cb != null) {
                cb.onMessage(reply.getCommandID(), encodedJson(reply));
            }
        }
    };

    public abstract void connectSuccess();

    public abstract BaseWarp decodeJson(short commandID, String json);

    public abstract String encodedJson(BaseWarp action);

    public abstract BaseWarp handleAction(BaseWarp action);

    public boolean isConnected() {
        IDuduBridgeCallback cb = callback;
        // A callback whose process has died counts as disconnected even though the field still
        // holds it.
        return cb != null && cb.asBinder().isBinderAlive();
    }

    public void notice(BaseWarp warp) throws DuduBridgeRunException {
        IDuduBridgeCallback cb = callback;
        if (cb == null || !cb.asBinder().isBinderAlive()) {
            throw new DuduBridgeRunException("launcher not connected");
        }
        try {
            cb.onMessage(warp.getCommandID(), encodedJson(warp));
        } catch (Exception e) {
            throw new DuduBridgeRunException("send failed", e);
        }
    }

    public IBinder getInterface() {
        return binder;
    }
}
