/*
 * Forwards settings, climate and radar data to every ICanboxCallBackInterface in a shared
 * RemoteCallbackList. All three methods use the same sequence: both locks, beginBroadcast, a
 * descending-index loop and finishBroadcast. Only refreshSettingsInfo writes log lines.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.telvivik.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.telvivik.midwareproxy.utils.OklLog;

public class UiCanboxDoCallBack {
    private static final String TAG = "UiCanboxDoCallBack";

    private RemoteCallbackList<ICanboxCallBackInterface> mCanboxCallbacks;

    public UiCanboxDoCallBack(RemoteCallbackList<ICanboxCallBackInterface> canboxCallbacks) {
        mCanboxCallbacks = canboxCallbacks;
    }

    public void refreshSettingsInfo(int[] settingsInfo) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                // Logged once both locks are held, so these two log lines bracket the broadcast
                // itself and not the wait for the locks.
                OklLog.v(TAG, "settingsInfo beginBroadcast()");
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        // The same array reference goes to every listener in turn; nothing here
                        // copies or checks it.
                        mCanboxCallbacks.getBroadcastItem(N).refreshSettingsInfo(settingsInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
            // Logged after the list lock is released but while this object is still locked, so no
            // other broadcast from this object can start before this line.
            OklLog.v(TAG, "settingsInfo CallBack Finish.");
        }
    }

    /**
     * All three arguments, including the array reference, are forwarded unchanged to each
     * listener.
     */
    public void retAcInfo(int acStatus,int[] acInfo,boolean isShowAcMaxView) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retAcInfo(acStatus,acInfo,isShowAcMaxView);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }

    public void retRadarInfo(int radarStatus,int[] radarData) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).retRadarInfo(radarStatus,radarData);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }

}
