/*
 * Receives DVR status callbacks over Binder. A remote sender transacts with one of fourteen codes,
 * and Stub.onTransact checks the interface token, reads the single argument and calls the matching
 * abstract method, which a subclass implements. Every callback carries one int, except the version
 * callback, which carries a String. Sender and receiver must agree on the descriptor and on each
 * code's position, or calls are rejected or land on the wrong method.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for DVR status changes (UiCanboxDVRInfoDoCallBack). Receiving side only: no
 * Proxy, nothing here obtains a remote one.
 */
public interface ICanDVRCallBackInterface extends IInterface {
    void DVRLanguageStatusChange(int status) throws RemoteException;

    void DVRErrorRecordStatusChange(int status) throws RemoteException;

    void DVRRecordStatusChange(int status) throws RemoteException;

    void DVRTakePhotoStatusChange(int status) throws RemoteException;

    void DVRModeStatusChange(int status) throws RemoteException;

    void DVRSDFormatStatusChange(int status) throws RemoteException;

    void DVRRrcordtimeStatusChange(int status) throws RemoteException;

    void DVRUpdateStatusChange(int status) throws RemoteException;

    void DVRResolutionStatusChange(int status) throws RemoteException;

    /**
     * This is the only callback with a String payload. The value comes from Parcel.readString, so
     * it is null when the sender wrote null.
     */
    void DVRVersionStatusChange(String version) throws RemoteException;

    void DVRStorageCardStatusChange(int status) throws RemoteException;

    void DVRCommandResultStatusChange(int status) throws RemoteException;

    void DVRSystemStatusChange(int status) throws RemoteException;

    void DVRRestoryFactoryStatusChange(int status) throws RemoteException;

    /**
     * Subclass this and implement every callback. The instance is itself the Binder, so asBinder()
     * returns it and incoming transactions reach onTransact.
     */
    abstract class Stub extends Binder implements ICanDVRCallBackInterface {
        /**
         * Each call's data must start with this exact token, because enforceInterface throws
         * SecurityException on a mismatch. Renaming the interface therefore breaks senders that
         * still write the old name.
         */
        private static final String DESCRIPTOR = "com.telvivik.midwareproxy.canbox.ICanDVRCallBackInterface";

        /**
         * Codes are positional from FIRST_CALL_TRANSACTION, which is 1. For example,
         * DVRVersionStatusChange is 1 + 9 = 10. Inserting or reordering a constant shifts every
         * later code, so an unchanged sender would invoke a different callback.
         */
        static final int TRANSACTION_DVRLanguageStatusChange = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_DVRErrorRecordStatusChange = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_DVRRecordStatusChange = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_DVRTakePhotoStatusChange = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_DVRModeStatusChange = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_DVRSDFormatStatusChange = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_DVRRrcordtimeStatusChange = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_DVRUpdateStatusChange = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_DVRResolutionStatusChange = IBinder.FIRST_CALL_TRANSACTION + 8;
        /**
         * Code 10 is the one case onTransact reads with readString instead of readInt, so the
         * sender's parcel layout differs for this code only.
         */
        static final int TRANSACTION_DVRVersionStatusChange = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_DVRStorageCardStatusChange = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_DVRCommandResultStatusChange = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_DVRSystemStatusChange = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_DVRRestoryFactoryStatusChange = IBinder.FIRST_CALL_TRANSACTION + 13;

        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface return it directly,
         * so callers in the same process skip parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For remote senders this runs on a Binder thread, so callbacks must not assume the main
         * thread. Returning true marks the code as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_DVRLanguageStatusChange:
                    // Checking and consuming the token first leaves the parcel positioned at the
                    // argument, so the following readInt gets the status value.
                    data.enforceInterface(DESCRIPTOR);
                    DVRLanguageStatusChange(data.readInt());
                    // An empty success reply is written for every callback. If the callback
                    // throws, this line is not reached.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRErrorRecordStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRErrorRecordStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRRecordStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRRecordStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRTakePhotoStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRTakePhotoStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRModeStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRModeStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRSDFormatStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRSDFormatStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRRrcordtimeStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRRrcordtimeStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRUpdateStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRUpdateStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRResolutionStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRResolutionStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRVersionStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRVersionStatusChange(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRStorageCardStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRStorageCardStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRCommandResultStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRCommandResultStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRSystemStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRSystemStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_DVRRestoryFactoryStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRRestoryFactoryStatusChange(data.readInt());
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query without enforceInterface, since this transaction
                // carries no token.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes fall through to Binder.onTransact, which handles the
                    // platform's own codes and otherwise returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
