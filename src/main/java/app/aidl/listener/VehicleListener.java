package app.aidl.listener;

import android.os.IInterface;
import android.os.RemoteException;

// Each onEventN method is dispatched from transaction code N.
public interface VehicleListener extends IInterface{


	/**
	 * Declaration order here has no effect; only the transaction codes in onTransact bind a method
	 * to the wire.
	 */
	public void onEvent42(int onEvent42);
	/**
	 * Three ints are read as zoneId, eventType, value. The sender must write them in that order.
	 */
	public void onEvent20(int zoneId, int eventType, int value);
	public void onEvent39(int i);
	public void onEvent17(int i);
	public void onEvent11(int i);
	/**
	 * Can receive null when the sender wrote a null array.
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

	public void onEvent49(int[] ids);

	public void onEvent47(int i);

	public void onEvent43(int i);

	public void onEvent26(int i);

	/**
	 * Two ints are read in order, zone first.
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
	 * Two ints are read in order, zoneId first.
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
	 * Receiving side of the listener. Incoming remote calls run on a binder thread, so
	 * implementations must not assume the main thread.
	 */
	abstract class Stub extends android.os.Binder implements VehicleListener
	{
		private static final String DESCRIPTOR = "com.shinco.shincomcu.aidl.interfaces.IVehicleListener";

