// Stands in for the head unit's OTA service (the IOtaManager binder handed to OtaManager).
// Keeps the registered dispatchers, the prepared package type and the upgrade state; pushes the
// state when an upgrade starts or stops and the progress its caller reports.
package android.ota;

import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

public class OtaService extends IOtaManager.Stub {
    private final Map<String, IOtaManagerDispatcher> dispatchers = new LinkedHashMap<>();
    private String preparedType;
    private boolean upgrading;

    public synchronized void registerOtaDispatcher(String name, IOtaManagerDispatcher dispatcher) {
        dispatchers.put(name, dispatcher);
    }

    public synchronized void unregisterOtaDispatcher(String name) {
        dispatchers.remove(name);
    }

    /** Remembers the type; 0 = prepared for a registered dispatcher, -1 = nobody to report to. */
    public synchronized int OTA_Prepare(String type) {
        preparedType = type;
        return dispatchers.isEmpty() ? -1 : 0;
    }

    /** Starts or stops the MCU upgrade of the prepared type and pushes the new state (1 on, 0 off). */
    public synchronized void startUpgradeMcu(boolean start) throws RemoteException {
        upgrading = start && preparedType != null;
        for (IOtaManagerDispatcher d : dispatchers.values()) {
            d.onUpgradeStateChange(upgrading ? 1 : 0);
        }
    }

    /** The MCU reports progress of a running upgrade (type 1 driver, 2 app, 3 calibration file). */
    public synchronized void reportProgress(int type, int value) throws RemoteException {
        if (!upgrading) {
            return;
        }
        for (IOtaManagerDispatcher d : dispatchers.values()) {
            d.onUpgradeMsgChange(type, value);
        }
    }

    public synchronized String getPreparedType() {
        return preparedType;
    }

    public synchronized boolean isUpgrading() {
        return upgrading;
    }
}
