/*
 * Carries one call, onPacketUpdate, from whoever holds an IInfoListener to the process that
 * created it. The Proxy writes a presence int and the package, and the Stub rebuilds the package
 * with DiagDataPackage.CREATOR, calls the implementation and sends its boolean back as an int.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Listener the diagnosis service pushes packages to.
 */
public interface IInfoListener extends IInterface {
    /**
     * Listener implementations extend this class. It follows the same dispatch pattern as
     * IDiagManager.Stub, but with a single call code.
     */
    abstract class Stub extends Binder implements IInfoListener {
        private static final String DESCRIPTOR = "android.diagnosis.IInfoListener";

        // Wire codes, in declaration order.
        static final int TRANSACTION_onPacketUpdate = IBinder.FIRST_CALL_TRANSACTION + 0;

        /**
         * Attaching under DESCRIPTOR lets asInterface in the same process return this listener
         * itself instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IInfoListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IInfoListener) {
                return (IInfoListener) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onPacketUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means the Proxy was given null, and in that case the implementation
                    // receives null as well.
                    DiagDataPackage _arg0 = data.readInt() != 0 ? DiagDataPackage.CREATOR.createFromParcel(data) : null;
                    boolean _result = onPacketUpdate(_arg0);
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0 after the no-exception header, and the Proxy
                    // reads it with != 0, so any nonzero value counts as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IInfoListener {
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

            public boolean onPacketUpdate(DiagDataPackage diagData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the package, or a lone 0 for null, which is the layout
                    // onTransact checks first.
                    if (diagData != null) {
                        data.writeInt(1);
                        diagData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 0 makes the call synchronous, so the caller waits until the listener's
                    // implementation has returned its value.
                    mRemote.transact(Stub.TRANSACTION_onPacketUpdate, data, reply, 0);
                    reply.readException();
                    // Must come after readException, because the exception header sits ahead of
                    // the boolean in reply.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The return value is the only data flowing back to the caller; what true or false means is
     * set by the implementation.
     */
    boolean onPacketUpdate(DiagDataPackage diagData) throws RemoteException;
}