		public Stub()
		{
			// Registering the descriptor lets queryLocalInterface hand back this object to callers
			// in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public android.os.IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException
		{
			// Code N calls onEventN for N from 1 to 49. Adding an event needs a new case here and
			// the same code on the sending side.
			switch (code) {
				// Descriptor queries are answered without checking the interface token.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;

				case 1:
					// Throws SecurityException when the incoming token differs from DESCRIPTOR, so
					// the callback never runs for a foreign interface.
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					this.onEvent1(_arg0);
					// Written only after the callback returns, so the caller's readException
					// reports success only for completed calls.
					reply.writeNoException();
					return true;
				case 2:
					data.enforceInterface(DESCRIPTOR);
					// Arguments are read strictly in the order the sender wrote them. Swapping
					// these reads swaps the values.
					int _arg00 = data.readInt();
					int _arg11 = data.readInt();
					this.onEvent2(_arg00,_arg11);
					reply.writeNoException();
					return true;
				case 3:
					data.enforceInterface(DESCRIPTOR);
					int _arg012 = data.readInt();
					this.onEvent3(_arg012);
					reply.writeNoException();
					return true;
				case 4:
					data.enforceInterface(DESCRIPTOR);
					int _arg013 = data.readInt();
					int _arg113 = data.readInt();
					this.onEvent4(_arg013, _arg113);
					reply.writeNoException();
					return true;
				case 5:
					data.enforceInterface(DESCRIPTOR);
					int _arg014 = data.readInt();
					this.onEvent5(_arg014);
					reply.writeNoException();
					return true;
				case 6:
					data.enforceInterface(DESCRIPTOR);
					int _arg015 = data.readInt();
					this.onEvent6(_arg015);
					reply.writeNoException();
					return true;
				case 7:
					data.enforceInterface(DESCRIPTOR);
					int _arg016 = data.readInt();
					this.onEvent7(_arg016);
					reply.writeNoException();
					return true;
				case 8:
					data.enforceInterface(DESCRIPTOR);
					int _arg017 = data.readInt();
					this.onEvent8(_arg017);
					reply.writeNoException();
					return true;
				case 9:
					data.enforceInterface(DESCRIPTOR);
					int _arg018 = data.readInt();
					this.onEvent9(_arg018);
					reply.writeNoException();
					return true;
				case 10:
					data.enforceInterface(DESCRIPTOR);
					int _arg019 = data.readInt();
					this.onEvent10(_arg019);
					reply.writeNoException();
					return true;
				case 11:
					data.enforceInterface(DESCRIPTOR);
					int _arg020 = data.readInt();
					this.onEvent11(_arg020);
					reply.writeNoException();
					return true;
				case 12:
					data.enforceInterface(DESCRIPTOR);
					int _arg021 = data.readInt();
					this.onEvent12(_arg021);
					reply.writeNoException();
					return true;
				case 13:
					data.enforceInterface(DESCRIPTOR);
					int _arg022 = data.readInt();
					this.onEvent13(_arg022);
					reply.writeNoException();
					return true;
				case 14:
					data.enforceInterface(DESCRIPTOR);
					int _arg023 = data.readInt();
					this.onEvent14(_arg023);
					reply.writeNoException();
					return true;
				case 15:
					data.enforceInterface(DESCRIPTOR);
					int _arg024 = data.readInt();
					this.onEvent15(_arg024);
					reply.writeNoException();
					return true;
				case 16:
					data.enforceInterface(DESCRIPTOR);
					int _arg025 = data.readInt();
					this.onEvent16(_arg025);
					reply.writeNoException();
					return true;
				case 17:
					data.enforceInterface(DESCRIPTOR);
					int _arg026 = data.readInt();
					this.onEvent17(_arg026);
					reply.writeNoException();
					return true;
				case 18:
					data.enforceInterface(DESCRIPTOR);
					int _arg027 = data.readInt();
					this.onEvent18(_arg027);
					reply.writeNoException();
					return true;
				case 19:
					data.enforceInterface(DESCRIPTOR);
					int _arg028 = data.readInt();
					this.onEvent19(_arg028);
					reply.writeNoException();
					return true;
				case 20:
					data.enforceInterface(DESCRIPTOR);
					int _arg029 = data.readInt();
					int _arg129 = data.readInt();
					int _arg211 = data.readInt();
					this.onEvent20(_arg029, _arg129, _arg211);
					reply.writeNoException();
					return true;
				case 21:
					data.enforceInterface(DESCRIPTOR);
					int _arg030 = data.readInt();
					this.onEvent21(_arg030);
					reply.writeNoException();
					return true;
				case 22:
					data.enforceInterface(DESCRIPTOR);
					int _arg031 = data.readInt();
					this.onEvent22(_arg031);
					reply.writeNoException();
					return true;
				case 23:
					data.enforceInterface(DESCRIPTOR);
					int _arg032 = data.readInt();
					this.onEvent23(_arg032);
					reply.writeNoException();
					return true;
				case 24:
					data.enforceInterface(DESCRIPTOR);
					int _arg033 = data.readInt();
					this.onEvent24(_arg033);
					reply.writeNoException();
					return true;
				case 25:
					data.enforceInterface(DESCRIPTOR);
					int _arg034 = data.readInt();
					this.onEvent25(_arg034);
					reply.writeNoException();
					return true;
				case 26:
					data.enforceInterface(DESCRIPTOR);
					int _arg035 = data.readInt();
					this.onEvent26(_arg035);
					reply.writeNoException();
					return true;
				case 27:
					data.enforceInterface(DESCRIPTOR);
					int _arg036 = data.readInt();
					this.onEvent27(_arg036);
					reply.writeNoException();
					return true;
				case 28:
					data.enforceInterface(DESCRIPTOR);
					int _arg037 = data.readInt();
					this.onEvent28(_arg037);
					reply.writeNoException();
					return true;
				case 29:
					data.enforceInterface(DESCRIPTOR);
					int _arg038 = data.readInt();
					this.onEvent29(_arg038);
					reply.writeNoException();
					return true;
				case 30:
					data.enforceInterface(DESCRIPTOR);
					int _arg039 = data.readInt();
					this.onEvent30(_arg039);
					reply.writeNoException();
					return true;
				case 31:
					data.enforceInterface(DESCRIPTOR);
					int _arg040 = data.readInt();
					this.onEvent31(_arg040);
					reply.writeNoException();
					return true;
				case 32:
					data.enforceInterface(DESCRIPTOR);
					// Gives null when the sender wrote a null array.
					int[] _arg041 = data.createIntArray();
					this.onEvent32(_arg041);
					reply.writeNoException();
					return true;
				case 33:
					data.enforceInterface(DESCRIPTOR);
					int _arg042 = data.readInt();
					this.onEvent33(_arg042);
					reply.writeNoException();
					return true;
				case 34:
					data.enforceInterface(DESCRIPTOR);
					int _arg043 = data.readInt();
					this.onEvent34(_arg043);
					reply.writeNoException();
					return true;
				case 35:
					data.enforceInterface(DESCRIPTOR);
					int _arg044 = data.readInt();
					this.onEvent35(_arg044);
					reply.writeNoException();
					return true;
				case 36:
					data.enforceInterface(DESCRIPTOR);
					int _arg045 = data.readInt();
					this.onEvent36(_arg045);
					reply.writeNoException();
					return true;
				case 37:
					data.enforceInterface(DESCRIPTOR);
					int _arg046 = data.readInt();
					this.onEvent37(_arg046);
					reply.writeNoException();
					return true;
				case 38:
					data.enforceInterface(DESCRIPTOR);
					int _arg047 = data.readInt();
					this.onEvent38(_arg047);
					reply.writeNoException();
					return true;
				case 39:
					data.enforceInterface(DESCRIPTOR);
					int _arg048 = data.readInt();
					this.onEvent39(_arg048);
					reply.writeNoException();
					return true;
				case 40:
					data.enforceInterface(DESCRIPTOR);
					int _arg049 = data.readInt();
					this.onEvent40(_arg049);
					reply.writeNoException();
					return true;
				case 41:
					data.enforceInterface(DESCRIPTOR);
					int _arg050 = data.readInt();
					this.onEvent41(_arg050);
					reply.writeNoException();
					return true;
				case 42:
					data.enforceInterface(DESCRIPTOR);
					int _arg051 = data.readInt();
					this.onEvent42(_arg051);
					reply.writeNoException();
					return true;
				case 43:
					data.enforceInterface(DESCRIPTOR);
					int _arg052 = data.readInt();
					this.onEvent43(_arg052);
					reply.writeNoException();
					return true;
				case 44:
					data.enforceInterface(DESCRIPTOR);
					int _arg053 = data.readInt();
					this.onEvent44(_arg053);
					reply.writeNoException();
					return true;
				case 45:
					data.enforceInterface(DESCRIPTOR);
					int _arg054 = data.readInt();
					this.onEvent45(_arg054);
					reply.writeNoException();
					return true;
				case 46:
					data.enforceInterface(DESCRIPTOR);
					int _arg055 = data.readInt();
					this.onEvent46(_arg055);
					reply.writeNoException();
					return true;
				case 47:
					data.enforceInterface(DESCRIPTOR);
					int _arg056 = data.readInt();
					this.onEvent47(_arg056);
					reply.writeNoException();
					return true;
				case 48:
					data.enforceInterface(DESCRIPTOR);
					int _arg057 = data.readInt();
					this.onEvent48(_arg057);
					reply.writeNoException();
					return true;
				case 49:
					data.enforceInterface(DESCRIPTOR);
					// Gives null when the sender wrote a null array.
					int[] _arg058 = data.createIntArray();
					this.onEvent49(_arg058);
					reply.writeNoException();
					return true;

			}
			// Codes not listed above, including any above 49, fall through to the default Binder
			// handling.
			return super.onTransact(code, data, reply, flags);
		}

	}

}
