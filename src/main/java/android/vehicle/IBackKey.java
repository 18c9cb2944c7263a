/*
 * Carries back-key service calls across Binder with the same Stub and Proxy split as the diagnosis
 * interfaces. asInterface returns the Stub in its own process and a Proxy elsewhere; each Proxy
 * method sends the interface token and its arguments in one synchronous transact, and
 * Stub.onTransact reads them back in that order and calls the service's implementation. Three
 * query methods return booleans carried as 1 or 0. The other eighteen return nothing and take at
 * most a callback binder and a package name, one int or one boolean. The two callback types,
 * IOnModeSwitchListener and IBackKeyCallback, always cross as strong binders paired with a package
 * name string.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the back-key service.
 */
public interface IBackKey extends IInterface {
    /**
     * Back-key service implementations extend this class. onTransact maps each of the 21 codes to
     * the abstract method of the same name, and unknown codes fall through to Binder.
     */
    abstract class Stub extends Binder implements IBackKey {
        /**
         * This string keys attachInterface and queryLocalInterface and is the token every Proxy
         * call writes first. enforceInterface rejects a call whose token differs, so both builds
         * must share this exact string.
         */
        private static final String DESCRIPTOR = "android.vehicle.IBackKey";

        // Wire codes, in declaration order.
        static final int TRANSACTION_getDisclaimerState = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's index, so getDisclaimerState is +0
         * and setHavcShow is +20. A method added anywhere but the end renumbers every later one,
         * and client and service would then disagree on what each code means.
         */
        static final int TRANSACTION_getLockScreenState = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_isDisclaimerShowing = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_registerModeSwitchCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_unregisterModeSwitchCallback = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_switchMode = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_registerKeyInfo = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_removeKeyInfo = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setCurrentAudioFocus = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setReverseState = IBinder.FIRST_CALL_TRANSACTION + 9;
        /**
         * The three state setters for lock screen, screen saver and Havc all carry one boolean,
         * encoded as 1 or 0 on the wire.
         */
        static final int TRANSACTION_setLockScreenState = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setScreenSaverState = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_stopVr = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setVrState = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_updateDisclaimerState = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_updateRvcAvmState = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_ebcallFinish = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_ebcallHangup = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_enterBtPhonebookAndHistory = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_exitBtPhonebookAndHistory = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_setHavcShow = IBinder.FIRST_CALL_TRANSACTION + 20;

