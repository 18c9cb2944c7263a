/*
 * Defines a Binder callback contract whose three methods carry AC, radar and settings int arrays,
 * together with its Stub and Proxy. On the calling side, asInterface wraps a remote IBinder in
 * Proxy, which writes the descriptor token and the arguments into a Parcel and sends them under
 * one of the transaction codes. On the receiving side, Stub.onTransact checks the token, reads the
 * arguments back in the same order and calls the abstract method the implementer supplies. Both
 * sides must agree on the descriptor string, the codes and the field order inside each Parcel.
 */
package com.telvivik.midwareproxy.binder.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICanboxCallBackInterface extends IInterface {
    void refreshSettingsInfo(int[] settingsInfo) throws RemoteException;

    void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) throws RemoteException;

    void retRadarInfo(int radarStatus, int[] radarInfo) throws RemoteException;

    public static abstract class Stub extends Binder implements ICanboxCallBackInterface {
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * receipt; it is also the key under which Stub registers itself for same-process lookup.
         */
        private static final String DESCRIPTOR = "com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface";
        /**
         * Proxy passes these codes to transact and onTransact dispatches on them. A peer built
         * with other numbers has its calls routed to the wrong method.
         */
        static final int TRANSACTION_refreshSettingsInfo = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_retAcInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_retRadarInfo = IBinder.FIRST_CALL_TRANSACTION + 0;

        private static class Proxy implements ICanboxCallBackInterface {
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

            /**
             * Writes the status and then the array, the order onTransact reads them; flag 0 makes
             * transact block until the remote method returns, readException rethrows any exception
             * the remote side reported, and finally returns both parcels to the pool even when
             * transact throws.
             */
            public void retRadarInfo(int radarStatus, int[] radarInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(radarStatus);
                    _data.writeIntArray(radarInfo);
                    this.mRemote.transact(Stub.TRANSACTION_retRadarInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(acStatus);
                    _data.writeIntArray(acInfo);
                    // The boolean travels as an int, 1 or 0, and the receiving side decodes any
                    // non-zero value as true.
                    _data.writeInt(isShowAcMaxView ? 1 : 0);
                    this.mRemote.transact(Stub.TRANSACTION_retAcInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void refreshSettingsInfo(int[] settingsInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeIntArray(settingsInfo);
                    this.mRemote.transact(Stub.TRANSACTION_refreshSettingsInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so that asInterface, called in the same
            // process, finds it through queryLocalInterface.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local object itself when the binder lives in
         * this process and implements this interface, so calls skip marshalling; otherwise it
         * returns a Proxy that forwards each call across processes.
         */
        public static ICanboxCallBackInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ICanboxCallBackInterface)) {
                return new Proxy(binder);
            }
            return (ICanboxCallBackInterface) localInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the interface token before reading any argument, then reads fields in
         * the order Proxy wrote them and writes an empty no-exception reply; INTERFACE_TRANSACTION
         * answers with the descriptor, and unknown codes fall through to Binder's default
         * handling.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_retRadarInfo:
                    data.enforceInterface(DESCRIPTOR);
                    retRadarInfo(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_retAcInfo:
                    data.enforceInterface(DESCRIPTOR);
                    retAcInfo(data.readInt(), data.createIntArray(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_refreshSettingsInfo:
                    data.enforceInterface(DESCRIPTOR);
                    refreshSettingsInfo(data.createIntArray());
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
