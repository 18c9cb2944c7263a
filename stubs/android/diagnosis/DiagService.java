// Stands in for the head unit's diagnosis service (the IDiagManager binder handed to DiagManager).
// Decodes the packages the MCU sends (receive: bytes + package id, through
// DiagDataPackageMgr.createInfoPackage, whose write_to_Backup stores vehicle configs in the
// SettingBackup store through the vehicle service), keeps the last one per id and pushes it to
// the registered listeners (and to a listener when it registers); records downloads (the bytes
// sent to the MCU), backup results, camera status and MyCar answers; clears DTCs.
package android.diagnosis;

import android.content.Context;
import android.diagnosis.datapackage.DiagCodecMgr;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.datapackage.DiagDataPackageMgr;
import android.diagnosis.util.ForTransact;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.vehicle.VehicleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DiagService extends IDiagManager.Stub {
    private final RemoteCallbackList<IInfoListener> listeners = new RemoteCallbackList<>();
    private final Map<Integer, DiagDataPackage> packages = new TreeMap<>();
    private final Map<Integer, byte[]> received = new TreeMap<>();
    private final Map<Integer, byte[]> sentToMcu = new TreeMap<>();
    private final List<Integer> backupResults = new ArrayList<>();
    private byte[] syncData;
    private int cameraStatus = -1;
    private int myCarTest = -1;

    /** vehicle: the service side's link to the vehicle service, through which backups are written. */
    public DiagService(Context ctx, VehicleManager vehicle) {
        DiagDataPackageMgr.init();
        DiagCodecMgr.init();
        DiagDataPackageMgr.mgr = vehicle;
        DiagDataPackageMgr.dmgr = new DiagManager(ctx, this);
    }

    public void requestDiagManagerUpdates(IInfoListener listener) throws RemoteException {
        if (listener == null) {
            return;
        }
        listeners.register(listener);
        List<DiagDataPackage> now;
        synchronized (this) {
            now = new ArrayList<>(packages.values());
        }
        for (DiagDataPackage p : now) {
            listener.onPacketUpdate(p);
        }
    }

    public void removeDiagManagerUpdates(IInfoListener listener) {
        if (listener != null) {
            listeners.unregister(listener);
        }
    }

    /** A control package to send to the MCU: its encoded bytes are recorded by package id. */
    public synchronized void onPacketDownload(DiagDataPackage p) {
        if (p != null) {
            sentToMcu.put(p.getClass().getAnnotation(ForTransact.class).value(), p.encode());
        }
    }

    public synchronized void resWBackupResult(int result) {
        backupResults.add(result);
    }

    public synchronized void ResMyCarTest(int enable) {
        myCarTest = enable;
    }

    public synchronized void clear_DTC_Information() {
        packages.remove(DiagDataPackageList.PACKAGE_GET_DTC_PARA);
        received.remove(DiagDataPackageList.PACKAGE_GET_DTC_PARA);
    }

    public synchronized byte[] forceSyncService() {
        return syncData;
    }

    /** The bytes of the last production-info package the MCU sent, or null. */
    public synchronized byte[] get_Production_Infomation() {
        return received.get(DiagDataPackageList.PACKAGE_GET_PRODUCTION_PARA);
    }

    public synchronized void set_Camara_Status(int status) {
        cameraStatus = status;
    }

    /** The MCU sends package `id`: decode it, keep it and push it to every listener; false if it does not decode. */
    public boolean receive(byte[] data, int id) throws RemoteException {
        DiagDataPackage p = DiagDataPackageMgr.createInfoPackage(data, id);
        if (p == null) {
            return false;
        }
        synchronized (this) {
            packages.put(id, p);
            received.put(id, data.clone());
        }
        int n = listeners.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                listeners.getBroadcastItem(i).onPacketUpdate(p);
            }
        } finally {
            listeners.finishBroadcast();
        }
        return true;
    }

    /** The data the next forceSyncService returns. */
    public synchronized void setSyncData(byte[] data) {
        syncData = data;
    }

    public synchronized byte[] getSentToMcu(int id) {
        return sentToMcu.get(id);
    }

    public synchronized boolean hasPackage(int id) {
        return packages.containsKey(id);
    }

    public synchronized List<Integer> getBackupResults() {
        return new ArrayList<>(backupResults);
    }

    public synchronized int getCameraStatus() {
        return cameraStatus;
    }

    public synchronized int getMyCarTest() {
        return myCarTest;
    }
}
