/*
 * Collects tire pressure and temperature from a bound car info service and passes them to the
 * CarController. Both attach and start call bindCarService, which binds only while no service
 * interface is held. On connection the listener is registered, a device parameter is written, and
 * the controller's tire pressure flag is raised. Each parameter report for detail 0x27 updates one
 * of eight cached fields and then pushes a ParameterSet holding all eight, so wheels not yet
 * reported appear as null. On disconnect the interface is cleared and the flag is lowered.
 */
package com.torlarex.dudu.autoEx.manage.canbus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.roadrover.carinfo.ICarListener;
import com.roadrover.carinfo.ICarService;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.common.ByteUtil;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.car.CarModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;

public class Ac822xCanHandler extends CarModule {
    /**
     * Boxed types let each reading stay null until a report for that tire arrives.
     */
    private Float leftFrontPressure;
    private Float rightFrontPressure;
    private Float leftRearPressure;
    private Float rightRearPressure;

    private Integer leftFrontTemperature;
    private Integer rightFrontTemperature;
    private Integer leftRearTemperature;
    private Integer rightRearTemperature;

    /**
     * This is non-null only between a successful connection and a disconnect or failed setup.
     * bindCarService uses it as the guard against binding again.
     */
    private ICarService carService = null;


    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            carService = ICarService.Stub.asInterface(service);
            try {
                // Registration comes first, so a throw here skips the tire pressure flag and goes
                // to the failure branch.
                carService.requestRRUpdates(0, carListener);
                // Detail 39 written here is the same number as the 0x27 detail that the listener
                // decodes.
                carService.setDeviceParam(0, 39, new byte[]{0x03, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
                controller.setTirePressureReady(true);
                sendCommand("AC822X CAN初始化成功!");
            } catch (Exception e) {
                e.printStackTrace();
                sendCommand("AC822X CAN初始化失败!");

                // On failure the binding is released and carService cleared, so a later start()
                // binds again.
                carService = null;
                context.unbindService(this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            carService = null;

            controller.setTirePressureReady(false);
            sendCommand("AC822X CAN已断开!");
        }
    };

    private final ICarListener carListener = new ICarListener.Stub() {
        @Override
        public int onDeviceParamChanged(int deviceClass, int deviceDetail, byte[] value) {
            switch (deviceDetail) {
                // tire temperature (offset 100) and pressure reports
                case 0x27:
                    if (value == null) break;
                    switch (value[1]) {
                        case 0x01:
                            // A temperature is one unsigned byte minus 100. A byte of 0x82 reads
                            // as 130 and gives 30, and 0x00 gives -100.
                            leftFrontTemperature = (value[2] & 0xFF) - 100;
                            break;
                        case 0x02:
                            rightFrontTemperature = (value[2] & 0xFF) - 100;
                            break;
                        case 0x03:
                            leftRearTemperature = (value[2] & 0xFF) - 100;
                            break;
                        case 0x04:
                            rightRearTemperature = (value[2] & 0xFF) - 100;
                            break;
                        case 0x15:
                            // A pressure joins value[2] and value[3] through ByteUtil.combineBytes
                            // and divides the result by 100, so a combined value of 250 becomes
                            // 2.5.
                            leftFrontPressure = ByteUtil.combineBytes(value[2], value[3]) / 100F;
                            break;
                        case 0x16:
                            rightFrontPressure = ByteUtil.combineBytes(value[2], value[3]) / 100F;
                            break;
                        case 0x17:
                            leftRearPressure = ByteUtil.combineBytes(value[2], value[3]) / 100F;
                            break;
                        case 0x18:
                            rightRearPressure = ByteUtil.combineBytes(value[2], value[3]) / 100F;
                            break;
                    }
                    // A ParameterSet is sent for every 0x27 report, even when value[1] matches no
                    // case, so the controller always gets the whole current cache.
                    controller.onTirePressure(new ParameterSet(
                            leftFrontPressure,
                            leftFrontTemperature,
                            rightFrontPressure,
                            rightFrontTemperature,
                            leftRearPressure,
                            leftRearTemperature,
                            rightRearPressure,
                            rightRearTemperature
                    ));

                    break;

            }
            return 0;
        }

        @Override
        public int onCommonParamChange(int deviceClass, int deviceDetail, int para1, byte[] value) {
            return 0;
        }

        @Override
        public int onDeviceInfo(int deviceClass, int deviceDetail, byte[] value) {
            return 0;
        }
    };

    /**
     * Binding finishes later in onServiceConnected, so carService stays null until then. A start()
     * in that gap calls bindService again. Any exception from bindService is caught and reported
     * with the failure text.
     */
    private void bindCarService() {
        if (carService == null) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.roadrover.carinfo", "com.roadrover.carinfo.CarService");
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                e.printStackTrace();
                sendCommand("AC822X CAN初始化失败!");
            }
        }
    }


    @Override
    public void start() {
        // start only retries the binding, because readings arrive through the listener rather than
        // by polling.
        bindCarService();
    }


    @Override
    public void attach(AutoExApp app, CarController carController) {
        super.attach(app, carController);
        sendCommand("AC822X原车协议！");
        bindCarService();
    }

}
