/*
 * Defines the binder contract that delivers key-up and key-down notifications, each carrying one
 * int key code. A holder of an IBinder gets an IBackKeyCallback through Stub.asInterface. Across
 * processes that is a Proxy, which writes the interface token and the key code into a pooled
 * Parcel and makes a blocking transact. On the receiving side Stub.onTransact matches the wire
 * code, checks the token, reads the key code and calls the implementor's onKeyUp or onKeyDown.
 * Both sides must share DESCRIPTOR and the transaction numbering.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Key events from the back-key service.
 */
public interface IBackKeyCallback extends IInterface {
    /**
     * Implementors subclass Stub and supply onKeyUp and onKeyDown. The constructor registers the
     * object under DESCRIPTOR so that queryLocalInterface finds it in its own process.
     */
    abstract class Stub extends Binder implements IBackKeyCallback {
        private static final String DESCRIPTOR = "android.vehicle.IBackKeyCallback";

        // Wire codes, in declaration order.
        static final int TRANSACTION_onKeyUp = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * FIRST_CALL_TRANSACTION is 1, so onKeyUp travels as 1 and onKeyDown as 2. Reordering or
         * inserting entries renumbers them and breaks peers built against the old order.
         */
        static final int TRANSACTION_onKeyDown = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IBackKeyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBackKeyCallback) {
                return (IBackKeyCallback) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onKeyUp: {
                    // Throws if the caller's token differs from DESCRIPTOR, so a parcel meant for
                    // another interface is never read as a key code.
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode = data.readInt();
                    onKeyUp(keyCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onKeyDown: {
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode = data.readInt();
                    onKeyDown(keyCode);
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query directly, without a token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IBackKeyCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onKeyUp(int keyCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyCode);
                    // Flags 0 makes the call two-way, so this thread blocks until the remote
                    // onKeyUp has returned.
                    mRemote.transact(Stub.TRANSACTION_onKeyUp, data, reply, 0);
                    // Rethrows an exception that the remote side wrote in place of
                    // writeNoException.
                    reply.readException();
                } finally {
                    // Runs even when transact or readException throws, so both pooled parcels
                    // always go back to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onKeyDown(int keyCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyCode);
                    mRemote.transact(Stub.TRANSACTION_onKeyDown, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onKeyUp(int keyCode) throws RemoteException;

    void onKeyDown(int keyCode) throws RemoteException;
}
