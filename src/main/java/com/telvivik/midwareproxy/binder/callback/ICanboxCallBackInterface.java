package com.telvivik.midwareproxy.binder.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICanboxCallBackInterface extends IInterface {
    void refreshSettingsInfo(int[] iArr) throws RemoteException;

    void retAcInfo(int i, int[] iArr, boolean z) throws RemoteException;

    void retRadarInfo(int i, int[] iArr) throws RemoteException;

    /**
     * Server side of the callback. The DESCRIPTOR token written by Proxy must equal this one,
     * because enforceInterface rejects a parcel whose token differs.
     */
    public static abstract class Stub extends Binder implements ICanboxCallBackInterface {
        private static final String DESCRIPTOR = "com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface";
        /**
         * These codes must match the literals passed to transact in Proxy and the cases in
         * onTransact. Renumbering only one side routes calls to the wrong method.
         */
        static final int TRANSACTION_refreshSettingsInfo = 3;
        static final int TRANSACTION_retAcInfo = 2;
        static final int TRANSACTION_retRadarInfo = 1;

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

            public void retRadarInfo(int temperature, int[] radarInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(temperature);
                    _data.writeIntArray(radarInfo);
                    // Flags 0 make this a blocking call: it returns only after the remote method
                    // finishes, and readException rethrows any exception the remote side reported.
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void retAcInfo(int acJsonInfo, int[] acInfoArray, boolean isShowAcMaxView) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(acJsonInfo);
                    _data.writeIntArray(acInfoArray);
                    // The boolean travels as an int, 1 or 0. The receiver treats any nonzero value
                    // as true.
                    _data.writeInt(isShowAcMaxView ? 1 : 0);
                    this.mRemote.transact(2, _data, _reply, 0);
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
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. In the same process it returns the local object, so
         * calls skip parceling. Otherwise it wraps the binder in a Proxy.
         */
        public static ICanboxCallBackInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ICanboxCallBackInterface)) {
                return new Proxy(obj);
            }
            return (ICanboxCallBackInterface) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy wrote them, and Java evaluates them
                    // left to right. Reordering either side misreads the parcel.
                    retRadarInfo(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    retAcInfo(data.readInt(), data.createIntArray(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    refreshSettingsInfo(data.createIntArray());
                    reply.writeNoException();
                    return true;
                // Descriptor query: it replies with the descriptor string only, with no token
                // check and no exception header.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
