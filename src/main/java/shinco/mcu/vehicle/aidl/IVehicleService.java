/*
 * Binder contract with three calls: register a callback for vehicle notifications, and fetch tire
 * pressure and tire temperature readings as int arrays. The Proxy marshals each call and blocks in
 * transact; the Stub's onTransact checks the interface token, calls the abstract method and writes
 * any result after the no-exception marker. The callback travels as a strong binder and reaches
 * the service as an IVehicleCallback built by IVehicleCallback.Stub.asInterface, through which the
 * service later pushes state changes.
 */
package shinco.mcu.vehicle.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import shinco.mcu.vehicle.aidl.callback.IVehicleCallback;

/**
 * Binder contract of the shinco vehicle service (ZOTYE-M12): callback registration and tire
 * arrays.
 */
public interface IVehicleService extends IInterface {
    abstract class Stub extends Binder implements IVehicleService {
        /**
         * Must match the service's string exactly: the Proxy sends it as the token and
         * enforceInterface on the receiving side rejects any other value.
         */
        private static final String DESCRIPTOR = "shinco.mcu.vehicle.aidl.IVehicleService";

        /**
         * Codes 1, 2 and 3 counted from FIRST_CALL_TRANSACTION, which is 1; service and clients
         * dispatch on these numbers, so their order is part of the contract.
         */
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getTirePressures = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getTireTemperatures = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder, such as a lookup that found nothing, gives null; a binder from this
         * process returns the Stub itself, any other gets a Proxy.
         */
        public static IVehicleService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVehicleService) {
                return (IVehicleService) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null callback sent by the Proxy arrives as null, since asInterface maps a
                    // null binder to null.
                    registerCallback(IVehicleCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Reply layout is the marker first, then the array; the Proxy reads them in that
                // order, and a null result is written so that createIntArray on the caller returns
                // null.
                case TRANSACTION_getTirePressures: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = getTirePressures();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                // Same layout as code 2; the array's length is whatever the implementation
                // returns.
                case TRANSACTION_getTireTemperatures: {
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result = getTireTemperatures();
                    reply.writeNoException();
                    reply.writeIntArray(_result);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Unknown codes go to Binder.onTransact, which returns false for codes it does not
                // handle.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side; every method blocks the calling thread until the service replies, so a call
         * from the main thread waits on the service.
         */
        private static class Proxy implements IVehicleService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public void registerCallback(IVehicleCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Passes the callback's binder so the service can call back into this process;
                    // a null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int[] getTirePressures() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getTirePressures, data, reply, 0);
                    // Throws if the service wrote an exception; only after that is the array read,
                    // matching the Stub's write order.
                    reply.readException();
                    // Null when the service returned null; otherwise a new array holding as many
                    // ints as the service wrote.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int[] getTireTemperatures() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getTireTemperatures, data, reply, 0);
                    reply.readException();
                    // Same read order as the pressures call: exception marker, then the array.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Registration hands over a binder; whether an earlier callback is replaced or kept is up to
     * the service implementation.
     */
    void registerCallback(IVehicleCallback callback) throws RemoteException;
    /**
     * Contents, order and units of the array are set by the service; the interface fixes only the
     * int[] type.
     */
    int[] getTirePressures() throws RemoteException;
    int[] getTireTemperatures() throws RemoteException;
}
