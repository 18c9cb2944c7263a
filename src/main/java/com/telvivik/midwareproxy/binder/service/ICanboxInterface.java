/*
 * Gives a client 23 remote calls to the canbox middleware service and gives the service the
 * matching dispatch. Most calls take no arguments and return an int or a String. Others carry six
 * ints, an int with an int array, or a callback binder; three return booleans and one returns a
 * Bundle. Across processes, each Proxy method writes the interface token and its arguments, sends
 * them synchronously under the call's code, then reads the exception header and result.
 * Stub.onTransact mirrors this on the service side. Booleans travel as ints, and a Bundle travels
 * behind a presence int.
 */
package com.telvivik.midwareproxy.binder.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2;

/**
 * Binder contract of the canbox middleware service ("okl.canbox"). Stub is the service side, Proxy
 * the calling side; both must agree on the codes and the order of arguments.
 */
public interface ICanboxInterface extends IInterface {
    /**
     * Base class for the service implementation; Binder hands each incoming transaction to
     * onTransact.
     */
    abstract class Stub extends Binder implements ICanboxInterface {
        private static final String DESCRIPTOR = "com.telvivik.midwareproxy.binder.service.ICanboxInterface";

        /**
         * Codes are numbered by position from FIRST_CALL_TRANSACTION, which is 1, so getAcStatus
         * is 1 and RetCanbusInfos is 1 + 22 = 23. The Proxy sends these same constants. Inserting
         * a call anywhere but the end, or reordering them, shifts every later code, and a peer
         * built from the old table would run the wrong method.
         */
        static final int TRANSACTION_getAcStatus = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getCanboxVersion = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getDVRErrorRecordStatus = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDVRLanguageStatus = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getDVRModeStatus = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getDVRRecordStatus = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getDVRRecordTimeStatus = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getDVRResolutionStatus = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getDVRRestoryFactoryStatus = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getDVRSDFormatStatus = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getDVRStorageCardStatus = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getDVRSystemStatus = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getDVRUpdateStatus = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getDVRVersion = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getRadarStatus = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_reportMediaPlayingInfo = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_reqAcInfo = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_reqRadarInfo = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_reqSettingsInfo = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_setSettingsInfoCan = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_registerCallBack = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_registerCanboxCallBackListenrs = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_RetCanbusInfos = IBinder.FIRST_CALL_TRANSACTION + 22;

