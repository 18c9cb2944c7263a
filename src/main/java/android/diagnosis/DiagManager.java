/*
 * Client-side wrapper over an IDiagManager service: most methods forward one call, print any
 * RemoteException and go on, and the byte-array getters then return null. Registering a
 * DiagConfigBase callback wraps it in a ListenerTransport binder, kept in a map keyed by the
 * callback. A later removal therefore hands the service the same binder it registered. Packets the
 * service pushes are posted to a Handler and delivered to the callback by reflection on that
 * handler's thread. It also offers a backup write that checks each write by reading the value
 * back.
 */
package android.diagnosis;

import android.content.Context;
import android.diagnosis.datapackage.DiagCodecMgr;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageMgr;
import android.diagnosis.function.AudioImageConfig.AudioConfig;
import android.diagnosis.function.AudioImageConfig.FMAMConfig;
import android.diagnosis.function.AudioImageConfig.ImageConfig;
import android.diagnosis.function.DiagConfigBase;
import android.diagnosis.function.DiagVehicleConfig;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.vehicle.VehicleManager;

import gaei.thundersoft.backup.SettingBackup;

import java.util.HashMap;

public class DiagManager {
    private static String TAG = "DiagDataPackage";
    private final Context mContext;
    /**
     * Guarded by synchronizing on the map itself. Lookups use the callback's equals and hashCode.
     */
    private HashMap<DiagConfigBase, ListenerTransport> m_mapListeners;
    private final IDiagManager mService;
    private SettingBackup settBackup;
    /**
     * Retry limit for write_to_Backup_r_callback: it stops writing once the counter goes past this
     * value.
     */
    private final int writeMaxNum = 3;

    /**
     * Binder receiver the service calls. It holds a reflection proxy for the callback and moves
     * each packet onto a Handler's thread.
     */
    private class ListenerTransport extends IInfoListener.Stub {
        private DiagManagerListenerProxy mListenerProxy;
        private final Handler mListenerHandler;

        /**
         * The no-argument Handler binds to the looper of the thread that builds the transport.
         * Android throws if that thread has no looper.
         */
        class DefaultLooperHandler extends Handler {
            DefaultLooperHandler() {
            }

            public void handleMessage(Message msg) {
                ListenerTransport.this._handleMessage(msg);
            }
        }

        class LooperHandler extends Handler {
            LooperHandler(Looper looper) {
                super(looper);
            }

            public void handleMessage(Message msg) {
                ListenerTransport.this._handleMessage(msg);
            }
        }

        ListenerTransport(DiagConfigBase cb, Looper looper) {
            this.mListenerProxy = new DiagManagerListenerProxy(cb);
            if (looper == null) {
                this.mListenerHandler = new DefaultLooperHandler();
            } else {
                this.mListenerHandler = new LooperHandler(looper);
            }
        }

        /**
         * Runs on the handler's thread. msg.obj is the DiagDataPackage queued by onPacketUpdate.
         */
        private void _handleMessage(Message msg) {
            this.mListenerProxy.callMethod(msg.obj);
        }

        /**
         * Returns true as soon as the message is queued, before the callback runs, so the result
         * says nothing about how the packet was handled.
         */
        public boolean onPacketUpdate(DiagDataPackage diagData) {
            Message m = Message.obtain();
            m.obj = diagData;
            this.mListenerHandler.sendMessage(m);
            return true;
        }
    }

    public DiagManager(Context ctx, IDiagManager service) {
        this.settBackup = SettingBackup.getInstance();
        this.m_mapListeners = new HashMap();
        this.mService = service;
        this.mContext = ctx;
        DiagDataPackageMgr.init();
        DiagCodecMgr.init();
    }

    /**
     * If cb is already mapped, returns its existing transport, so a second request for the same
     * callback reuses its binder and ignores the new looper. A null cb yields null.
     */
    private ListenerTransport wrapListener(DiagConfigBase cb, Looper looper) {
        if (cb == null) {
            return null;
        }
        synchronized (this.m_mapListeners) {
            ListenerTransport transport = this.m_mapListeners.get(cb);
            if (transport == null) {
                transport = new ListenerTransport(cb, looper);
            }
            this.m_mapListeners.put(cb, transport);
            return transport;
        }
    }

