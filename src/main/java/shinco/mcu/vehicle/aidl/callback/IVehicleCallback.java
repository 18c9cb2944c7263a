/*
 * Carries vehicle-state notifications across a binder link as one method per signal, each with one
 * to three ints or one int array. The Proxy writes the interface token and the arguments into a
 * Parcel and blocks in transact; the Stub's onTransact checks the token, reads the arguments in
 * the same order, calls the matching abstract method and replies with an empty-exception marker.
 * Both sides must share DESCRIPTOR and every transaction code, so codes, argument order and types
 * change only together; an instance reaches the vehicle service through
 * IVehicleService.registerCallback.
 */
package shinco.mcu.vehicle.aidl.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the shinco vehicle service's callback: vehicle state changes and key events.
 */
public interface IVehicleCallback extends IInterface {
    /**
     * Receiving side: subclass it and implement the callbacks; remote calls arrive on binder
     * threads through onTransact, so implementations may run off the main thread and more than one
     * at a time.
     */
    abstract class Stub extends Binder implements IVehicleCallback {
        /**
         * Written as the token by every Proxy call and checked by enforceInterface on receipt; a
         * mismatch makes the call fail, so it must equal the peer's string exactly.
         */
        private static final String DESCRIPTOR = "shinco.mcu.vehicle.aidl.callback.IVehicleCallback";

        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1, so this one is 1 and
         * the last, onAcCompressorChanged, is 49; both sides dispatch on these numbers alone, so
         * inserting or reordering a constant shifts every later call to a different method on the
         * other side.
         */
        static final int TRANSACTION_onTirePressuresChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onTireTemperaturesChanged = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onDoorStateChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTrunkStateChanged = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onHoodStateChanged = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onSeatBeltStateChanged = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onHandBrakeStateChanged = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onGearChanged = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onSpeedChanged = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onEngineSpeedChanged = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onFuelLevelChanged = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onMileageChanged = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onOutsideTemperatureChanged = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onBatteryVoltageChanged = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onHeadlightStateChanged = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onTurnSignalChanged = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onWiperStateChanged = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_onWindowStateChanged = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_onSunroofStateChanged = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_onReverseStateChanged = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_onIgnitionStateChanged = IBinder.FIRST_CALL_TRANSACTION + 20;
        /**
         * Code 22, the first of three entries with more than one argument; its two ints travel
         * item first, then value.
         */
        static final int TRANSACTION_onVehicleSettingChanged = IBinder.FIRST_CALL_TRANSACTION + 21;
        /**
         * Code 23: key code first, then state.
         */
        static final int TRANSACTION_onKeyEvent = IBinder.FIRST_CALL_TRANSACTION + 22;
        /**
         * Code 24: three ints, hour, minute and second, in that order.
         */
        static final int TRANSACTION_onTimeChanged = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_onOilPressureChanged = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_onMaintenanceChanged = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_onTpmsAlarmChanged = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_onLockStateChanged = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_onBacklightChanged = IBinder.FIRST_CALL_TRANSACTION + 28;
        /**
         * Code 30; the rear-right radar sits here while the other three radar codes are 37 to 39,
         * and Stub and Proxy both key on the number, not on any grouping.
         */
        static final int TRANSACTION_onRadarRearRightChanged = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_onSteeringAngleChanged = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_onParkingAssistChanged = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_onLightSensorChanged = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_onCoolantTemperatureChanged = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_onAirflowModeChanged = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_onSeatHeatingChanged = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_onRadarFrontLeftChanged = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_onRadarFrontRightChanged = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_onRadarRearLeftChanged = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_onLeftTemperatureChanged = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_onRightTemperatureChanged = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_onDualZoneChanged = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_onFanSpeedChanged = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_onFrontDefrostChanged = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_onRearDefrostChanged = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_onAutoModeChanged = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_onCirculationModeChanged = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_onAirConditionerPowerChanged = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_onAcCompressorChanged = IBinder.FIRST_CALL_TRANSACTION + 48;

