/*
 * Carries diagnosis-service calls across Binder. A caller gets an IDiagManager from
 * Stub.asInterface, which returns the Stub itself inside its own process and a Proxy over the
 * remote IBinder anywhere else. Each Proxy method writes the interface token and its arguments
 * into a pooled Parcel, makes one synchronous transact with a fixed code, rethrows any remote
 * exception and reads the result. On the receiving side, Stub.onTransact switches on that code,
 * checks the token, rebuilds the arguments and calls the abstract method the service implements.
 * It then writes a no-exception header followed by any result.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the diagnosis service. Packages cross as a presence int and then
 * DiagDataPackage.writeToParcel; the Stub reads them with DiagDataPackage.CREATOR.
 */
public interface IDiagManager extends IInterface {
    /**
     * Service implementations extend this class and supply the nine interface methods; onTransact
     * turns each incoming transaction into one call to one of them.
     */
    abstract class Stub extends Binder implements IDiagManager {
        /**
         * The same string keys attachInterface and queryLocalInterface, is written first by every
         * Proxy call and is checked by enforceInterface. Both processes must therefore carry an
         * identical value, or every call fails that check.
         */
        private static final String DESCRIPTOR = "android.diagnosis.IDiagManager";

        // Wire codes, in declaration order.
        static final int TRANSACTION_requestDiagManagerUpdates = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's index, so
         * requestDiagManagerUpdates is +0 and set_Camara_Status is +8. Inserting or reordering a
         * method shifts every later code, and a client and a service built from different
         * orderings would dispatch calls to the wrong method.
         */
        static final int TRANSACTION_removeDiagManagerUpdates = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onPacketDownload = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resWBackupResult = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_ResMyCarTest = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_clear_DTC_Information = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_forceSyncService = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_get_Production_Infomation = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_set_Camara_Status = IBinder.FIRST_CALL_TRANSACTION + 8;

        /**
         * Registering this object under DESCRIPTOR is what lets asInterface, when called in the
         * same process, return the Stub directly and skip parceling altogether.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IDiagManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is non-null only when obj is a Stub in this process that was attached under the
            // same descriptor; for a remote binder it is null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDiagManager) {
                return (IDiagManager) iin;
            }
            // No caching happens here: each call wraps the binder in a fresh Proxy, so two lookups
            // of one remote binder give distinct objects that share the same mRemote.
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_requestDiagManagerUpdates: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException when it differs from DESCRIPTOR, so the argument reads
                    // after it start at the right position.
                    data.enforceInterface(DESCRIPTOR);
                    // A null strong binder gives a null listener. A binder from this process comes
                    // back as the caller's own Stub, and any other as a Proxy, so implementations
                    // may see either form.
                    IInfoListener _arg0 = IInfoListener.Stub.asInterface(data.readStrongBinder());
                    requestDiagManagerUpdates(_arg0);
                    // This header is what the Proxy's readException consumes. It is written only
                    // after the call returns, so an implementation that throws never reaches it.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeDiagManagerUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    IInfoListener _arg0 = IInfoListener.Stub.asInterface(data.readStrongBinder());
                    removeDiagManagerUpdates(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPacketDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 passes null to onPacketDownload; any other value hands the rest
                    // of the parcel to CREATOR.
                    DiagDataPackage _arg0 = data.readInt() != 0 ? DiagDataPackage.CREATOR.createFromParcel(data) : null;
                    onPacketDownload(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resWBackupResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    resWBackupResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ResMyCarTest: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    ResMyCarTest(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clear_DTC_Information: {
                    data.enforceInterface(DESCRIPTOR);
                    clear_DTC_Information();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_forceSyncService: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result is computed before the header is written, and the header must
                    // come first because the Proxy calls readException before createByteArray.
                    byte[] _result = forceSyncService();
                    reply.writeNoException();
                    // writeByteArray stores a length followed by the bytes, with -1 for a null
                    // array, so a null result reaches the caller as null.
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_get_Production_Infomation: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result = get_Production_Infomation();
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    return true;
                }
                case TRANSACTION_set_Camara_Status: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    set_Camara_Status(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Answers the standard descriptor query with DESCRIPTOR alone, with no
                // no-exception header in front, so a remote side can learn which interface this
                // binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Other codes, including system ones, go to Binder.onTransact, which returns
                    // false for any code it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for a binder in another process. Every method builds and recycles its own
         * pair of parcels, so no state is kept between calls apart from mRemote.
         */
        private static class Proxy implements IDiagManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answered from the constant, without a transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void requestDiagManagerUpdates(IInfoListener listener) throws RemoteException {
                // Both parcels come from the shared pool and go back to it in the finally block,
                // including when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the Stub turns back into
                    // null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flag 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact has filled reply.
                    mRemote.transact(Stub.TRANSACTION_requestDiagManagerUpdates, data, reply, 0);
                    // Rethrows an exception the service wrote into reply, so the call fails here
                    // instead of returning as though it had succeeded.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeDiagManagerUpdates(IInfoListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_removeDiagManagerUpdates, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onPacketDownload(DiagDataPackage p) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and then the package body, or a lone 0 for null, mirroring the
                    // presence check in onTransact; writeToParcel receives flags 0.
                    if (p != null) {
                        data.writeInt(1);
                        p.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onPacketDownload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void resWBackupResult(int result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(result);
                    mRemote.transact(Stub.TRANSACTION_resWBackupResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void ResMyCarTest(int enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enable);
                    mRemote.transact(Stub.TRANSACTION_ResMyCarTest, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void clear_DTC_Information() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_clear_DTC_Information, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public byte[] forceSyncService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_forceSyncService, data, reply, 0);
                    reply.readException();
                    // This read must follow readException, which consumes the header the Stub
                    // wrote ahead of the array; a -1 length reads back as null.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public byte[] get_Production_Infomation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_get_Production_Infomation, data, reply, 0);
                    reply.readException();
                    // Same layout as forceSyncService: the header comes first, then a byte array
                    // that may be null.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void set_Camara_Status(int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(status);
                    mRemote.transact(Stub.TRANSACTION_set_Camara_Status, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The listener crosses as a strong binder. A service in another process receives a Proxy whose
     * onPacketUpdate calls back into the listener's process.
     */
    void requestDiagManagerUpdates(IInfoListener listener) throws RemoteException;

    /**
     * Because asInterface wraps each incoming remote binder in a new Proxy, the listener object
     * received here is not the one received at registration, so matching the two has to go through
     * asBinder().
     */
    void removeDiagManagerUpdates(IInfoListener listener) throws RemoteException;

    /** Sends a control package to the MCU. */
    void onPacketDownload(DiagDataPackage p) throws RemoteException;

    /** Result of a config write_to_Backup: 1 ok, 0 failed. */
    void resWBackupResult(int result) throws RemoteException;

    /**
     * The int travels unchanged; neither Proxy nor Stub checks its range.
     */
    void ResMyCarTest(int enable) throws RemoteException;

    /**
     * Sends nothing but the interface token, yet still waits for the service's reply.
     */
    void clear_DTC_Information() throws RemoteException;

    /**
     * Blocks until the service returns, and the array may come back null.
     */
    byte[] forceSyncService() throws RemoteException;

    byte[] get_Production_Infomation() throws RemoteException;

    /**
     * The status is passed on as a plain int, with no range check in this layer.
     */
    void set_Camara_Status(int status) throws RemoteException;
}
