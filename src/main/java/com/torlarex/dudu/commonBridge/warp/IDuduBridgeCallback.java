/*
 * Binder glue for the service-to-launcher direction, with a single call carrying a type code and a
 * JSON string. DuduBridgeServer holds the launcher's callback as a Proxy and calls onMessage both
 * for replies to sendAction and for notice; the launcher implements Stub and receives the pair in
 * onTransact.
 */
package com.torlarex.dudu.commonBridge.warp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the launcher's callback: the bridge service sends it each message as (type
 * code, JSON).
 */
public interface IDuduBridgeCallback extends IInterface {
    abstract class Stub extends Binder implements IDuduBridgeCallback {
        /**
         * Must be identical on the launcher side, or enforceInterface fails every message.
         */
        private static final String DESCRIPTOR = "com.torlarex.dudu.commonBridge.warp.IDuduBridgeCallback";

        /**
         * Code 1 and the only call, so every other code reaches Binder.onTransact.
         */
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDuduBridgeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When launcher and service share a process this returns the launcher's Stub itself,
            // and onMessage runs as a direct call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDuduBridgeCallback) {
                return (IDuduBridgeCallback) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onMessage:
                    data.enforceInterface(DESCRIPTOR);
                    // Type code read before JSON, as the Proxy writes them; the short from
                    // BaseWarp.getCommandID arrives widened to int.
                    onMessage(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDuduBridgeCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote launcher binder, so DuduBridgeServer's isBinderAlive check
             * reflects whether the launcher process is alive.
             */
            public IBinder asBinder() {
                return mRemote;
            }

            public void onMessage(int commandID, String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(commandID);
                    data.writeString(json);
                    // Synchronous: the sending thread waits here until the launcher's onMessage
                    // returns; a dead launcher makes transact throw, which notice wraps in
                    // DuduBridgeRunException.
                    mRemote.transact(Stub.TRANSACTION_onMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onMessage(int commandID, String json) throws RemoteException;
}
