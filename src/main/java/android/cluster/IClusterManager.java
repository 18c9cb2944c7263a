/*
 * Binder interface to a cluster service: clients send commands, each an int plus an optional
 * Bundle, and register a listener for commands coming back. Stub is the service side. It checks
 * each incoming transaction, unpacks its fields and calls the matching abstract method. Proxy is
 * the client side and writes the same fields in the same order. Both calls are one-way, so the
 * caller neither waits nor gets a reply.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterManager extends IInterface {
    void registerReceiveCommand(IClusterStateListener listener) throws RemoteException;

    void sendCommand(int args, Bundle command) throws RemoteException;

    abstract class Stub extends Binder implements IClusterManager {
        private static final String DESCRIPTOR = "android.cluster.IClusterManager";
        /**
         * Stub and Proxy must agree on these codes: Proxy sends them, and onTransact dispatches on
         * them.
         */
        static final int TRANSACTION_registerReceiveCommand = 2;
        static final int TRANSACTION_sendCommand = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process returns the Stub object itself, so calls skip
         * marshalling. Any other binder is wrapped in a new Proxy, and null gives null.
         */
        public static IClusterManager asInterface(IBinder binder) {
            IInterface localInterface = null;
            if (binder != null) {
                localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (localInterface == null || !(localInterface instanceof IClusterManager)) {
                    return new Proxy(binder);
                }
                return (IClusterManager) localInterface;
            }
            return null;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int args;
            switch (code) {
                case TRANSACTION_sendCommand /*1*/:
                    // Rejects a parcel whose leading interface token is not this DESCRIPTOR. Proxy
                    // writes that token first.
                    data.enforceInterface(DESCRIPTOR);
                    args = data.readInt();
                    // Reads in the order Proxy.sendCommand writes: the int argument, then a 1/0
                    // flag saying whether a Bundle follows. A 0 delivers a null command.
                    sendCommand(args, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                case TRANSACTION_registerReceiveCommand /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Turns the received binder back into a listener before the service sees it:
                    // the listener object itself if it lives in this process, otherwise a Proxy.
                    registerReceiveCommand(android.cluster.IClusterStateListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                // Answers the framework's descriptor query. Only this case writes to reply, since
                // the two command codes arrive as one-way calls.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IClusterManager {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void registerReceiveCommand(IClusterStateListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // FLAG_ONEWAY, so the call does not block on the service and
                    // no reply parcel is used; remote exceptions from the callee never reach the
                    // caller.
                    this.mRemote.transact(Stub.TRANSACTION_registerReceiveCommand, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            public void sendCommand(int args, Bundle command) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(args);
                    // The 1/0 flag lets onTransact tell a null Bundle apart from one that follows
                    // in the parcel.
                    if (command != null) {
                        data.writeInt(1);
                        command.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same one-way transact as registration, so a command is queued, not
                    // confirmed.
                    this.mRemote.transact(Stub.TRANSACTION_sendCommand, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