        /**
         * Attaching under DESCRIPTOR is what lets asInterface in this process find the Stub and
         * avoid parceling.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IBackKey asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is non-null only when obj is a Stub in this process that was attached under the
            // same descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IBackKey) {
                return (IBackKey) iin;
            }
            // Nothing is cached, so every call wraps the binder in a fresh Proxy.
            return new Proxy(obj);
        }

        /**
         * The Stub is itself the Binder, so it hands out itself, whereas Proxy returns the remote
         * it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every case follows one pattern: token check, argument reads, the call, then the
            // no-exception header and any result, which the Proxy reads back header first.
            switch (code) {
                case TRANSACTION_getDisclaimerState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getDisclaimerState();
                    reply.writeNoException();
                    // Booleans go back as 1 or 0 after the header, and the Proxy turns them back
                    // into booleans with != 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getLockScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = getLockScreenState();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isDisclaimerShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isDisclaimerShowing();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerModeSwitchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is read before the string because the Proxy writes it
                    // first. A null binder yields a null callback, and a binder from this process
                    // comes back as the caller's own object rather than a Proxy.
                    IOnModeSwitchListener cb = IOnModeSwitchListener.Stub.asInterface(data.readStrongBinder());
                    String pkgName = data.readString();
                    registerModeSwitchCallback(cb, pkgName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterModeSwitchCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Only the package name arrives here; no callback binder is sent for this
                    // code.
                    String pkgName = data.readString();
                    unregisterModeSwitchCallback(pkgName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_switchMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed on as it is; neither side checks it against the mode
                    // values listed on switchMode.
                    int mode = data.readInt();
                    switchMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the same binder-then-string order the Proxy uses for both
                    // registerKeyInfo and removeKeyInfo.
                    IBackKeyCallback cb = IBackKeyCallback.Stub.asInterface(data.readStrongBinder());
                    String pkgName = data.readString();
                    registerKeyInfo(cb, pkgName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeKeyInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // A remote callback arrives wrapped in a new Proxy, distinct from the one
                    // built at registration, so identifying it relies on asBinder() or pkgName.
                    IBackKeyCallback cb = IBackKeyCallback.Stub.asInterface(data.readStrongBinder());
                    String pkgName = data.readString();
                    removeKeyInfo(cb, pkgName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCurrentAudioFocus: {
                    data.enforceInterface(DESCRIPTOR);
                    int focus = data.readInt();
                    setCurrentAudioFocus(focus);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setReverseState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int is read as true, although the Proxy only ever sends 1 or 0.
                    boolean reverse = data.readInt() != 0;
                    setReverseState(reverse);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLockScreenState: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same int-to-boolean decoding as setReverseState; the value is not checked
                    // against any other state.
                    boolean show = data.readInt() != 0;
                    setLockScreenState(show);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setScreenSaverState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean show = data.readInt() != 0;
                    setScreenSaverState(show);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopVr: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments are read, so the token check is the whole request.
                    stopVr();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVrState: {
                    data.enforceInterface(DESCRIPTOR);
                    // A nonzero int means true, the same encoding every boolean argument in this
                    // interface uses.
                    boolean vr = data.readInt() != 0;
                    setVrState(vr);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDisclaimerState: {
                    data.enforceInterface(DESCRIPTOR);
                    // index here, and state in the next case, travel as plain ints with no range
                    // check in this layer.
                    int index = data.readInt();
                    updateDisclaimerState(index);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateRvcAvmState: {
                    data.enforceInterface(DESCRIPTOR);
                    int state = data.readInt();
                    updateRvcAvmState(state);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ebcallFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    // Like ebcallHangup and the two phonebook calls below, this one carries no
                    // argument and still gets a no-exception reply.
                    ebcallFinish();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_ebcallHangup: {
                    data.enforceInterface(DESCRIPTOR);
                    ebcallHangup();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_enterBtPhonebookAndHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    enterBtPhonebookAndHistory();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exitBtPhonebookAndHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    exitBtPhonebookAndHistory();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHavcShow: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean show = data.readInt() != 0;
                    setHavcShow(show);
                    reply.writeNoException();
                    return true;
                }
                // Replies to the standard descriptor query with DESCRIPTOR alone, with no
                // no-exception header in front.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Binder.onTransact handles the remaining system codes and returns false for
                    // any code it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side for a binder in another process. Every method builds and recycles its own
         * pair of parcels, so no state is kept between calls apart from mRemote.
         */
        private static class Proxy implements IBackKey {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Answered from the constant, with no transaction.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public boolean getDisclaimerState() throws RemoteException {
                // Parcels come from the shared pool and are returned to it in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous: this thread waits until the service's
                    // onTransact has filled reply.
                    mRemote.transact(Stub.TRANSACTION_getDisclaimerState, data, reply, 0);
                    // Rethrows an exception written by the service, and it must run before readInt
                    // because the header sits ahead of the boolean.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean getLockScreenState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLockScreenState, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isDisclaimerShowing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isDisclaimerShowing, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerModeSwitchCallback(IOnModeSwitchListener cb, String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, and the string follows it, which
                    // is the order the Stub reads in.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_registerModeSwitchCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unregisterModeSwitchCallback(String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pkgName may be null: writeString encodes that case and readString returns
                    // null on the other side.
                    data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_unregisterModeSwitchCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void switchMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    mRemote.transact(Stub.TRANSACTION_switchMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void registerKeyInfo(IBackKeyCallback cb, String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Binder first, then the string, exactly as the registerKeyInfo case in
                    // onTransact reads them.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_registerKeyInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeKeyInfo(IBackKeyCallback cb, String pkgName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The same binder is sent as at registration, but the service sees a new Proxy
                    // around it.
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    data.writeString(pkgName);
                    mRemote.transact(Stub.TRANSACTION_removeKeyInfo, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setCurrentAudioFocus(int focus) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(focus);
                    mRemote.transact(Stub.TRANSACTION_setCurrentAudioFocus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setReverseState(boolean reverse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true becomes 1 and false becomes 0, and the Stub restores the value with !=
                    // 0.
                    data.writeInt(reverse ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setReverseState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setLockScreenState(boolean show) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(show ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setLockScreenState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setScreenSaverState(boolean show) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(show ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setScreenSaverState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void stopVr() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent for this call.
                    mRemote.transact(Stub.TRANSACTION_stopVr, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setVrState(boolean vr) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0, like every boolean this Proxy sends.
                    data.writeInt(vr ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setVrState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void updateDisclaimerState(int index) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The index is sent unchanged as an int.
                    data.writeInt(index);
                    mRemote.transact(Stub.TRANSACTION_updateDisclaimerState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void updateRvcAvmState(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_updateRvcAvmState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void ebcallFinish() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Token only; the call still waits for readException before returning.
                    mRemote.transact(Stub.TRANSACTION_ebcallFinish, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void ebcallHangup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_ebcallHangup, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void enterBtPhonebookAndHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_enterBtPhonebookAndHistory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void exitBtPhonebookAndHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_exitBtPhonebookAndHistory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setHavcShow(boolean show) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(show ? 1 : 0);
                    // This is the last code, FIRST_CALL_TRANSACTION + 20.
                    mRemote.transact(Stub.TRANSACTION_setHavcShow, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Returned through the reply as 1 or 0 after the no-exception header.
     */
    boolean getDisclaimerState() throws RemoteException;

    boolean getLockScreenState() throws RemoteException;

    /**
     * A separate code from getDisclaimerState; in this layer the two share only the boolean
     * encoding.
     */
    boolean isDisclaimerShowing() throws RemoteException;

    /**
     * Both the callback binder and pkgName are sent. In another process the service holds a Proxy
     * whose calls go back to the registering process.
     */
    void registerModeSwitchCallback(IOnModeSwitchListener cb, String pkgName) throws RemoteException;

    /**
     * Only pkgName is sent, so apart from the Binder caller identity the service has just that
     * string to find the registration to drop.
     */
    void unregisterModeSwitchCallback(String pkgName) throws RemoteException;

    /** VEHICLE_NORM 0, VEHICLE_AVM 1, VEHICLE_RVC 2. */
    void switchMode(int mode) throws RemoteException;

    /**
     * Sends the callback binder and then pkgName.
     */
    void registerKeyInfo(IBackKeyCallback cb, String pkgName) throws RemoteException;

    /**
     * Unlike unregisterModeSwitchCallback, removal sends the callback as well as pkgName.
     */
    void removeKeyInfo(IBackKeyCallback cb, String pkgName) throws RemoteException;

    /** AUDIO_FOCUS_FM/AM/USB/BT = 0..3. */
    void setCurrentAudioFocus(int focus) throws RemoteException;

    /**
     * Crosses as an int, 1 or 0.
     */
    void setReverseState(boolean reverse) throws RemoteException;

    /**
     * Crosses as an int, 1 or 0, and any nonzero value arrives as true.
     */
    void setLockScreenState(boolean show) throws RemoteException;

    void setScreenSaverState(boolean show) throws RemoteException;

    /**
     * Like ebcallFinish, ebcallHangup, enterBtPhonebookAndHistory and exitBtPhonebookAndHistory,
     * it sends no argument and returns nothing, but it still blocks for the reply.
     */
    void stopVr() throws RemoteException;

    /**
     * vr crosses as 1 or 0.
     */
    void setVrState(boolean vr) throws RemoteException;

    /**
     * index crosses unchanged as an int, and this layer sets no range for it.
     */
    void updateDisclaimerState(int index) throws RemoteException;

    /**
     * state is sent as a plain int, unchecked here.
     */
    void updateRvcAvmState(int state) throws RemoteException;

    void ebcallFinish() throws RemoteException;

    void ebcallHangup() throws RemoteException;

    void enterBtPhonebookAndHistory() throws RemoteException;

    void exitBtPhonebookAndHistory() throws RemoteException;

    /**
     * This is the last declared method, so its code is FIRST_CALL_TRANSACTION + 20; adding methods
     * after it keeps every earlier code unchanged.
     */
    void setHavcShow(boolean show) throws RemoteException;
}
