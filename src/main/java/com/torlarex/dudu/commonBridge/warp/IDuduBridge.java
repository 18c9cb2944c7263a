/*
 * Binder glue for the launcher-to-service direction. The launcher calls registerCallback with its
 * own IDuduBridgeCallback, then sendAction for each message; Proxy marshals each call into a
 * Parcel and Stub.onTransact unpacks it. DuduBridgeServer subclasses Stub anonymously, stores the
 * callback and answers sendAction by decoding, handling and, when a reply results, pushing it back
 * through that callback. Type codes are BaseWarp shorts but cross the wire as ints, and the server
 * narrows them with a cast, so an int outside short range would wrap.
 */
package com.torlarex.dudu.commonBridge.warp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract the launcher calls on the bridge service: it hands over its callback, then sends
 * actions as (type code, JSON).
 */
public interface IDuduBridge extends IInterface {
    abstract class Stub extends Binder implements IDuduBridge {
        /**
         * Sent as the interface token with every call and checked on arrival; launcher and service
         * must use this exact string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.torlarex.dudu.commonBridge.warp.IDuduBridge";

        /**
         * Codes 1 and 2, since FIRST_CALL_TRANSACTION is 1; both processes dispatch on these
         * numbers alone, so reordering them would route registrations to sendAction and the
         * reverse.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_sendAction = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Used by the launcher on the binder from its service connection: null stays null, a
         * binder in the same process yields the Stub directly, any other gets a Proxy.
         */
        public static IDuduBridge asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDuduBridge) {
                return (IDuduBridge) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The launcher's callback arrives as a proxy into the launcher process, or
                    // null if null was sent; DuduBridgeServer stores whatever arrives.
                    registerCallback(IDuduBridgeCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendAction:
                    data.enforceInterface(DESCRIPTOR);
                    // commandID is read before json, matching the Proxy's write order; a null
                    // string written by the sender reads back as null.
                    sendAction(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Other codes go to Binder.onTransact, which returns false for codes it does not
                // handle.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Launcher-side sender; each call blocks until the service's handler returns, and in
         * DuduBridgeServer that includes any reply it pushes back through the callback.
         */
        private static class Proxy implements IDuduBridge {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void registerCallback(IDuduBridgeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's own binder so the service can call into the launcher; a
                    // null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void sendAction(int commandID, String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(commandID);
                    data.writeString(json);
                    mRemote.transact(Stub.TRANSACTION_sendAction, data, reply, 0);
                    // Rethrows an exception the service reported; a transport failure surfaces
                    // earlier, as a RemoteException from transact.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Expected before sendAction: DuduBridgeServer sends replies and notices only while it holds a
     * callback.
     */
    void registerCallback(IDuduBridgeCallback callback) throws RemoteException;

    void sendAction(int commandID, String json) throws RemoteException;
}
