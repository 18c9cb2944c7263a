/*
 * Defines a one-call binder contract, finishBackActivity, which takes no arguments and returns
 * nothing. Stub.asInterface hands out the local object in its own process or a Proxy elsewhere.
 * The Proxy sends only the interface token under wire code 1 and waits for the reply.
 * Stub.onTransact checks the token and then invokes the implementor's finishBackActivity.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Mode-switch callback from the back-key service.
 */
public interface IOnModeSwitchListener extends IInterface {
    abstract class Stub extends Binder implements IOnModeSwitchListener {
        private static final String DESCRIPTOR = "android.vehicle.IOnModeSwitchListener";

        // Wire codes, in declaration order.
        static final int TRANSACTION_finishBackActivity = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IOnModeSwitchListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IOnModeSwitchListener) {
                return (IOnModeSwitchListener) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_finishBackActivity: {
                    // The token check runs even with no arguments, so a transaction sent with
                    // another interface's descriptor is rejected before finishBackActivity runs.
                    data.enforceInterface(DESCRIPTOR);
                    finishBackActivity();
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code is handled by Binder.onTransact, which covers the framework's
                    // own transaction codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOnModeSwitchListener {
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

            public void finishBackActivity() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 blocks the caller until finishBackActivity has completed on the
                    // other side. An exception thrown there comes back through readException.
                    mRemote.transact(Stub.TRANSACTION_finishBackActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling sits in finally, so the two pooled parcels are returned even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void finishBackActivity() throws RemoteException;
}
