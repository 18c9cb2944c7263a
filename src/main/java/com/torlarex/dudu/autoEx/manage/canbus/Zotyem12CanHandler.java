/*
 * Binds to a vehicle service by intent action, registers a callback, and polls it for tire data.
 * Both attach and start call bindCarService, which binds only while carService is null. On
 * connection the callback is registered and the tire pressure and steering key flags are raised.
 * Of the callback methods only onKeyEvent acts, passing each key code to the controller. Tire
 * arrays are read by polling in start(), which scales them and reorders the rear tires into the
 * ParameterSet. On disconnect the interface and both flags are cleared.
 */
package com.torlarex.dudu.autoEx.manage.canbus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.car.CarModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;

import shinco.mcu.vehicle.aidl.IVehicleService;
import shinco.mcu.vehicle.aidl.callback.IVehicleCallback;

public class Zotyem12CanHandler extends CarModule {
    /**
     * This guards against binding twice. It is null until connected, and again after a disconnect
     * or a failed registration.
     */
    private IVehicleService carService;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            carService = IVehicleService.Stub.asInterface(service);
            try {
                // Tire pressure and steering key flags are raised only after the callback is
                // registered, and both are cleared again on disconnect.
                carService.registerCallback(carCallback);
                controller.setTirePressureReady(true);
                controller.setFkReady(true);
                sendCommand("ZOTYEM12 CAN初始化成功!");
            } catch (Exception e) {
                e.printStackTrace();
                sendCommand("ZOTYEM12 CAN初始化失败!");
                // Releasing the binding after a failed registration clears carService, so
                // bindCarService retries on the next start().
                carService = null;
                context.unbindService(this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            carService = null;

            controller.setTirePressureReady(false);
            controller.setFkReady(false);
            sendCommand("ZOTYEM12 CAN已断开!");
        }
    };

    /**
     * Almost every method here is empty. Tire values come from the getters polled in start(), not
     * from onTirePressuresChanged or onTireTemperaturesChanged.
     */
    private final IVehicleCallback carCallback = new IVehicleCallback.Stub() {
        @Override
        public void onTirePressuresChanged(int[] pressures) {

        }

        @Override
        public void onTireTemperaturesChanged(int[] temperatures) {

        }

        @Override
        public void onDoorStateChanged(int value) {

        }

        @Override
        public void onTrunkStateChanged(int value) {

        }

        @Override
        public void onHoodStateChanged(int value) {

        }

        @Override
        public void onSeatBeltStateChanged(int value) {

        }

        @Override
        public void onHandBrakeStateChanged(int value) {

        }

        @Override
        public void onGearChanged(int value) {

        }

        @Override
        public void onSpeedChanged(int value) {

        }

        @Override
        public void onEngineSpeedChanged(int value) {

        }

        @Override
        public void onFuelLevelChanged(int value) {

        }

        @Override
        public void onMileageChanged(int value) {

        }

        @Override
        public void onOutsideTemperatureChanged(int value) {

        }

        @Override
        public void onBatteryVoltageChanged(int value) {

        }

        @Override
        public void onHeadlightStateChanged(int value) {

        }

        @Override
        public void onTurnSignalChanged(int value) {

        }

        @Override
        public void onWiperStateChanged(int value) {

        }

        @Override
        public void onWindowStateChanged(int value) {

        }

        @Override
        public void onSunroofStateChanged(int value) {

        }

        @Override
        public void onReverseStateChanged(int value) {

        }

        @Override
        public void onIgnitionStateChanged(int value) {

        }

        @Override
        public void onVehicleSettingChanged(int item, int value) {

        }

        @Override
        public void onKeyEvent(int keyCode, int state) {
            // Only keyCode is forwarded and state is dropped, so calls with the same keyCode give
            // the controller the same ValueHolder whatever their state.
            controller.onKeyCommand(new ValueHolder(keyCode));
        }

        @Override
        public void onTimeChanged(int hour, int minute, int second) {

        }

        @Override
        public void onOilPressureChanged(int value) {

        }

        @Override
        public void onMaintenanceChanged(int value) {

        }

        @Override
        public void onTpmsAlarmChanged(int value) {

        }

        @Override
        public void onLockStateChanged(int value) {

        }

        @Override
        public void onBacklightChanged(int value) {

        }

        @Override
        public void onRadarRearRightChanged(int value) {

        }

        @Override
        public void onSteeringAngleChanged(int value) {

        }

        @Override
        public void onParkingAssistChanged(int value) {

        }

        @Override
        public void onLightSensorChanged(int value) {

        }

        @Override
        public void onCoolantTemperatureChanged(int value) {

        }

        @Override
        public void onAirflowModeChanged(int value) {

        }

        @Override
        public void onSeatHeatingChanged(int value) {

        }

        @Override
        public void onRadarFrontLeftChanged(int value) {

        }

        @Override
        public void onRadarFrontRightChanged(int value) {

        }

        @Override
        public void onRadarRearLeftChanged(int value) {

        }

        @Override
        public void onLeftTemperatureChanged(int value) {

        }

        @Override
        public void onRightTemperatureChanged(int value) {

        }

        @Override
        public void onDualZoneChanged(int value) {

        }

        @Override
        public void onFanSpeedChanged(int value) {

        }

        @Override
        public void onFrontDefrostChanged(int value) {

        }

        @Override
        public void onRearDefrostChanged(int value) {

        }

        @Override
        public void onAutoModeChanged(int value) {

        }

        @Override
        public void onCirculationModeChanged(int value) {

        }

        @Override
        public void onAirConditionerPowerChanged(int value) {

        }

        @Override
        public void onAcCompressorChanged(int value) {

        }
    };

    /**
     * The service is addressed by action string alone. An exception from bindService is caught and
     * reported as a failed init, which leaves carService null, so the next start() tries again.
     */
    private void bindCarService() {
        if (carService == null) {
            try {
                context.bindService(new Intent("com.shinco.shincomcu.VehicleService"), serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
                sendCommand("ZOTYEM12 CAN初始化失败!");
            }
        }
    }

    @Override
    public void start() {
        // The connection arrives later through onServiceConnected. A start() that has just begun
        // binding therefore finds carService null and skips the poll, and polling begins on a
        // later call.
        bindCarService();
        if (carService != null) {
            try {
                // Both arrays are read at indices 0 to 3, so each must hold at least four entries.
                int[] pressure = carService.getTirePressures();
                int[] temperature = carService.getTireTemperatures();

                // index 3 is the left rear tire, index 2 the right rear one
                controller.onTirePressure(new ParameterSet(
                        pressure[0] * 1.373f / 100f,
                        temperature[0] - 40,
                        pressure[1] * 1.373f / 100f,
                        temperature[1] - 40,
                        pressure[3] * 1.373f / 100f,
                        temperature[3] - 40,
                        pressure[2] * 1.373f / 100f,
                        temperature[2] - 40
                ));
            } catch (RemoteException e) {
                // Only RemoteException is caught here, so the controller gets no update on that
                // call.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void attach(AutoExApp app, CarController carController) {
        super.attach(app, carController);
        sendCommand("ZOTYEM12原车协议！");
        // Binding starts as soon as the module is attached, so the connection may already exist by
        // the first start().
        bindCarService();
    }

}
