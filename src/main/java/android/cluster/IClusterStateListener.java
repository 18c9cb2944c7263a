/*
 * Binder callback through which a cluster service pushes command Bundles back to a registered
 * client. The client subclasses Stub to receive onReceiveCommand. The service holds the Proxy it
 * gets from asInterface and calls it, which marshals the Bundle into a one-way transaction.
 * Stub.onTransact reads the fields in the order Proxy writes them.
 */
package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IClusterStateListener extends IInterface {
    void onReceiveCommand(Bundle command) throws RemoteException;

    abstract class Stub extends Binder implements IClusterStateListener {
        private static final String DESCRIPTOR = "android.cluster.IClusterStateListener";
        /**
         * Must match on both sides: Proxy sends this code, and onTransact dispatches on it.
         */
        static final int TRANSACTION_onReceiveCommand = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * IClusterManager.Stub uses this to rebuild the listener passed to registerReceiveCommand.
         * A binder from this process gives back the Stub itself, a remote one gets a Proxy, and
         * null stays null.
         */
        public static IClusterStateListener asInterface(IBinder binder) {
            IInterface localInterface = null;
            if (binder != null) {
                localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (localInterface == null || !(localInterface instanceof IClusterStateListener)) {
                    return new Proxy(binder);
                }
                return (IClusterStateListener) localInterface;
            }
            return null;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onReceiveCommand /*1*/:
                    // Fails the call unless the parcel starts with this listener's descriptor
                    // token.
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 means the sender passed null; 1 means a Bundle follows.
                    onReceiveCommand(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Service-side view of a client's listener. Each call writes the token, then the flagged
         * Bundle.
         */
        private static class Proxy implements IClusterStateListener {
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

            public void onReceiveCommand(Bundle command) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (command != null) {
                        data.writeInt(1);
                        command.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY, so the service is not held up by a slow
                    // listener and no reply is read.
                    this.mRemote.transact(Stub.TRANSACTION_onReceiveCommand, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
