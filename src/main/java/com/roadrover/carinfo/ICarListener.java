/*
 * Carries three callbacks from the carinfo service to a listener across a Binder connection; each
 * sends ints and a byte array and gets an int back. A caller holding a remote binder gets a Proxy
 * from Stub.asInterface, which writes the arguments into a Parcel under a fixed transaction code.
 * The receiving Stub's onTransact reads them back in the same order and calls the implementation.
 * Nothing on the wire names the fields, so both sides must keep the same codes and argument order.
 */
package com.roadrover.carinfo;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of a carinfo listener; the service reports device parameters, common parameters
 * and device info.
 */
public interface ICarListener extends IInterface {
    abstract class Stub extends Binder implements ICarListener {
        private static final String DESCRIPTOR = "com.roadrover.carinfo.ICarListener";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so these are 1, 2 and 3. The
         * Proxy sends the same constants, so reordering them changes the codes on both sides.
         */
        static final int TRANSACTION_onDeviceParamChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onCommonParamChange = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns the object itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from this process yields its local object, and calls then run directly with
            // no parceling. A binder from another process yields null here, and the code falls
            // through to build a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ICarListener) {
                return (ICarListener) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true when the code was handled; any other code is left to Binder's default
         * handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onDeviceParamChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are evaluated left to right, so the reads follow the Proxy's write
                    // order. A null array sent by the caller comes back as null.
                    int _result = onDeviceParamChanged(data.readInt(), data.readInt(), data.createByteArray());
                    // Writes the zero header that lets the caller's readException return before it
                    // reads the int result.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_onCommonParamChange: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = onCommonParamChange(data.readInt(), data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_onDeviceInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = onDeviceInfo(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICarListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public int onDeviceParamChanged(int deviceClass, int deviceDetail, byte[] value) throws RemoteException {
                // Both pooled parcels are recycled in finally, even when transact or readException
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(deviceClass);
                    data.writeInt(deviceDetail);
                    data.writeByteArray(value);
                    mRemote.transact(Stub.TRANSACTION_onDeviceParamChanged, data, reply, 0);
                    // Rethrows a failure the listener side reported; only then is the int result
                    // read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as onDeviceParamChanged with para1 as a third int before the array,
             * matching the read order in onTransact under code 2.
             */
            public int onCommonParamChange(int deviceClass, int deviceDetail, int para1, byte[] value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(deviceClass);
                    data.writeInt(deviceDetail);
                    data.writeInt(para1);
                    data.writeByteArray(value);
                    mRemote.transact(Stub.TRANSACTION_onCommonParamChange, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int onDeviceInfo(int deviceClass, int deviceDetail, byte[] value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(deviceClass);
                    data.writeInt(deviceDetail);
                    data.writeByteArray(value);
                    mRemote.transact(Stub.TRANSACTION_onDeviceInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    int onDeviceParamChanged(int deviceClass, int deviceDetail, byte[] value) throws RemoteException;
    int onCommonParamChange(int deviceClass, int deviceDetail, int para1, byte[] value) throws RemoteException;
    int onDeviceInfo(int deviceClass, int deviceDetail, byte[] value) throws RemoteException;
}
