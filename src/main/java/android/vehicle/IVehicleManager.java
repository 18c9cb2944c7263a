/*
 * Defines the binder contract between clients and the vehicle service. It covers sending packets,
 * registering IInfoListenerTransport listeners, fetching a packet by code, toggling modes and
 * settings, and two calls that return a status string. A client turns the service's IBinder into
 * an IVehicleManager with Stub.asInterface. Across processes each Proxy method obtains two pooled
 * parcels, writes the token and arguments, makes a blocking transact, then reads back any
 * exception and the result. The service subclasses Stub, whose onTransact reads the arguments in
 * the same order, calls the matching method, and writes writeNoException followed by the result.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;

/**
 * Binder contract of the vehicle service. Packets cross as a presence int and then
 * Packet.writeToParcel; the Stub reads them with Packet.CREATOR.
 */
public interface IVehicleManager extends IInterface {
    /**
     * The constructor's attachInterface registers the service object, so asInterface called in the
     * service's own process returns that object and calls skip parceling entirely.
     */
    abstract class Stub extends Binder implements IVehicleManager {
        private static final String DESCRIPTOR = "android.vehicle.IVehicleManager";

        // Wire codes, in declaration order.
        static final int TRANSACTION_sendPacket = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_requestVehicleUpdates = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_removeVehicleUpdates = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDefinedPacket = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_switchToUpdateMode = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setAutoLockSet = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setLightOffDelaySet = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_writeBackUpInt = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setHkLock = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_checkCruiseControlStatusSync = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_checkAndControlStatusSync = IBinder.FIRST_CALL_TRANSACTION + 10;
        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus the position, so sendPacket is 1 and the last
         * entry is 12. Appending keeps the existing codes. Inserting or reordering shifts every
         * later code and breaks clients built against the old list.
         */
        static final int TRANSACTION_sendPettyTrumpchiInfo = IBinder.FIRST_CALL_TRANSACTION + 11;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IVehicleManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields an object only when the binder lives in this process. A
            // remote binder gets a Proxy that parcels each call.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVehicleManager) {
                return (IVehicleManager) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        /** Reads the arguments in the order Proxy wrote them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_sendPacket: {
                    data.enforceInterface(DESCRIPTOR);
                    // A leading 0 gives sendPacket a null packet; otherwise Packet.CREATOR reads
                    // what the client's writeToParcel wrote.
                    Packet packet = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
                    boolean _result = sendPacket(packet);
                    reply.writeNoException();
                    // Booleans cross as ints, true as 1 and false as 0, and the Proxy treats any
                    // non-zero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_requestVehicleUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder. asInterface returns null for a null
                    // binder, the client's own object when it is in this process, and otherwise a
                    // new Proxy on every call. Proxy does not override equals, so two calls for
                    // the same listener yield unequal objects; matching a later
                    // removeVehicleUpdates has to compare asBinder() results.
                    IInfoListenerTransport listener = IInfoListenerTransport.Stub.asInterface(data.readStrongBinder());
                    requestVehicleUpdates(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeVehicleUpdates: {
                    data.enforceInterface(DESCRIPTOR);
                    IInfoListenerTransport listener = IInfoListenerTransport.Stub.asInterface(data.readStrongBinder());
                    removeVehicleUpdates(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDefinedPacket: {
                    data.enforceInterface(DESCRIPTOR);
                    int packetCode = data.readInt();
                    Packet _result = getDefinedPacket(packetCode);
                    reply.writeNoException();
                    // The presence int also frames the reply: 1 followed by the packet, or 0 when
                    // getDefinedPacket returns null, which the Proxy turns back into null.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_switchToUpdateMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int reads as true, while the Proxy only ever writes 1 or 0.
                    boolean on = data.readInt() != 0;
                    switchToUpdateMode(on);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAutoLockSet: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean on = data.readInt() != 0;
                    setAutoLockSet(on);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLightOffDelaySet: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a single byte to match the Proxy's writeByte. The value is not
                    // range-checked here.
                    byte delay = data.readByte();
                    setLightOffDelaySet(delay);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_writeBackUpInt: {
                    data.enforceInterface(DESCRIPTOR);
                    // index is read before value, the order the Proxy writes them. If either side
                    // swapped its order, writeBackUpInt(3, 100) would arrive as index 100 with
                    // value 3.
                    int index = data.readInt();
                    int value = data.readInt();
                    writeBackUpInt(index, value);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setHkLock: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean on = data.readInt() != 0;
                    boolean _result = setHkLock(on);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_checkCruiseControlStatusSync: {
                    data.enforceInterface(DESCRIPTOR);
                    // The cast succeeds only if Packet.CREATOR returns a CruiseVrControl for this
                    // data; otherwise it throws ClassCastException. sendNow is read after the
                    // packet, so CREATOR must consume exactly the bytes writeToParcel produced, or
                    // sendNow comes from the wrong position.
                    CruiseVrControl packet = data.readInt() != 0 ? (CruiseVrControl) Packet.CREATOR.createFromParcel(data) : null;
                    boolean sendNow = data.readInt() != 0;
                    String _result = checkCruiseControlStatusSync(packet, sendNow);
                    reply.writeNoException();
                    // writeString accepts null, so a null status reaches the Proxy's readString as
                    // null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_checkAndControlStatusSync: {
                    data.enforceInterface(DESCRIPTOR);
                    // The same cast requirement applies, here for VrControlTransPacket; no further
                    // arguments follow.
                    VrControlTransPacket packet = data.readInt() != 0 ? (VrControlTransPacket) Packet.CREATOR.createFromParcel(data) : null;
                    String _result = checkAndControlStatusSync(packet);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_sendPettyTrumpchiInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The three ints are read in the order the Proxy writes them: cmdId, type,
                    // infoValue.
                    int cmdId = data.readInt();
                    int type = data.readInt();
                    int infoValue = data.readInt();
                    boolean _result = sendPettyTrumpchiInfo(cmdId, type, infoValue);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code goes to Binder.onTransact, which handles the framework's own
                    // transaction codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * A Proxy holds only the remote binder and keeps no state between calls.
         */
        private static class Proxy implements IVehicleManager {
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

