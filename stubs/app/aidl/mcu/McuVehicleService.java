// Stands in for the MCU vehicle service (com.shinco.shincomcu.aidl.IMcuVehicle) that app.aidl.mcu
// McuVehicle's Proxy calls: answers its transactions (59 setListener, 65 modes, 66 ids) and pushes
// events to the listener's binder (code N = onEventN), all from values its caller sets.
package app.aidl.mcu;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class McuVehicleService extends McuVehicle.Stub {
    private static final String DESCRIPTOR = "com.shinco.shincomcu.aidl.IMcuVehicle";
    private static final String LISTENER_DESCRIPTOR = "com.shinco.shincomcu.aidl.interfaces.IVehicleListener";
    private int[] ids = new int[0];
    private int[] modes = new int[0];
    private IBinder listener;

    public IBinder asBinder() {
        return this;
    }

    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 59:
                data.enforceInterface(DESCRIPTOR);
                synchronized (this) {
                    listener = data.readStrongBinder();
                }
                reply.writeNoException();
                return true;
            case 65:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeIntArray(getSupportedModes());
                return true;
            case 66:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeIntArray(getSupportedIds());
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public synchronized int[] getSupportedIds() {
        return ids.clone();
    }

    public synchronized int[] getSupportedModes() {
        return modes.clone();
    }

    public synchronized void setListener(app.aidl.listener.VehicleListener l) {
        listener = l == null ? null : l.asBinder();
    }

    public synchronized void setSupportedIds(int[] ids) {
        this.ids = ids.clone();
    }

    public synchronized void setSupportedModes(int[] modes) {
        this.modes = modes.clone();
    }

    /** Sends event `code` (1..49) to the listener: 32 and 49 carry the values as one int array, the others one int each. */
    public synchronized boolean pushEvent(int code, int... values) throws RemoteException {
        if (listener == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(LISTENER_DESCRIPTOR);
            if (code == 32 || code == 49) {
                data.writeIntArray(values);
            } else {
                for (int v : values) {
                    data.writeInt(v);
                }
            }
            listener.transact(code, data, reply, 0);
            reply.readException();
            return true;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
