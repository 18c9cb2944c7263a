package com.roadrover.carinfo;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AC822X head unit's carinfo service (component com.roadrover.carinfo/.CarService).
 * It keeps the device parameters the car reports, pushes each report to the listeners registered
 * for its device class (and the kept ones to a listener when it registers), and stores what the
 * app writes with setDeviceParam. Reports come only from reportDeviceParam (a test or the run).
 */
public class CarService extends ICarService.Stub {
    private final Map<Integer, List<ICarListener>> listeners = new HashMap<>();
    private final Map<List<Integer>, byte[]> reported = new HashMap<>();
    private final Map<List<Integer>, byte[]> written = new HashMap<>();

    @Override
    public void requestRRUpdates(int deviceClass, ICarListener listener) throws RemoteException {
        List<byte[]> current = new ArrayList<>();
        List<Integer> details = new ArrayList<>();
        synchronized (this) {
            listeners.computeIfAbsent(deviceClass, k -> new ArrayList<>()).add(listener);
            for (Map.Entry<List<Integer>, byte[]> e : reported.entrySet()) {
                if (e.getKey().get(0) == deviceClass) {
                    details.add(e.getKey().get(1));
                    current.add(e.getValue().clone());
                }
            }
        }
        for (int i = 0; i < current.size(); i++) {
            listener.onDeviceParamChanged(deviceClass, details.get(i), current.get(i));
        }
    }

    @Override
    public synchronized void setDeviceParam(int deviceClass, int deviceDetail, byte[] value) {
        written.put(List.of(deviceClass, deviceDetail), value == null ? null : value.clone());
    }

    /** The value the app last wrote with setDeviceParam, or null. */
    public synchronized byte[] getWrittenParam(int deviceClass, int deviceDetail) {
        byte[] v = written.get(List.of(deviceClass, deviceDetail));
        return v == null ? null : v.clone();
    }

    /** The car reports a device parameter: kept, then pushed to the listeners of its class. */
    public void reportDeviceParam(int deviceClass, int deviceDetail, byte[] value) throws RemoteException {
        List<ICarListener> targets;
        synchronized (this) {
            reported.put(List.of(deviceClass, deviceDetail), value.clone());
            targets = new ArrayList<>(listeners.getOrDefault(deviceClass, new ArrayList<>()));
        }
        for (ICarListener l : targets) {
            l.onDeviceParamChanged(deviceClass, deviceDetail, value.clone());
        }
    }
}
