/*
 * Defines the receiving side of a packet request. A result arrives as onSucceed with a Packet, as
 * onError with an int code, or as onTimeout with nothing, and getPacketCode returns an int to the
 * caller. Implementors subclass Stub. Calls arrive through onTransact, which checks the interface
 * token, reads any argument and dispatches by wire code.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result listener of one packet request (no service method takes it yet).
 */
public interface IPacketResListenerTransport extends IInterface {
    abstract class Stub extends Binder implements IPacketResListenerTransport {
        private static final String DESCRIPTOR = "android.vehicle.IPacketResListenerTransport";

        // Wire codes, in declaration order.
        static final int TRANSACTION_onSucceed = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onTimeout = IBinder.FIRST_CALL_TRANSACTION + 2;
        /**
         * Wire codes run from 1 to 4 in this order, and a sender must use the same numbering.
         */
        static final int TRANSACTION_getPacketCode = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onSucceed: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 delivers null to onSucceed; otherwise Packet.CREATOR reads the
                    // Packet data written after the 1.
                    Packet packet = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
                    onSucceed(packet);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // The error code is passed through unchanged, with no range check here.
                    int errCode = data.readInt();
                    onError(errCode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    onTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPacketCode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is written after writeNoException, so a reader that first checks for
                    // an exception then finds the result.
                    int _result = getPacketCode();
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
    }

    void onSucceed(Packet packet) throws RemoteException;

    void onError(int errCode) throws RemoteException;

    void onTimeout() throws RemoteException;

    int getPacketCode() throws RemoteException;
}
