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

    void DVRVersionStatusChange(String version) throws RemoteException;

    void DVRStorageCardStatusChange(int status) throws RemoteException;

    void DVRCommandResultStatusChange(int status) throws RemoteException;

    void DVRSystemStatusChange(int status) throws RemoteException;

    void DVRRestoryFactoryStatusChange(int status) throws RemoteException;

    abstract class Stub extends Binder implements ICanDVRCallBackInterface {
        private static final String DESCRIPTOR = "com.telvivik.midwareproxy.canbox.ICanDVRCallBackInterface";

        static final int TRANSACTION_DVRLanguageStatusChange = 1;
        static final int TRANSACTION_DVRErrorRecordStatusChange = 2;
        static final int TRANSACTION_DVRRecordStatusChange = 3;
        static final int TRANSACTION_DVRTakePhotoStatusChange = 4;
        static final int TRANSACTION_DVRModeStatusChange = 5;
        static final int TRANSACTION_DVRSDFormatStatusChange = 6;
        static final int TRANSACTION_DVRRrcordtimeStatusChange = 7;
        static final int TRANSACTION_DVRUpdateStatusChange = 8;
        static final int TRANSACTION_DVRResolutionStatusChange = 9;
        static final int TRANSACTION_DVRVersionStatusChange = 10;
        static final int TRANSACTION_DVRStorageCardStatusChange = 11;
        static final int TRANSACTION_DVRCommandResultStatusChange = 12;
        static final int TRANSACTION_DVRSystemStatusChange = 13;
        static final int TRANSACTION_DVRRestoryFactoryStatusChange = 14;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_DVRLanguageStatusChange:
                    data.enforceInterface(DESCRIPTOR);
                    DVRLanguageStatusChange(data.readInt());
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
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
