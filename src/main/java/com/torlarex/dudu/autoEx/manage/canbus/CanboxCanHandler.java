/*
 * Reads tire pressure and temperature by polling a canbox manager obtained from a static factory.
 * Both attach and start call initCanbox, which gets the manager, registers a callback and raises
 * the controller's tire pressure flag. Every callback method has an empty body, so data comes only
 * from start(). Each start() requests info bundle 22 and forwards a ParameterSet once all four
 * pressures are positive.
 */
package com.torlarex.dudu.autoEx.manage.canbus;

import android.os.Bundle;
import android.os.RemoteException;

import com.telvivik.midwareproxy.canbox.CanboxManager2;
import com.telvivik.midwareproxy.canbox.ICanboxCallBackInterface2;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.car.CarModule;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;

public class CanboxCanHandler extends CarModule {
    /**
     * start() polls only when this is set.
     */
    private CanboxManager2 canboxManager;

    /**
     * Every method of this callback is empty. It is registered, but no readings come through it.
     */
    private final ICanboxCallBackInterface2 callback = new ICanboxCallBackInterface2.Stub() {
        @Override
        public void retCanbusBasicInfo() {
        }

        @Override
        public void retCarSpeedInfo(int carSpeed) {
        }

        @Override
        public void retCanbusPAStatus() {
        }

        @Override
        public void retCanbusRadarInfos(int iRadarInfo) {
        }

        @Override
        public void retCanbusCarInfos(boolean wrong) {
        }

        @Override
        public void reportCanbusInfomation(int commandID, int value) {
        }

        @Override
        public void retCanbusAirConditonInfo() {
        }

        @Override
        public void retSteerCorner(int iAngle) {

        }

        @Override
        public void reportCanbusSevice() {

        }

        @Override
        public void reportCanbusMedio(boolean bReady) {

        }

        @Override
        public void reportAirconditionSettingInfo() {

        }

        @Override
        public void reportTPMS() {

        }

        @Override
        public void reportVehicleSettings() {

        }

        @Override
        public void reportOnStarInfomation() {

        }

        @Override
        public void ReportRadarData(int iPDC, int iLeft, int iRight, int pFrontLeftData, int pFrontRightData, int pRearData) {

        }

        @Override
        public void reportOilElectricityInfo() {

        }

        @Override
        public void retBCFZinfo(boolean bT, boolean bF) {

        }

        @Override
        public void retSteerKeyInfo(int commandID, int iValue) {
        }
    };


    /**
     * Runs at most once successfully, because canboxManager stays null until getCanboxManager
     * returns. If registering the callback throws RemoteException, the manager is already
     * assigned, so later calls skip setup and the tire pressure flag and success message never appear.
     */
    private void initCanbox() {
        if (canboxManager == null) {
            try {
                canboxManager = CanboxManager2.getCanboxManager();
                canboxManager.registerCanboxCallBackListenrs(callback);
                // The tire pressure flag is set only after registration succeeds, so it is not raised for
                // a service that refused the callback.
                controller.setTirePressureReady(true);
                sendCommand("A800V CAN初始化成功!");
            } catch (RemoteException e) {
                // registration failure is ignored
            }
        }
    }

    @Override
    public void attach(AutoExApp app, CarController controller) {
        super.attach(app, controller);
        sendCommand("A800V原车协议！");
        initCanbox();
    }

    @Override
    public void start() {
        // A manager that could not be obtained during attach is tried again here, before polling.
        initCanbox();

        if (canboxManager != null) {
            Bundle bundle = canboxManager.RetCanbusInfos(22);
            if (bundle != null) {
                // Bundle.getInt returns 0 for an absent key, so a missing pressure fails the
                // positive check below.
                int iLeftfrontPressure = bundle.getInt("iLeftfrontPressure");
                int iRightfrontPressure = bundle.getInt("iRightfrontPressure");
                int iLeftRearPressure = bundle.getInt("iLeftRearPressure");
                int iRightRearPressure = bundle.getInt("iRightRearPressure");

                int iLeftfrontTemperature = bundle.getInt("iLeftfrontTemperature");
                int iLeftRearTemperature = bundle.getInt("iLeftRearTemperature");
                int iRightfrontTemperature = bundle.getInt("iRightfrontTemperature");
                int iRightRearTemperature = bundle.getInt("iRightRearTemperature");
                // All four pressures must be above zero, or nothing is sent. Temperatures are not
                // checked, so a missing temperature key reaches the controller as 0.
                if (iLeftfrontPressure > 0 && iRightfrontPressure > 0 && iLeftRearPressure > 0 && iRightRearPressure > 0) {
                    // Each raw pressure is multiplied by 1.373 and divided by 100, so a raw 180
                    // gives about 2.47. Temperatures pass through unchanged.
                    ParameterSet parameterSet = new ParameterSet(
                            iLeftfrontPressure * 1.373f / 100f,
                            iLeftfrontTemperature,
                            iRightfrontPressure * 1.373f / 100f,
                            iRightfrontTemperature,
                            iLeftRearPressure * 1.373f / 100f,
                            iLeftRearTemperature,
                            iRightRearPressure * 1.373f / 100f,
                            iRightRearTemperature

                    );
                    controller.onTirePressure(parameterSet);
                }
            }
        }
    }
}
