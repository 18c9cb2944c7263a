/*
 * Lets a client register an ICarListener for a device class and write device parameters to the
 * carinfo service over Binder. The Proxy turns each call into a Parcel sent under a fixed code.
 * The service's Stub.onTransact reads the same fields back and calls the implementation. The
 * listener travels only as a binder; the service turns it back into an ICarListener, so its later
 * callbacks reach the client through that listener's own Proxy or local object.
 */
package com.roadrover.carinfo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the carinfo service (AC822X): listener registration and device parameter
 * writes.
 */
public interface ICarService extends IInterface {
    abstract class Stub extends Binder implements ICarService {
        private static final String DESCRIPTOR = "com.roadrover.carinfo.ICarService";

        /**
         * Codes 1 and 2 by position; Proxy and Stub share these constants, so a change must reach
         * both sides.
         */
        static final int TRANSACTION_requestRRUpdates = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setDeviceParam = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ICarService) {
                return (ICarService) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_requestRRUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    // ICarListener.Stub.asInterface returns null for a null binder, so an unset
                    // listener arrives as null. A listener from the same process arrives as its
                    // local object rather than a Proxy.
                    requestRRUpdates(data.readInt(), ICarListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDeviceParam: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads deviceClass, deviceDetail and the byte array in the Proxy's write
                    // order; only the exception header goes back.
                    setDeviceParam(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICarService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void requestRRUpdates(int deviceClass, ICarListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(deviceClass);
                    // Only the listener's binder crosses the process boundary; a null listener is
                    // sent as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_requestRRUpdates, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setDeviceParam(int deviceClass, int deviceDetail, byte[] value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(deviceClass);
                    data.writeInt(deviceDetail);
                    data.writeByteArray(value);
                    mRemote.transact(Stub.TRANSACTION_setDeviceParam, data, reply, 0);
                    // No value comes back; readException only rethrows a failure the service
                    // reported.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void requestRRUpdates(int deviceClass, ICarListener listener) throws RemoteException;
    void setDeviceParam(int deviceClass, int deviceDetail, byte[] value) throws RemoteException;
}
