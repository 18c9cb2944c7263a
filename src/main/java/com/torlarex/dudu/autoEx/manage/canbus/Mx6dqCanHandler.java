/*
 * Gets a VehicleManager from the "vehicle" system service and polls it for tire data. attach and
 * stop call initVehicleManager, which keeps the manager and raises the tire pressure flag once the
 * service has the expected type. start reads a TpmsStatus and forwards a ParameterSet, turning
 * sentinel values into nulls so the controller sees them as missing. start does not initialize
 * anything itself, so it does nothing until attach or stop has obtained a manager.
 */
package com.torlarex.dudu.autoEx.manage.canbus;

import android.vehicle.VehicleManager;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;

import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.car.CarModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;

public class Mx6dqCanHandler extends CarModule {
    /**
     * Once set, this is kept, because nothing here resets it to null.
     */
    private VehicleManager vehicleManager;


    /**
     * The success message and tire pressure flag are issued only when getSystemService returns a
     * VehicleManager; otherwise it retries on the next call.
     */
    private void initVehicleManager() {
        if (vehicleManager == null) {
            Object service = context.getSystemService("vehicle");
            if (service instanceof VehicleManager) {
                vehicleManager = (VehicleManager) service;
                sendCommand("MX6DQ CAN初始化成功!");
                controller.setTirePressureReady(true);
            } else {
                // The failure text is sent again on each call while the service is unavailable,
                // including every stop().
                sendCommand("MX6DQ CAN初始化失败!");

            }
        }
    }


    @Override
    public void attach(AutoExApp app, CarController carController) {
        super.attach(app, carController);
        sendCommand("GS4原车协议！");

        initVehicleManager();
    }


    @Override
    public void start() {
        // This check is false until initVehicleManager has succeeded.
        if (vehicleManager != null) {
            sendCommand("尝试获取胎压!");
            TpmsStatus pressAndTemInfo = vehicleManager.getTirePresAndTemInfo();
            if (pressAndTemInfo != null) {
                // 25.5 and 0 mark a missing pressure reading
                float leftFrontPres = pressAndTemInfo.getLeftFrontPres();
                // A reading of 2.4 passes through unchanged, while exactly 0 or 25.5 becomes null.
                Float leftFrontPressure = leftFrontPres == 25.5f || leftFrontPres == 0 ? null : leftFrontPres;

                float rightFrontPres = pressAndTemInfo.getRightFrontPres();
                Float rightFrontPressure = rightFrontPres == 25.5f || rightFrontPres == 0 ? null : rightFrontPres;

                float leftBackPres = pressAndTemInfo.getLeftBackPres();
                Float leftRearPressure = leftBackPres == 25.5f || leftBackPres == 0 ? null : leftBackPres;

                float rightBackPres = pressAndTemInfo.getRightBackPres();
                Float rightRearPressure = rightBackPres == 25.5f || rightBackPres == 0 ? null : rightBackPres;

                // temperatures at or below -50 are treated as missing
                Integer leftFrontTemperature = (int) pressAndTemInfo.getLeftFrontTem();
                leftFrontTemperature = leftFrontTemperature <= -50 ? null : leftFrontTemperature;

                Integer rightFrontTemperature = (int) pressAndTemInfo.getRightFrontTem();
                rightFrontTemperature = rightFrontTemperature <= -50 ? null : rightFrontTemperature;

                Integer leftRearTemperature = (int) pressAndTemInfo.getLeftBackTem();
                leftRearTemperature = leftRearTemperature <= -50 ? null : leftRearTemperature;

                Integer rightRearTemperature = (int) pressAndTemInfo.getRightBackTem();
                rightRearTemperature = rightRearTemperature <= -50 ? null : rightRearTemperature;

                // The ParameterSet gets null for each wheel whose reading hit a sentinel, and real
                // values for the rest.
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
            } else {
                sendCommand("胎压获取失败!");
            }
        }
    }

    @Override
    public void stop() {

        // Retrying init here lets a manager that was missing at attach be obtained, so the next
        // start() can poll.
        initVehicleManager();
        if (vehicleManager != null) {
            vehicleManager.getVol();
            vehicleManager.getFuel();
            vehicleManager.asyncReqDidInfo();
            vehicleManager.getDefinedPacketCache(PowerInfo.class);
        }
    }
}
