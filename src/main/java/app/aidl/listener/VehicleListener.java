/*
 * Declares a binder callback interface through which a remote process delivers vehicle events as
 * numbered transactions, and a nested Stub that turns each incoming Parcel back into a method call
 * on the implementing object. A listener is made by subclassing Stub. Its constructor registers it
 * under the descriptor, so a same-process lookup finds it directly. Each handled transaction
 * checks the interface token, reads the arguments in the order the sender wrote them, invokes the
 * callback, and then writes an empty success reply.
 */
package app.aidl.listener;

import android.os.IInterface;
import android.os.RemoteException;

// Each onEventN method is dispatched from transaction code N.
public interface VehicleListener extends IInterface{


	public void onEvent42(int i);
	/**
	 * Receives its three ints in the order the stub reads them: for a code 20 transaction whose
	 * parcel holds 1, 5, 30 after the token, zoneId is 1, eventType is 5 and value is 30.
	 */
	public void onEvent20(int zoneId, int eventType, int value);
	public void onEvent39(int i);
	public void onEvent17(int i);
	public void onEvent11(int i);
	/**
	 * The array comes from createIntArray, which reads a length prefix and then that many ints. A
	 * null array written by the sender arrives here as null, so implementations must handle null.
	 */
	public void onEvent32(int[] ids);
	public void onEvent18(int i);
	public void onEvent35(int i);
	public void onEvent29(int i);
	public void onEvent38(int i);
	public void onEvent12(int i);
	public void onEvent24(int i);
	public void onEvent21(int i);
	public void onEvent46(int i);

	public void onEvent41(int i);

	public void onEvent40(int i);

	public void onEvent48(int i);

	/**
	 * Receives an array decoded the same way as onEvent32, so it may also be null.
	 */
	public void onEvent49(int[] ids);

	public void onEvent47(int i);

	public void onEvent43(int i);

	public void onEvent26(int i);

	/**
	 * Arguments arrive as two ints read in order, the first as zone and the second as val.
	 */
	public void onEvent2(int zone, int val);

	public void onEvent3(int i);

	public void onEvent37(int i);
	public void onEvent6(int i);

	public void onEvent45(int i);

	public void onEvent44(int i);

	public void onEvent16(int i);

	public void onEvent15(int i);

	public void onEvent14(int i);
	public void onEvent27(int i);
	public void onEvent22(int i);
	public void onEvent28(int i);
	public void onEvent1(int i);
	/**
	 * Same two-int layout as onEvent2: the first int is zoneId and the second is val.
	 */
	public void onEvent4(int zoneId, int val);
	public void onEvent13(int i);
	public void onEvent9(int i);
	public void onEvent36(int i);
	public void onEvent5(int i);
	public void onEvent19(int i);
	public void onEvent34(int i);
	public void onEvent25(int i);
	public void onEvent10(int i);
	public void onEvent23(int i);
	public void onEvent30(int i);
	public void onEvent31(int i);

	public void onEvent7(int i);
	public void onEvent8(int i);
	public void onEvent33(int i);

	/**
	 * Abstract because it only dispatches: a subclass supplies every callback body, and an
	 * instance of it is the binder passed to McuVehicle.setListener.
	 */
	abstract class Stub extends android.os.Binder implements VehicleListener
	{
		/**
		 * Interface token that every handled transaction must carry and that is returned for
		 * INTERFACE_TRANSACTION. It has to match the token the sending side writes, or
		 * enforceInterface rejects the call.
		 */
		private static final String DESCRIPTOR = "com.shinco.shincomcu.aidl.interfaces.IVehicleListener";

		public Stub()
		{
			// Registers this object under the descriptor so queryLocalInterface on this binder
			// returns it, letting same-process callers use it directly instead of going through
			// parcels.
			this.attachInterface(this, DESCRIPTOR);
		}

