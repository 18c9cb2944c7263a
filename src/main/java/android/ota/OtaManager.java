/*
 * Wraps an IOtaManager service for app code. sendCheckRequest registers the manager's own
 * dispatcher and then sends a prepare request, sendUpgradeReq passes the start flag to
 * startUpgradeMcu, and listeners added with registerListener receive the results. Callbacks arrive
 * on the dispatcher stub, are turned into Messages and posted to a Handler bound to the creating
 * thread's looper; that handler passes them to every listener under the listener lock. Remote
 * failures in the send methods are swallowed, so callers get no error signal.
 */
package android.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class OtaManager {
    private static final String TAG = "OtaManager";
    /**
     * Values 1 to 3 are the type codes that come with message changes and are used unchanged as
     * Message.what; 4 marks a state change.
     */
    private static final int MSG_DRV_FILE_TYPE = 1;
    private static final int MSG_APP_FILE_TYPE = 2;
    private static final int MSG_CAL_FILE_TYPE = 3;
    private static final int MSG_UPGRADE_STATUS = 4;

    private HashMap<String, OnOtaListener> mOnOtaListeners = new HashMap<>();
    private final Object mOtaListenerLock = new Object();
    private final OtaEventHandlerDelegate mOtaEventHandlerDelegate;
    /**
     * This field is static, so building another OtaManager replaces the service for every
     * instance.
     */
    private static IOtaManager mService;
    private final Context mContext;
    private final IOtaManagerDispatcher mOtaManagerDispatcher = new IOtaManagerDispatcher.Stub() {
        public void onUpgradeMsgChange(int type, int value) throws RemoteException {
            Message msg = OtaManager.this.mOtaEventHandlerDelegate.getHandler().obtainMessage();
            // The type is used directly as what, so a type of 4 would be handled as a state
            // change, and the handler drops types outside 1 to 4.
            msg.what = type;
            msg.arg1 = value;
            OtaManager.this.mOtaEventHandlerDelegate.getHandler().sendMessage(msg);
        }
        public void onUpgradeStateChange(int state) throws RemoteException {
            Message msg = OtaManager.this.mOtaEventHandlerDelegate.getHandler().obtainMessage();
            msg.what = MSG_UPGRADE_STATUS;
            msg.arg1 = state;
            OtaManager.this.mOtaEventHandlerDelegate.getHandler().sendMessage(msg);
        }
    };

    public OtaManager(Context context, IOtaManager service) {
        mOtaEventHandlerDelegate = new OtaEventHandlerDelegate();
        mContext = context;
        mService = service;
    }

    /**
     * The key is this manager's toString plus the listener's, so two managers holding the same
     * listener keep separate entries; a null listener is keyed by the manager alone.
     */
    private String getIdForOtaListener(OnOtaListener listener) {
        return listener == null ? toString() : toString() + listener.toString();
    }

    public boolean registerListener(OnOtaListener listener) {
        synchronized (mOtaListenerLock) {
            // Registering the same key again replaces the earlier entry instead of adding a second
            // one.
            mOnOtaListeners.put(getIdForOtaListener(listener), listener);
        }
        return true;
    }

    public void sendCheckRequest(String type) {
        try {
            // Every call registers the dispatcher again under the fixed name OtaManager, before
            // OTA_Prepare runs.
            mService.registerOtaDispatcher(TAG, mOtaManagerDispatcher);
        } catch (RemoteException ex) {
            // registration failure is ignored; the prepare request is still sent
        }
        try {
            // The int result of OTA_Prepare is discarded.
            mService.OTA_Prepare(type);
        } catch (RemoteException ex) {
            // ignored
        }
    }

    public void sendUpgradeReq(boolean start) {
        try {
            mService.startUpgradeMcu(start);
        } catch (RemoteException ex) {
            // ignored
        }
    }

    public boolean unregisterListener(OnOtaListener listener) {
        synchronized (mOtaListenerLock) {
            mOnOtaListeners.remove(getIdForOtaListener(listener));
        }
        return true;
    }

    private class OtaEventHandlerDelegate {
        private final Handler mHandler;

        OtaEventHandlerDelegate() {
            Handler handler;
            // Uses the constructing thread's looper so callbacks run on that thread; a thread
            // without a looper falls back to the main looper.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            if (looper != null) {
                handler = new Handler(looper) {
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case MSG_DRV_FILE_TYPE:
                            case MSG_APP_FILE_TYPE:
                            case MSG_CAL_FILE_TYPE:
                                // Listeners run on a copy of the map, so one may register or
                                // unregister from within its callback.
                                synchronized (mOtaListenerLock) {
                                    for (Map.Entry<String, OnOtaListener> entry : new HashMap<>(mOnOtaListeners).entrySet()) {
                                        entry.getValue().onUpgradeMsg(msg.what, msg.arg1);
                                    }
                                }
                                break;
                            case MSG_UPGRADE_STATUS:
                                synchronized (mOtaListenerLock) {
                                    for (Map.Entry<String, OnOtaListener> entry : new HashMap<>(mOnOtaListeners).entrySet()) {
                                        entry.getValue().onUpgradeState(msg.arg1);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
            } else {
                handler = null;
            }
            mHandler = handler;
        }

        Handler getHandler() {
            return mHandler;
        }
    }

    public interface OnOtaListener {
        void onUpgradeMsg(int type, int value);

        void onUpgradeState(int state);
    }
}
