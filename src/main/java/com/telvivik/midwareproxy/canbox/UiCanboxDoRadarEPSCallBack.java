/*
 * Sends radar and turn-signal values to every ICanboxDoRadarEPSCallBackInterface in a shared
 * RemoteCallbackList. Both methods lock this object and then the list, and pair beginBroadcast
 * with finishBroadcast around a descending-index loop that prints and skips any RemoteException.
 */
package com.telvivik.midwareproxy.canbox;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

public class UiCanboxDoRadarEPSCallBack {
    private static final String TAG = "UiCanboxDoRadarEPSCallBack";

    private RemoteCallbackList<ICanboxDoRadarEPSCallBackInterface> mCanboxCallbacks;

    public UiCanboxDoRadarEPSCallBack(RemoteCallbackList<ICanboxDoRadarEPSCallBackInterface> canboxCallbacks) {
        mCanboxCallbacks = canboxCallbacks;
    }

    /**
     * The radar integer goes to each listener as received, with no decoding here.
     */
    public void reportCanbusRadarInfos(int carRadarInfo) {
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportCanbusRadarInfos(carRadarInfo);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
    /** 0x00:  转向信号灯关
     0x01:  向左转向信号灯开、向右转向灯关
     0x02   向右转向信号灯开、向左转向灯关
     */
    public void reportSteerCorner(int cornerType) {
        // cornerType is not checked against the three codes listed above, so any other value is
        // forwarded to listeners as it is.
        synchronized (this) {
            synchronized (mCanboxCallbacks) {
                int N = mCanboxCallbacks.beginBroadcast();
                while(N > 0) {
                    N--;
                    try {
                        mCanboxCallbacks.getBroadcastItem(N).reportSteerCorner(cornerType);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCanboxCallbacks.finishBroadcast();
            }
        }
    }
}
