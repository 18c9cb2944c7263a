package com.shinco.shincomcu;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import shinco.mcu.vehicle.aidl.IVehicleService;
import shinco.mcu.vehicle.aidl.callback.IVehicleCallback;

/**
 * Stand-in for the ZOTYE-M12 head unit's vehicle service (action com.shinco.shincomcu.VehicleService).
 * It keeps the tire pressure and temperature arrays, answers them on request, and pushes tire
 * changes and steering-key events to every registered callback. Values come only from the feeders
 * (a test or the run).
 */
public class VehicleService extends IVehicleService.Stub {
    private final List<IVehicleCallback> callbacks = new ArrayList<>();
    private int[] pressures = new int[0];
    private int[] temperatures = new int[0];

    @Override
    public synchronized void registerCallback(IVehicleCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public synchronized int[] getTirePressures() {
        return pressures.clone();
    }

    @Override
    public synchronized int[] getTireTemperatures() {
        return temperatures.clone();
    }

    /** Raw pressures in the service's order (front left, front right, rear right, rear left). */
    public void setTirePressures(int... values) throws RemoteException {
        for (IVehicleCallback cb : store(values, true)) {
            cb.onTirePressuresChanged(values.clone());
        }
    }

    /** Raw temperatures, same order as the pressures. */
    public void setTireTemperatures(int... values) throws RemoteException {
        for (IVehicleCallback cb : store(values, false)) {
            cb.onTireTemperaturesChanged(values.clone());
        }
    }

    /** A steering key is pressed (state 1) or released (state 0). */
    public void sendKeyEvent(int keyCode, int state) throws RemoteException {
        for (IVehicleCallback cb : targets()) {
            cb.onKeyEvent(keyCode, state);
        }
    }

    private synchronized List<IVehicleCallback> store(int[] values, boolean pressure) {
        if (pressure) {
            pressures = values.clone();
        } else {
            temperatures = values.clone();
        }
        return targets();
    }

    private synchronized List<IVehicleCallback> targets() {
        return new ArrayList<>(callbacks);
    }
}
