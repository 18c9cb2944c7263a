/*
 * Client-side binder glue for a vehicle service: asInterface returns the in-process object
 * attached under the descriptor, or otherwise a Proxy that turns each call into a transaction.
 * Each proxy call writes the token, sends a fixed code and waits for the reply. It then rethrows
 * any exception carried in the reply and recycles both parcels.
 */
package app.aidl.mcu;

public interface McuVehicle extends android.os.IInterface {
    int[] getSupportedIds() throws android.os.RemoteException;

    int[] getSupportedModes() throws android.os.RemoteException;

    void setListener(app.aidl.listener.VehicleListener iVehicleListener) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements McuVehicle {
        private static final String DESCRIPTOR = "com.shinco.shincomcu.aidl.IMcuVehicle";

        /**
         * Cast an IBinder object into a McuVehicle interface,
         * generating a proxy if needed.
         */
        public static McuVehicle asInterface(android.os.IBinder binder) {
            // A null binder gives null rather than a proxy.
            if ((binder == null)) {
                return null;
            }
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // Because of the instanceof check, a local object attached under this descriptor but
            // of another type falls back to a proxy.
            if (((iin != null) && (iin instanceof app.aidl.mcu.McuVehicle))) {
                return ((app.aidl.mcu.McuVehicle) iin);
            }
            return new Proxy(binder);
        }

        private static class Proxy implements McuVehicle
    {
        private android.os.IBinder mRemote;

        Proxy(android.os.IBinder remote) {
            mRemote = remote;
        }

        @Override
        public android.os.IBinder asBinder() {
            return mRemote;
        }

        @Override
        public void setListener(app.aidl.listener.VehicleListener iVehicleListener) throws android.os.RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                // A null listener is sent as a null binder; otherwise its binder is sent so the
                // service can call back into its Stub.
                _data.writeStrongBinder((((iVehicleListener != null)) ? (iVehicleListener.asBinder()) : (null)));
                // Code 59 must match the service's dispatch, and flags 0 make the call wait for
                // the reply.
                mRemote.transact(59, _data, _reply, 0);
                _reply.readException();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
        }

        @Override
        public int[] getSupportedIds() throws android.os.RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            int[] _result;
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                mRemote.transact(66, _data, _reply, 0);
                _reply.readException();
                // Read only after readException, so an error reply throws before any parsing; a
                // null array in the reply yields null.
                _result = _reply.createIntArray();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return _result;
        }

        @Override
        public int[] getSupportedModes() throws android.os.RemoteException {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            int[] _result;
            try {
                _data.writeInterfaceToken(DESCRIPTOR);
                mRemote.transact(65, _data, _reply, 0);
                _reply.readException();
                _result = _reply.createIntArray();
            } finally {
                _reply.recycle();
                _data.recycle();
            }
            return _result;
        }
    }
    }
}
