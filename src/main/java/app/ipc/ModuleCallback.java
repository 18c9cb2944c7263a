/*
 * Defines a Binder callback through which a remote service pushes data updates into this process:
 * the service sends transaction code 1, and Stub unpacks that parcel into onDataChanged.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ModuleCallback extends IInterface {

	abstract class Stub extends Binder implements ModuleCallback {
		private static final String DESCRIPTOR = "com.syu.ipc.IModuleCallback";
		static final int TRANSACTION_onDataChanged = 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_onDataChanged:
				data.enforceInterface(DESCRIPTOR);
				// Reads must follow the sender's write order: id, int array, float array, then
				// string array. A null array written by the sender arrives here as null.
				onDataChanged(data.readInt(), data.createIntArray(), data.createFloatArray(), data.createStringArray());
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
	}

	void onDataChanged(int id, int[] ints, float[] floats, String[] strings);
}
