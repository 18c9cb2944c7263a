/*
 * Client binding for a service that hands out RemoteModule binders by number. getRemoteModule
 * sends the number in a synchronous transaction and wraps the returned binder with
 * RemoteModule.Stub.asInterface.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteToolkit extends IInterface {

	abstract class Stub extends Binder implements RemoteToolkit {
		private static final String DESCRIPTOR = "com.syu.ipc.IRemoteToolkit";
		static final int TRANSACTION_getRemoteModule = 1;

		public static RemoteToolkit asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof RemoteToolkit) {
				return (RemoteToolkit) iin;
			}
			return new Stub.Proxy(binder);
		}

		private static class Proxy implements RemoteToolkit {
			private IBinder remote;

			Proxy(IBinder binder) {
				this.remote = binder;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public RemoteModule getRemoteModule(int module) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(module);
					// Flags 0 makes this a blocking call, so the reply already holds the module
					// binder when transact returns.
					this.remote.transact(TRANSACTION_getRemoteModule, data, reply, 0);
					// Rethrows any exception the service wrote into the reply, before the binder
					// is read.
					reply.readException();
					// A null binder in the reply yields a null module.
					return RemoteModule.Stub.asInterface(reply.readStrongBinder());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	RemoteModule getRemoteModule(int module) throws RemoteException;
}