        public Stub() {
            // Registers this object under DESCRIPTOR; this is what lets asInterface find it
            // through queryLocalInterface when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the local object in this process, a Proxy otherwise.
         */
        public static ICanboxInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // Only a local object of this interface is returned as is. Anything else is wrapped in
            // a Proxy, including the null that a binder from another process gives.
            if (localInterface != null && localInterface instanceof ICanboxInterface) {
                return (ICanboxInterface) localInterface;
            }
            return new Proxy(binder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first calls enforceInterface, which rejects a parcel whose token is not
         * DESCRIPTOR. It then reads the arguments, calls the implementation, writes the zero
         * exception header and any result, and returns true.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getAcStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getAcStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCanboxVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null String from the implementation is written as null, and the Proxy's
                    // readString returns null for it.
                    String _result = getCanboxVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getDVRErrorRecordStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRErrorRecordStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRLanguageStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each no-argument getter reads nothing after the token check, so the data
                    // parcel holds only the token.
                    int _result = getDVRLanguageStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRModeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRModeStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRRecordStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRRecordStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRRecordTimeStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRRecordTimeStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRResolutionStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRResolutionStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRRestoryFactoryStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Case code 9 (FIRST_CALL_TRANSACTION + 8), which is the constant the matching
                    // Proxy method sends.
                    int _result = getDVRRestoryFactoryStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRSDFormatStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRSDFormatStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRStorageCardStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRStorageCardStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRSystemStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRSystemStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRUpdateStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getDVRUpdateStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDVRVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // The second String result, written with writeString like getCanboxVersion.
                    String _result = getDVRVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getRadarStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getRadarStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_reportMediaPlayingInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Six ints are read left to right in the Proxy's order: audioFocus, playType,
                    // musicDuration, musicPlayingTime, currentMusicPos, volume. Swapping two reads
                    // would hand values to the wrong parameters with no error.
                    reportMediaPlayingInfo(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reqAcInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = reqAcInfo();
                    reply.writeNoException();
                    // A boolean is written as 1 or 0; the Proxy treats any nonzero int as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_reqRadarInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = reqRadarInfo();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_reqSettingsInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int argument is read before the call; the result is encoded as 1 or 0
                    // like the other booleans.
                    boolean _result = reqSettingsInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setSettingsInfoCan: {
                    data.enforceInterface(DESCRIPTOR);
                    // comId is read first, then the array. createIntArray gives null when the
                    // caller wrote a null array, so the implementation may receive null.
                    setSettingsInfoCan(data.readInt(), data.createIntArray());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallBack: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped by its own type's
                    // Stub.asInterface before registration.
                    registerCallBack(ICanboxCallBackInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCanboxCallBackListenrs: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same pattern for the second callback type; both registrations reply with
                    // only the exception header.
                    registerCanboxCallBackListenrs(ICanboxCallBackInterface2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_RetCanbusInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _result = RetCanbusInfos(data.readInt());
                    reply.writeNoException();
                    // A presence int, then the Bundle.
                    if (_result != null) {
                        // 1 marks a Bundle as present. The Proxy reads this int before
                        // unparceling, so a null result costs a single 0.
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // Answers with DESCRIPTOR and, unlike the other cases, runs no enforceInterface.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation used when asInterface finds no local object. Each method is a
         * blocking round trip over mRemote.
         */
        private static class Proxy implements ICanboxInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answered locally without a transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Each Proxy method follows one pattern. It obtains two pooled parcels, writes the
             * token and arguments, and calls transact with flag 0, so the thread waits for the
             * reply. It then lets readException rethrow any failure the service reported, reads
             * the result, and recycles both parcels in finally even when a step throws.
             */
            public int getAcStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAcStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getCanboxVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getCanboxVersion, data, reply, 0);
                    reply.readException();
                    // readString returns null when the service wrote a null String.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRErrorRecordStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRErrorRecordStatus, data, reply, 0);
                    reply.readException();
                    // The read order is fixed by the reply layout: the exception header comes
                    // before the result, so readException must run before readInt.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRLanguageStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as code 4 (FIRST_CALL_TRANSACTION + 3); onTransact must map 4 to the
                    // same method.
                    mRemote.transact(Stub.TRANSACTION_getDVRLanguageStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRModeStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRModeStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRRecordStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRRecordStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRRecordTimeStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 7 here. A peer whose table maps 7 elsewhere would run that method, and
                    // this call would read its int without noticing.
                    mRemote.transact(Stub.TRANSACTION_getDVRRecordTimeStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRResolutionStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRResolutionStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRRestoryFactoryStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // With no arguments, the data parcel carries only the interface token that
                    // enforceInterface checks on the other side.
                    mRemote.transact(Stub.TRANSACTION_getDVRRestoryFactoryStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRSDFormatStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRSDFormatStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRStorageCardStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 11 (FIRST_CALL_TRANSACTION + 10).
                    mRemote.transact(Stub.TRANSACTION_getDVRStorageCardStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRSystemStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRSystemStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getDVRUpdateStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 13; only the int result comes back after the header.
                    mRemote.transact(Stub.TRANSACTION_getDVRUpdateStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getDVRVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDVRVersion, data, reply, 0);
                    reply.readException();
                    // Read with readString, matching the writeString in the Stub's getDVRVersion
                    // case.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int getRadarStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 15, the last of the no-argument getters in the table.
                    mRemote.transact(Stub.TRANSACTION_getRadarStatus, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void reportMediaPlayingInfo(int audioFocus, int playType, int musicDuration, int musicPlayingTime, int currentMusicPos, int volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The six ints are written in parameter order, and onTransact reads them in
                    // that same order. Neither side names the fields, so the order is the whole
                    // contract.
                    data.writeInt(audioFocus);
                    data.writeInt(playType);
                    data.writeInt(musicDuration);
                    data.writeInt(musicPlayingTime);
                    data.writeInt(currentMusicPos);
                    data.writeInt(volume);
                    mRemote.transact(Stub.TRANSACTION_reportMediaPlayingInfo, data, reply, 0);
                    // No result follows the header, so readException is the last read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean reqAcInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_reqAcInfo, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true, which matches the 1 or 0 the Stub writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean reqRadarInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_reqRadarInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean reqSettingsInfo(int parserType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // parserType is the only value after the token; onTransact reads it with one
                    // readInt.
                    data.writeInt(parserType);
                    mRemote.transact(Stub.TRANSACTION_reqSettingsInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setSettingsInfoCan(int comId, int[] values) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(comId);
                    // writeIntArray writes the length first, -1 for a null array, so
                    // createIntArray on the Stub side can rebuild the array or null.
                    data.writeIntArray(values);
                    mRemote.transact(Stub.TRANSACTION_setSettingsInfoCan, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerCallBack(ICanboxCallBackInterface cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the callback's binder is sent, so the service can call back into this
                    // process. A null callback goes out as a null binder.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCallBack, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerCanboxCallBackListenrs(ICanboxCallBackInterface2 cb) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same as registerCallBack, but for the second callback type and under code
                    // 22.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_registerCanboxCallBackListenrs, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public Bundle RetCanbusInfos(int infoType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(infoType);
                    mRemote.transact(Stub.TRANSACTION_RetCanbusInfos, data, reply, 0);
                    reply.readException();
                    // 0 means the service returned null. Any other value means a parceled Bundle
                    // follows, which Bundle.CREATOR rebuilds from the rest of the reply.
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The declared methods form the contract: the service's Stub subclass implements them
     * directly, and Proxy implements them through transactions.
     */
    int getAcStatus() throws RemoteException;

    String getCanboxVersion() throws RemoteException;

    int getDVRErrorRecordStatus() throws RemoteException;

    int getDVRLanguageStatus() throws RemoteException;

    int getDVRModeStatus() throws RemoteException;

    int getDVRRecordStatus() throws RemoteException;

    int getDVRRecordTimeStatus() throws RemoteException;

    int getDVRResolutionStatus() throws RemoteException;

    int getDVRRestoryFactoryStatus() throws RemoteException;

    int getDVRSDFormatStatus() throws RemoteException;

    int getDVRStorageCardStatus() throws RemoteException;

    int getDVRSystemStatus() throws RemoteException;

    int getDVRUpdateStatus() throws RemoteException;

    String getDVRVersion() throws RemoteException;

    int getRadarStatus() throws RemoteException;

    /**
     * The parameter order here is the order the Proxy writes and onTransact reads.
     */
    void reportMediaPlayingInfo(int audioFocus, int playType, int musicDuration, int musicPlayingTime, int currentMusicPos, int volume) throws RemoteException;

    boolean reqAcInfo() throws RemoteException;

    boolean reqRadarInfo() throws RemoteException;

    /**
     * parserType is sent as a plain int; the boolean result crosses as 1 or 0.
     */
    boolean reqSettingsInfo(int parserType) throws RemoteException;

    void setSettingsInfoCan(int comId, int[] values) throws RemoteException;

    void registerCallBack(ICanboxCallBackInterface cb) throws RemoteException;

    void registerCanboxCallBackListenrs(ICanboxCallBackInterface2 cb) throws RemoteException;

    /**
     * Returns a Bundle or null; null is carried by the presence int, not by an empty Bundle.
     */
    Bundle RetCanbusInfos(int infoType) throws RemoteException;
}