        /**
         * attachInterface registers this object under DESCRIPTOR, so queryLocalInterface in the
         * same process finds it and asInterface can skip the Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder, for example one from readStrongBinder, into a callable IVehicleCallback;
         * a null binder gives null, which callers must check before use.
         */
        public static IVehicleCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Same process: the binder is the Stub itself and is returned directly, so calls run
            // as plain method calls without parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IVehicleCallback) {
                return (IVehicleCallback) iin;
            }
            // Any other binder, including one from another process, is wrapped; whether the remote
            // side really implements this interface is only checked when the first transact
            // reaches enforceInterface there.
            return new Proxy(obj);
        }

        /**
         * The Stub is its own binder, which is what a Proxy in the other process ends up holding
         * as mRemote.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code: for a known code it checks the token, reads the arguments in the
         * order the Proxy wrote them, calls the method and returns true; the reply holds only the
         * no-exception marker because every callback returns void.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Code 1: createIntArray reads a length and then that many ints, giving null when
                // the sender passed a null array; no size check is made, so onTirePressuresChanged
                // must accept null and any length.
                case TRANSACTION_onTirePressuresChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTirePressuresChanged(data.createIntArray());
                    // Written only after the callback returns normally; if the implementation
                    // throws, this line is skipped and the marker is never written.
                    reply.writeNoException();
                    return true;
                }
                // Code 2, decoded like code 1: the temperatures array may arrive null or with any
                // number of elements.
                case TRANSACTION_onTireTemperaturesChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTireTemperaturesChanged(data.createIntArray());
                    reply.writeNoException();
                    return true;
                }
                // Code 3: one int, forwarded unchanged; the door value's encoding is set by the
                // sender and not checked here.
                case TRANSACTION_onDoorStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onDoorStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 4: reads exactly the single int that the Proxy's onTrunkStateChanged writes
                // after the token.
                case TRANSACTION_onTrunkStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTrunkStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 5: hood state as one int; any value, negatives included, is passed through.
                case TRANSACTION_onHoodStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onHoodStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 6: the token check runs before the read, so a call with a wrong token fails
                // before onSeatBeltStateChanged runs.
                case TRANSACTION_onSeatBeltStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onSeatBeltStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 7: hand brake state as one int, with no translation on this side.
                case TRANSACTION_onHandBrakeStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onHandBrakeStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 8: gear as one raw int; mapping it to gear positions is left to the
                // implementation.
                case TRANSACTION_onGearChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onGearChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 9: speed arrives as an int; no units or scaling are applied on either side
                // of this link.
                case TRANSACTION_onSpeedChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onSpeedChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 10: engine speed as one int, again without scaling.
                case TRANSACTION_onEngineSpeedChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onEngineSpeedChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 11: fuel level as one int, passed straight to onFuelLevelChanged.
                case TRANSACTION_onFuelLevelChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onFuelLevelChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 12: mileage travels as a 32-bit signed int, so the sender's value must fit
                // within 2147483647.
                case TRANSACTION_onMileageChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onMileageChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 13: outside temperature as a signed int, so values below zero arrive
                // intact.
                case TRANSACTION_onOutsideTemperatureChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onOutsideTemperatureChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 14: battery voltage as one int; whatever scale the sender used reaches the
                // callback unchanged.
                case TRANSACTION_onBatteryVoltageChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onBatteryVoltageChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 15: headlight state as one int.
                case TRANSACTION_onHeadlightStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onHeadlightStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 16: turn signal state as one int, with no separate left and right
                // arguments.
                case TRANSACTION_onTurnSignalChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTurnSignalChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 17: wiper state as one int.
                case TRANSACTION_onWiperStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onWiperStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 18: window state as a single int, with no window index argument.
                case TRANSACTION_onWindowStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onWindowStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 19: sunroof state as one int.
                case TRANSACTION_onSunroofStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onSunroofStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 20: reverse state as one int.
                case TRANSACTION_onReverseStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onReverseStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 21: ignition state as one int.
                case TRANSACTION_onIgnitionStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onIgnitionStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 22: reads item then value, the order the Proxy writes them; changing the
                // order on one side only would swap the two arguments without any error.
                case TRANSACTION_onVehicleSettingChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onVehicleSettingChanged(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 23: key code then state, two ints in the Proxy's order.
                case TRANSACTION_onKeyEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    onKeyEvent(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 24: Java evaluates arguments left to right, so the three reads yield hour,
                // minute and second in the order the Proxy wrote them.
                case TRANSACTION_onTimeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTimeChanged(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 25: oil pressure as one int.
                case TRANSACTION_onOilPressureChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onOilPressureChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 26: maintenance value as one int.
                case TRANSACTION_onMaintenanceChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onMaintenanceChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 27: tire pressure alarm as a single int, separate from the arrays of codes
                // 1 and 2.
                case TRANSACTION_onTpmsAlarmChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onTpmsAlarmChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 28: lock state as one int.
                case TRANSACTION_onLockStateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onLockStateChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 29: backlight value as one int.
                case TRANSACTION_onBacklightChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onBacklightChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 30: rear-right radar value; the other radar callbacks use codes 37 to 39.
                case TRANSACTION_onRadarRearRightChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRadarRearRightChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 31: steering angle as a signed int, so values on both sides of zero survive
                // the trip.
                case TRANSACTION_onSteeringAngleChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onSteeringAngleChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 32: parking assist state as one int.
                case TRANSACTION_onParkingAssistChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onParkingAssistChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 33: light sensor reading as one int.
                case TRANSACTION_onLightSensorChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onLightSensorChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 34: coolant temperature as a signed int.
                case TRANSACTION_onCoolantTemperatureChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onCoolantTemperatureChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 35: airflow mode as one int.
                case TRANSACTION_onAirflowModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onAirflowModeChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 36: seat heating as one int, with no seat index argument.
                case TRANSACTION_onSeatHeatingChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onSeatHeatingChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 37: front-left radar value.
                case TRANSACTION_onRadarFrontLeftChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRadarFrontLeftChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 38: front-right radar value.
                case TRANSACTION_onRadarFrontRightChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRadarFrontRightChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 39: rear-left radar value, the last of the four radar callbacks.
                case TRANSACTION_onRadarRearLeftChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRadarRearLeftChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 40: left temperature as one int.
                case TRANSACTION_onLeftTemperatureChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onLeftTemperatureChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 41: right temperature as one int.
                case TRANSACTION_onRightTemperatureChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRightTemperatureChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 42: dual-zone state as one int.
                case TRANSACTION_onDualZoneChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onDualZoneChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 43: fan speed as one int.
                case TRANSACTION_onFanSpeedChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onFanSpeedChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 44: front defrost state.
                case TRANSACTION_onFrontDefrostChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onFrontDefrostChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 45: rear defrost state.
                case TRANSACTION_onRearDefrostChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onRearDefrostChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 46: auto mode state.
                case TRANSACTION_onAutoModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onAutoModeChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 47: circulation mode as one int.
                case TRANSACTION_onCirculationModeChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onCirculationModeChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 48: air conditioner power state.
                case TRANSACTION_onAirConditionerPowerChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onAirConditionerPowerChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Code 49, the highest in the table; anything above it reaches the default branch.
                case TRANSACTION_onAcCompressorChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    onAcCompressorChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                // Answers the framework's descriptor query without a token check, so
                // getInterfaceDescriptor on a remote handle returns DESCRIPTOR.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Codes outside this table go to Binder.onTransact, which handles framework codes
                // and returns false for ones it does not know.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side used by whoever holds a remote callback; each method blocks in transact
         * until the receiving process's onTransact returns, so a slow callback stalls the sender.
         */
        private static class Proxy implements IVehicleCallback {
            /**
             * The remote callback's binder and what asBinder hands out, so linkToDeath or
             * isBinderAlive on it observe the receiving process.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Writes the token, then the array with its length prefix; a null array is written as
             * a marker that the receiver turns back into null.
             */
            public void onTirePressuresChanged(int[] pressures) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(pressures);
                    mRemote.transact(Stub.TRANSACTION_onTirePressuresChanged, data, reply, 0);
                    // Rethrows an exception the receiving side put in the reply; for these void
                    // callbacks the reply carries nothing else.
                    reply.readException();
                } finally {
                    // Both Parcels go back to the pool even when transact or readException throws;
                    // neither may be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 2, marshalled like the pressures call, so a null temperatures array is sent and
             * received as null.
             */
            public void onTireTemperaturesChanged(int[] temperatures) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeIntArray(temperatures);
                    mRemote.transact(Stub.TRANSACTION_onTireTemperaturesChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Token, then the int, then transact with code 3; the value is not validated before
             * sending.
             */
            public void onDoorStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onDoorStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 4 with one int; the receiver reads exactly one int, so adding a parameter here
             * needs the matching read in onTransact.
             */
            public void onTrunkStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onTrunkStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 5, one int.
             */
            public void onHoodStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onHoodStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 6, one int; a wrong DESCRIPTOR on either side makes this call fail at the
             * receiver's token check.
             */
            public void onSeatBeltStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onSeatBeltStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 7, one int.
             */
            public void onHandBrakeStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onHandBrakeStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 8, one raw gear value.
             */
            public void onGearChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onGearChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 9; the caller's speed value is sent as written, with no conversion.
             */
            public void onSpeedChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onSpeedChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 10, one int.
             */
            public void onEngineSpeedChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onEngineSpeedChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 11, one int.
             */
            public void onFuelLevelChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onFuelLevelChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 12; mileage must already fit an int when it reaches this method.
             */
            public void onMileageChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onMileageChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 13; negative temperatures are sent as they are.
             */
            public void onOutsideTemperatureChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onOutsideTemperatureChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 14, one int.
             */
            public void onBatteryVoltageChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onBatteryVoltageChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 15, one int.
             */
            public void onHeadlightStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onHeadlightStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 16, one int.
             */
            public void onTurnSignalChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onTurnSignalChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 17, one int.
             */
            public void onWiperStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onWiperStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 18, one int for the window state.
             */
            public void onWindowStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onWindowStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 19, one int.
             */
            public void onSunroofStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onSunroofStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 20, one int.
             */
            public void onReverseStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onReverseStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 21, one int.
             */
            public void onIgnitionStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onIgnitionStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 22: item is written before value, and onTransact reads them in that same order.
             */
            public void onVehicleSettingChanged(int item, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(item);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onVehicleSettingChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 23: keyCode then state; both sides must keep this order.
             */
            public void onKeyEvent(int keyCode, int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(keyCode);
                    data.writeInt(state);
                    mRemote.transact(Stub.TRANSACTION_onKeyEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 24: hour, minute, second written in that order and read back in the same order.
             */
            public void onTimeChanged(int hour, int minute, int second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(hour);
                    data.writeInt(minute);
                    data.writeInt(second);
                    mRemote.transact(Stub.TRANSACTION_onTimeChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 25, one int.
             */
            public void onOilPressureChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onOilPressureChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 26, one int.
             */
            public void onMaintenanceChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onMaintenanceChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 27, one int.
             */
            public void onTpmsAlarmChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onTpmsAlarmChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 28, one int.
             */
            public void onLockStateChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onLockStateChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 29, one int.
             */
            public void onBacklightChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onBacklightChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 30, one int for the rear-right radar.
             */
            public void onRadarRearRightChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRadarRearRightChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 31, signed angle value.
             */
            public void onSteeringAngleChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onSteeringAngleChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 32, one int.
             */
            public void onParkingAssistChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onParkingAssistChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 33, one int.
             */
            public void onLightSensorChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onLightSensorChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 34, one int.
             */
            public void onCoolantTemperatureChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onCoolantTemperatureChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 35, one int.
             */
            public void onAirflowModeChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onAirflowModeChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 36, one int.
             */
            public void onSeatHeatingChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onSeatHeatingChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 37, one int.
             */
            public void onRadarFrontLeftChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRadarFrontLeftChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 38, one int.
             */
            public void onRadarFrontRightChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRadarFrontRightChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 39, one int.
             */
            public void onRadarRearLeftChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRadarRearLeftChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 40, one int.
             */
            public void onLeftTemperatureChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onLeftTemperatureChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 41, one int.
             */
            public void onRightTemperatureChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRightTemperatureChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 42, one int.
             */
            public void onDualZoneChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onDualZoneChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 43, one int.
             */
            public void onFanSpeedChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onFanSpeedChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 44, one int.
             */
            public void onFrontDefrostChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onFrontDefrostChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 45, one int.
             */
            public void onRearDefrostChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onRearDefrostChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 46, one int.
             */
            public void onAutoModeChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onAutoModeChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 47, one int.
             */
            public void onCirculationModeChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onCirculationModeChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 48, one int.
             */
            public void onAirConditionerPowerChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    mRemote.transact(Stub.TRANSACTION_onAirConditionerPowerChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 49, the last code; a new callback needs a new code after it and matching
             * entries in both Stub and Proxy.
             */
            public void onAcCompressorChanged(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    // Flags 0 makes this a two-way call, so the sender waits for the receiver's
                    // reply before returning.
                    mRemote.transact(Stub.TRANSACTION_onAcCompressorChanged, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Receives the array as written by the sender, possibly null; the interface fixes no length or
     * tire order.
     */
    void onTirePressuresChanged(int[] pressures) throws RemoteException;
    /**
     * Same contract as the pressures callback: null or any length.
     */
    void onTireTemperaturesChanged(int[] temperatures) throws RemoteException;
    /**
     * Runs on a binder thread when called remotely, so touching UI state from here needs a
     * hand-off to the main thread.
     */
    void onDoorStateChanged(int value) throws RemoteException;
    void onTrunkStateChanged(int value) throws RemoteException;
    void onHoodStateChanged(int value) throws RemoteException;
    void onSeatBeltStateChanged(int value) throws RemoteException;
    void onHandBrakeStateChanged(int value) throws RemoteException;
    /**
     * The raw int is delivered; mapping it to a gear is the implementation's job.
     */
    void onGearChanged(int value) throws RemoteException;
    void onSpeedChanged(int value) throws RemoteException;
    void onEngineSpeedChanged(int value) throws RemoteException;
    void onFuelLevelChanged(int value) throws RemoteException;
    /**
     * Limited to int range because the Parcel carries a 32-bit value.
     */
    void onMileageChanged(int value) throws RemoteException;
    /**
     * Signed, so temperatures below zero arrive as negative numbers.
     */
    void onOutsideTemperatureChanged(int value) throws RemoteException;
    void onBatteryVoltageChanged(int value) throws RemoteException;
    void onHeadlightStateChanged(int value) throws RemoteException;
    void onTurnSignalChanged(int value) throws RemoteException;
    void onWiperStateChanged(int value) throws RemoteException;
    /**
     * One value with no window index, so any per-window detail must be packed into it by the
     * sender.
     */
    void onWindowStateChanged(int value) throws RemoteException;
    void onSunroofStateChanged(int value) throws RemoteException;
    void onReverseStateChanged(int value) throws RemoteException;
    void onIgnitionStateChanged(int value) throws RemoteException;
    /**
     * Two ints, item then value; which item numbers exist is not defined by this interface.
     */
    void onVehicleSettingChanged(int item, int value) throws RemoteException;
    /**
     * keyCode and state arrive as separate ints in that order.
     */
    void onKeyEvent(int keyCode, int state) throws RemoteException;
    /**
     * Three separate ints with no check that they form a valid time of day.
     */
    void onTimeChanged(int hour, int minute, int second) throws RemoteException;
    void onOilPressureChanged(int value) throws RemoteException;
    void onMaintenanceChanged(int value) throws RemoteException;
    /**
     * Separate from the tire arrays; an alarm and the readings arrive as independent calls.
     */
    void onTpmsAlarmChanged(int value) throws RemoteException;
    void onLockStateChanged(int value) throws RemoteException;
    void onBacklightChanged(int value) throws RemoteException;
    /**
     * Rear-right radar, code 30; the other radars are on codes 37 to 39.
     */
    void onRadarRearRightChanged(int value) throws RemoteException;
    /**
     * Signed, so angles on both sides of zero are delivered.
     */
    void onSteeringAngleChanged(int value) throws RemoteException;
    void onParkingAssistChanged(int value) throws RemoteException;
    void onLightSensorChanged(int value) throws RemoteException;
    void onCoolantTemperatureChanged(int value) throws RemoteException;
    void onAirflowModeChanged(int value) throws RemoteException;
    void onSeatHeatingChanged(int value) throws RemoteException;
    void onRadarFrontLeftChanged(int value) throws RemoteException;
    void onRadarFrontRightChanged(int value) throws RemoteException;
    /**
     * Rear-left radar, code 39.
     */
    void onRadarRearLeftChanged(int value) throws RemoteException;
    void onLeftTemperatureChanged(int value) throws RemoteException;
    void onRightTemperatureChanged(int value) throws RemoteException;
    void onDualZoneChanged(int value) throws RemoteException;
    void onFanSpeedChanged(int value) throws RemoteException;
    void onFrontDefrostChanged(int value) throws RemoteException;
    void onRearDefrostChanged(int value) throws RemoteException;
    void onAutoModeChanged(int value) throws RemoteException;
    void onCirculationModeChanged(int value) throws RemoteException;
    void onAirConditionerPowerChanged(int value) throws RemoteException;
    /**
     * Last callback, code 49.
     */
    void onAcCompressorChanged(int value) throws RemoteException;
}