    public void ResMyCarTest(int enable) {
        try {
            this.mService.ResMyCarTest(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void clearDTCInfo() {
        try {
            this.mService.clear_DTC_Information();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the remote call fails.
     */
    public byte[] forceSyncService() {
        try {
            return this.mService.forceSyncService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] get_Production_Infomation() {
        try {
            return this.mService.get_Production_Infomation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes the entry under the lock but calls the service after releasing it, so the binder
     * call never holds the map. A callback that was never registered sends nothing.
     */
    public void removeDiagManagerUpdates(DiagConfigBase cb) {
        if (cb != null) {
            ListenerTransport transport;
            synchronized (this.m_mapListeners) {
                transport = this.m_mapListeners.remove(cb);
            }
            if (transport != null) {
                try {
                    this.mService.removeDiagManagerUpdates(transport);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void removeVehicleConfigUpdates(DiagVehicleConfig listener) {
        removeDiagManagerUpdates(listener);
    }

    public void requestDiagManagerUpdates(String provider, long minTime, DiagConfigBase cb, Looper looper) {
        if (this.mService != null) {
            try {
                // The service receives the same transport that removeDiagManagerUpdates later
                // passes back. With a null cb it receives null.
                this.mService.requestDiagManagerUpdates(wrapListener(cb, looper));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void requestVehicleConfigUpdates(String provider, long minTime, DiagVehicleConfig listener, Looper looper) {
        requestDiagManagerUpdates(provider, minTime, listener, looper);
    }

    public void resWBackupResult(int result) {
        try {
            if (this.mService != null) {
                this.mService.resWBackupResult(result);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the FM/AM and image setters all send their different config types through the one
     * onPacketDownload call.
     */
    public void setAudioPara(AudioConfig ac) {
        try {
            this.mService.onPacketDownload(ac);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setCamaraStatus(int status) {
        try {
            this.mService.set_Camara_Status(status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setFMAMPara(FMAMConfig fm) {
        try {
            this.mService.onPacketDownload(fm);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setImagePara(ImageConfig ic) {
        try {
            this.mService.onPacketDownload(ic);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a backup value only when it differs from the stored one, rereading after each write
     * to verify. Up to four writes are tried: the loop continues while the readback differs and
     * the counter is at most 3; true when the last read-back matches. Returns false also when any
     * argument is null.
     */
    public boolean write_to_Backup_r_callback(VehicleManager vehicleMgr, SettingBackup.BackupIndex ind, int writeValue) {
        if (!(vehicleMgr == null || this.settBackup == null || ind == null)) {
            int writeCounter = 0;
            // Reads come from settBackup while writes go through vehicleMgr, so the check relies
            // on settBackup seeing what vehicleMgr wrote.
            int readValue = this.settBackup.readInt(ind);
            new StringBuilder("read_from_Backup ").append(ind).append(" = ").append(readValue).toString();
            while (true) {
                // Example: stored 5, want 7. The first write reads back 5, counter 1 is at most 3,
                // so the loop writes again. If the second read gives 7, the method returns true
                // with counter 2.
                if (writeValue != readValue) {
                    writeCounter++;
                    vehicleMgr.writeBackUpInt(ind, writeValue);
                    new StringBuilder("write_to_Backup ").append(ind).append(" =").append(writeValue).append(", counter =").append(writeCounter).toString();
                    readValue = this.settBackup.readInt(ind);
                    new StringBuilder("read_from_Backup_after_write ").append(ind).append(" = ").append(readValue).toString();
                    // Retry until the read-back matches or the retries are used up
                    if (writeValue != readValue && writeCounter <= writeMaxNum) {
                        continue;
                    }
                    return writeValue == readValue;
                } else {
                    new StringBuilder("Backup ").append(ind).append(" is no needed write... ").toString();
                    // A value already equal is never written and counts as success.
                    return true;
                }
            }
        }
        return false;
    }
}
