/*
 * Client-side binding for a remote module that accepts ModuleCallback registrations. asInterface
 * wraps a service binder, returning the local object when the binder lives in this process and a
 * Proxy otherwise. Each Proxy method writes the interface token and its arguments into a parcel
 * and transacts it to the service.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteModule extends IInterface {

	abstract class Stub extends Binder implements RemoteModule {
		private static final String DESCRIPTOR = "com.syu.ipc.IRemoteModule";
		/**
		 * Transaction codes must equal the service's numbering for these methods.
		 * addCallbackWithId is 3 and addCallback is 4, regardless of declaration order.
		 */
		static final int TRANSACTION_addCallback = 4;
		static final int TRANSACTION_addCallbackWithId = 3;

		public static RemoteModule asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof RemoteModule) {
				return (RemoteModule) iin;
			}
			return new Proxy(binder);
		}

		private static class Proxy implements RemoteModule {
			private IBinder remote;

			Proxy(IBinder binder) {
				this.remote = binder;
			}

			@Override
			public void addCallback(ModuleCallback callback, int key) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Only the callback's binder crosses the process boundary, and a null callback
					// is sent as a null binder.
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					data.writeInt(key);
					// FLAG_ONEWAY makes transact return without waiting for the service to run the
					// call.
					this.remote.transact(TRANSACTION_addCallback, data, reply, IBinder.FLAG_ONEWAY);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void addCallbackWithId(ModuleCallback callback, int key, int id) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					data.writeInt(key);
					data.writeInt(id);
					this.remote.transact(TRANSACTION_addCallbackWithId, data, reply, IBinder.FLAG_ONEWAY);
					reply.readException();
				} finally {
					// Recycling in finally returns both parcels to the pool even when transact
					// throws.
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}
		}
	}

	void addCallback(ModuleCallback callback, int key) throws RemoteException;

	void addCallbackWithId(ModuleCallback callback, int key, int id) throws RemoteException;
}
