/*
 * Defines the binder contract through which a listener receives Packet updates and reports which
 * packet codes it wants. Packet arguments travel as a presence int, 1 followed by the Packet's own
 * writeToParcel data or 0 for null, and Stub rebuilds them with Packet.CREATOR. The list returned
 * by getPacketDither goes back through writeList and is read with readArrayList. IVehicleManager
 * passes instances of this interface as strong binders in requestVehicleUpdates and
 * removeVehicleUpdates, where the service side gets them back through Stub.asInterface.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Listener the vehicle service pushes notify packets to.
 */
public interface IInfoListenerTransport extends IInterface {
    abstract class Stub extends Binder implements IInfoListenerTransport {
        private static final String DESCRIPTOR = "android.vehicle.IInfoListenerTransport";

        // Wire codes, in declaration order.
        static final int TRANSACTION_onPacketUpdate = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * onPacketUpdate is wire code 1 and getPacketDither is 2. Both sides must be built with
         * the same order.
         */
        static final int TRANSACTION_getPacketDither = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for null; a local binder is returned as itself, any other is wrapped in a Proxy. */
        public static IInfoListenerTransport asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IInfoListenerTransport) {
                return (IInfoListenerTransport) iin;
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
                    // Reads the presence int first. A 0 yields null without touching the rest of
                    // the parcel; otherwise Packet.CREATOR must consume exactly what writeToParcel
                    // wrote.
                    Packet info = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
                    onPacketUpdate(info);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPacketDither: {
                    data.enforceInterface(DESCRIPTOR);
                    List _result = getPacketDither();
                    // writeNoException must precede the list, because the Proxy calls
                    // readException before it reads the result.
                    reply.writeNoException();
                    // writeList writes a null marker for a null list, so a null from
                    // getPacketDither reaches the caller as null rather than as an empty list.
                    reply.writeList(_result);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IInfoListenerTransport {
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

            public void onPacketUpdate(Packet info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The 1/0 flag lets the receiver tell a null Packet apart from packet data.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onPacketUpdate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List getPacketDither() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getPacketDither, data, reply, 0);
                    reply.readException();
                    // The Proxy class's loader is passed so that Parcelable elements can be
                    // rebuilt. Integer elements need no loader.
                    return reply.readArrayList(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void onPacketUpdate(Packet info) throws RemoteException;

    /** ForTransact codes the listener handles (Integer list), or null. */
    List getPacketDither() throws RemoteException;
}