		public android.os.IBinder asBinder()
		{
			// The stub is itself the binder, so it returns itself.
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException
		{
			switch (code) {
				// Descriptor query from the binder framework, answered before any token check
				// because such a query carries no token.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;

				case 1:
					// Throws SecurityException when the parcel's token differs from DESCRIPTOR, so
					// a mismatched caller never reaches a callback.
					data.enforceInterface(DESCRIPTOR);
					this.onEvent1(data.readInt());
					// Written only after the callback returns, and tells the sender's
					// readException that no error occurred.
					reply.writeNoException();
					return true;
				case 2:
					data.enforceInterface(DESCRIPTOR);
					// Java evaluates arguments left to right, so the first readInt becomes zone
					// and the second becomes val. Swapping the sender's write order would silently
					// swap the values.
					this.onEvent2(data.readInt(), data.readInt());
					reply.writeNoException();
					return true;
				case 3:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent3(data.readInt());
					reply.writeNoException();
					return true;
				case 4:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent4(data.readInt(), data.readInt());
					reply.writeNoException();
					return true;
				case 5:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent5(data.readInt());
					reply.writeNoException();
					return true;
				case 6:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent6(data.readInt());
					reply.writeNoException();
					return true;
				case 7:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent7(data.readInt());
					reply.writeNoException();
					return true;
				case 8:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent8(data.readInt());
					reply.writeNoException();
					return true;
				case 9:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent9(data.readInt());
					reply.writeNoException();
					return true;
				case 10:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent10(data.readInt());
					reply.writeNoException();
					return true;
				case 11:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent11(data.readInt());
					reply.writeNoException();
					return true;
				case 12:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent12(data.readInt());
					reply.writeNoException();
					return true;
				case 13:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent13(data.readInt());
					reply.writeNoException();
					return true;
				case 14:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent14(data.readInt());
					reply.writeNoException();
					return true;
				case 15:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent15(data.readInt());
					reply.writeNoException();
					return true;
				case 16:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent16(data.readInt());
					reply.writeNoException();
					return true;
				case 17:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent17(data.readInt());
					reply.writeNoException();
					return true;
				case 18:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent18(data.readInt());
					reply.writeNoException();
					return true;
				case 19:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent19(data.readInt());
					reply.writeNoException();
					return true;
				case 20:
					data.enforceInterface(DESCRIPTOR);
					// The three readInt calls run left to right, matching zoneId, eventType and
					// value.
					this.onEvent20(data.readInt(), data.readInt(), data.readInt());
					reply.writeNoException();
					return true;
				case 21:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent21(data.readInt());
					reply.writeNoException();
					return true;
				case 22:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent22(data.readInt());
					reply.writeNoException();
					return true;
				case 23:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent23(data.readInt());
					reply.writeNoException();
					return true;
				case 24:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent24(data.readInt());
					reply.writeNoException();
					return true;
				case 25:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent25(data.readInt());
					reply.writeNoException();
					return true;
				case 26:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent26(data.readInt());
					reply.writeNoException();
					return true;
				case 27:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent27(data.readInt());
					reply.writeNoException();
					return true;
				case 28:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent28(data.readInt());
					reply.writeNoException();
					return true;
				case 29:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent29(data.readInt());
					reply.writeNoException();
					return true;
				case 30:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent30(data.readInt());
					reply.writeNoException();
					return true;
				case 31:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent31(data.readInt());
					reply.writeNoException();
					return true;
				case 32:
					data.enforceInterface(DESCRIPTOR);
					// Length-prefixed array read; a null array from the sender arrives as null.
					this.onEvent32(data.createIntArray());
					reply.writeNoException();
					return true;
				case 33:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent33(data.readInt());
					reply.writeNoException();
					return true;
				case 34:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent34(data.readInt());
					reply.writeNoException();
					return true;
				case 35:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent35(data.readInt());
					reply.writeNoException();
					return true;
				case 36:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent36(data.readInt());
					reply.writeNoException();
					return true;
				case 37:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent37(data.readInt());
					reply.writeNoException();
					return true;
				case 38:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent38(data.readInt());
					reply.writeNoException();
					return true;
				case 39:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent39(data.readInt());
					reply.writeNoException();
					return true;
				case 40:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent40(data.readInt());
					reply.writeNoException();
					return true;
				case 41:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent41(data.readInt());
					reply.writeNoException();
					return true;
				case 42:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent42(data.readInt());
					reply.writeNoException();
					return true;
				case 43:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent43(data.readInt());
					reply.writeNoException();
					return true;
				case 44:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent44(data.readInt());
					reply.writeNoException();
					return true;
				case 45:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent45(data.readInt());
					reply.writeNoException();
					return true;
				case 46:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent46(data.readInt());
					reply.writeNoException();
					return true;
				case 47:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent47(data.readInt());
					reply.writeNoException();
					return true;
				case 48:
					data.enforceInterface(DESCRIPTOR);
					this.onEvent48(data.readInt());
					reply.writeNoException();
					return true;
				case 49:
					data.enforceInterface(DESCRIPTOR);
					// Decoded the same way as case 32.
					this.onEvent49(data.createIntArray());
					reply.writeNoException();
					return true;

			}
			// Codes 1 to 49 and INTERFACE_TRANSACTION return true above. Any other code falls
			// through to Binder.onTransact, which handles framework codes such as dump and returns
			// false for the rest.
			return super.onTransact(code, data, reply, flags);
		}

	}

}
