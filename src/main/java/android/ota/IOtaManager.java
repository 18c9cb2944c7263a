/*
 * Defines a binder interface for sending an OTA prepare request that returns an int, starting an
 * MCU upgrade, and registering or removing a named dispatcher for upgrade callbacks. On the caller
 * side, Proxy writes the interface token and the arguments into a Parcel, sends them under a
 * transaction code, and reads back any exception and the result. On the service side, a Stub
 * subclass reads the same values in the same order in onTransact and calls its abstract methods.
 * Codes and argument order must match on both sides, because nothing else identifies the fields.
 */
package android.ota;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOtaManager extends IInterface {
    abstract class Stub extends Binder implements IOtaManager {
        private static final String DESCRIPTOR = "android.ota.IOtaManager";

        /**
         * Values stay at or above IBinder.FIRST_CALL_TRANSACTION (1) and clear of system codes
         * such as INTERFACE_TRANSACTION.
         */
        static final int TRANSACTION_OTA_Prepare = 3;
        static final int TRANSACTION_registerOtaDispatcher = 1;
        static final int TRANSACTION_startUpgradeMcu = 4;
        static final int TRANSACTION_unregisterOtaDispatcher = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when
            // caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IOtaManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the Stub itself is returned and calls skip marshalling;
            // otherwise a Proxy wraps the remote binder.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IOtaManager) {
                return (IOtaManager) localInterface;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_registerOtaDispatcher:
                    // Throws if the caller did not first write this DESCRIPTOR as the interface
                    // token.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the arguments in the Proxy's write order: the name string, then the
                    // dispatcher binder, which is turned back into an IOtaManagerDispatcher (a
                    // null binder gives null).
                    registerOtaDispatcher(data.readString(), android.ota.IOtaManagerDispatcher.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterOtaDispatcher:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterOtaDispatcher(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_OTA_Prepare:
                    data.enforceInterface(DESCRIPTOR);
                    int result = OTA_Prepare(data.readString());
                    // writeNoException must come before the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case TRANSACTION_startUpgradeMcu:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as an int; any non-zero value means true.
                    startUpgradeMcu(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // Answers descriptor queries from the binder framework without an interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IOtaManager {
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

            public void registerOtaDispatcher(String name, IOtaManagerDispatcher dispatcher) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    // Sends the dispatcher's binder so the service can call back across processes;
                    // a null dispatcher sends a null binder.
                    data.writeStrongBinder(dispatcher != null ? dispatcher.asBinder() : null);
                    // Flag 0 makes this a two-way call that blocks until the service replies.
                    mRemote.transact(Stub.TRANSACTION_registerOtaDispatcher, data, reply, 0);
                    // Rethrows any exception the service side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unregisterOtaDispatcher(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    mRemote.transact(Stub.TRANSACTION_unregisterOtaDispatcher, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int OTA_Prepare(String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(type);
                    mRemote.transact(Stub.TRANSACTION_OTA_Prepare, data, reply, 0);
                    reply.readException();
                    // Reads the int that the Stub wrote after writeNoException.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void startUpgradeMcu(boolean start) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(start ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_startUpgradeMcu, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    int OTA_Prepare(String type) throws RemoteException;

    void registerOtaDispatcher(String name, IOtaManagerDispatcher dispatcher) throws RemoteException;

    void startUpgradeMcu(boolean start) throws RemoteException;

    void unregisterOtaDispatcher(String name) throws RemoteException;
}
