/*
 * Defines the callback binder interface that carries upgrade events: a message change carries a
 * type and a value, and a state change carries one int. Stub receives the calls and dispatches
 * them by transaction code to its abstract methods. Proxy marshals them on the sending side,
 * writing the token and the ints in the order onTransact reads them.
 */
package android.ota;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOtaManagerDispatcher extends IInterface {
    abstract class Stub extends Binder implements IOtaManagerDispatcher {
        private static final String DESCRIPTOR = "android.ota.IOtaManagerDispatcher";

        /**
         * These codes are numbered separately from IOtaManager's and only need to agree between
         * this Stub and Proxy.
         */
        static final int TRANSACTION_onUpgradeMsgChange = 1;
        static final int TRANSACTION_onUpgradeStateChange = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a Stub in the same process is returned directly, and any other
         * binder is wrapped in a Proxy.
         */
        public static IOtaManagerDispatcher asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IOtaManagerDispatcher) {
                return (IOtaManagerDispatcher) localInterface;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onUpgradeMsgChange:
                    data.enforceInterface(DESCRIPTOR);
                    // The first int read is the type and the second is the value, matching Proxy's
                    // write order, since Java evaluates arguments left to right.
                    onUpgradeMsgChange(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onUpgradeStateChange:
                    data.enforceInterface(DESCRIPTOR);
                    onUpgradeStateChange(data.readInt());
                    reply.writeNoException();
                    return true;
                // Returns the descriptor for interface queries without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOtaManagerDispatcher {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onUpgradeStateChange(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    // A two-way call: the sender blocks until the receiver's method returns, and
                    // readException rethrows any exception the receiver reported.
                    mRemote.transact(TRANSACTION_onUpgradeStateChange, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onUpgradeMsgChange(int type, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(value);
                    mRemote.transact(TRANSACTION_onUpgradeMsgChange, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally so the pooled parcels are released on every path.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onUpgradeMsgChange(int type, int value) throws RemoteException;

    void onUpgradeStateChange(int state) throws RemoteException;
}