            public boolean sendPacket(Packet packet) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The try begins after both obtains, so finally always has two parcels to recycle.
                // That includes the case where transact throws RemoteException or readException
                // rethrows the service's exception.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (packet != null) {
                        data.writeInt(1);
                        packet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call: the thread waits until the
                    // service's sendPacket has finished.
                    mRemote.transact(Stub.TRANSACTION_sendPacket, data, reply, 0);
                    reply.readException();
                    // The result is read only after readException, matching the Stub's order of
                    // writeNoException then result.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void requestVehicleUpdates(IInfoListenerTransport listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder rather than the object. A null listener becomes
                    // a null binder and arrives at the service as null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_requestVehicleUpdates, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeVehicleUpdates(IInfoListenerTransport listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(Stub.TRANSACTION_removeVehicleUpdates, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public Packet getDefinedPacket(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    mRemote.transact(Stub.TRANSACTION_getDefinedPacket, data, reply, 0);
                    reply.readException();
                    // The packet is rebuilt through Packet.CREATOR, so the caller gets a new
                    // instance made from parcel data, not the service's own object.
                    return reply.readInt() != 0 ? Packet.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void switchToUpdateMode(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_switchToUpdateMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setAutoLockSet(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setAutoLockSet, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setLightOffDelaySet(byte delay) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // One byte on the wire. The service receives the same bits, so a caller
                    // passing (byte) 200 gets -56 there.
                    data.writeByte(delay);
                    mRemote.transact(Stub.TRANSACTION_setLightOffDelaySet, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void writeBackUpInt(int index, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // index is written before value, and the Stub reads them in this order.
                    data.writeInt(index);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_writeBackUpInt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean setHkLock(boolean on) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(on ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_setHkLock, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String checkCruiseControlStatusSync(CruiseVrControl packet, boolean sendNow) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (packet != null) {
                        data.writeInt(1);
                        packet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // sendNow comes after the packet data, so the Stub can read it only once
                    // CREATOR has consumed the packet.
                    data.writeInt(sendNow ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_checkCruiseControlStatusSync, data, reply, 0);
                    reply.readException();
                    // Returns the service's status string, or null if the service returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String checkAndControlStatusSync(VrControlTransPacket packet) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (packet != null) {
                        data.writeInt(1);
                        packet.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Only the packet travels, framed by its presence int, and the reply carries
                    // only the status string.
                    mRemote.transact(Stub.TRANSACTION_checkAndControlStatusSync, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean sendPettyTrumpchiInfo(int cmdId, int type, int infoValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written as cmdId, type, infoValue; the Stub reads them in the same order.
                    data.writeInt(cmdId);
                    data.writeInt(type);
                    data.writeInt(infoValue);
                    mRemote.transact(Stub.TRANSACTION_sendPettyTrumpchiInfo, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /** Sends a SendPacket to the MCU; true = accepted. */
    boolean sendPacket(Packet packet) throws RemoteException;

    /** Registers a listener for the codes of its getPacketDither(). */
    void requestVehicleUpdates(IInfoListenerTransport listener) throws RemoteException;

    /**
     * The listener travels as its binder, so the service sees only the binder identity and never
     * the caller's object.
     */
    void removeVehicleUpdates(IInfoListenerTransport listener) throws RemoteException;

    /** Last cached notify packet of the code, or null. */
    Packet getDefinedPacket(int code) throws RemoteException;

    /** MCU update mode on/off. */
    void switchToUpdateMode(boolean on) throws RemoteException;

    /** Reply comes as AutoLockStatusRes. */
    void setAutoLockSet(boolean on) throws RemoteException;

    /** Headlight-off delay 0..4; reply comes as BigLightOffDelaySetRes. */
    void setLightOffDelaySet(byte delay) throws RemoteException;

    /** Stores value under the BackupIndex ordinal in SettingBackup. */
    void writeBackUpInt(int index, int value) throws RemoteException;

    /**
     * Blocks until the service answers; the boolean comes back as an int, 1 or 0.
     */
    boolean setHkLock(boolean on) throws RemoteException;

    /** Synchronous cruise query/command; returns the status. */
    String checkCruiseControlStatusSync(CruiseVrControl packet, boolean sendNow) throws RemoteException;

    /** Synchronous VR control with status check; returns the status. */
    String checkAndControlStatusSync(VrControlTransPacket packet) throws RemoteException;

    /** Builds the PettyTrumpchi packet of cmdId (11201..11208) from type, infoValue and sends it. */
    boolean sendPettyTrumpchiInfo(int cmdId, int type, int infoValue) throws RemoteException;
}
