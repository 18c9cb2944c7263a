/*
 * Client wrapper that forwards screen state, mode, audio focus, voice and call requests to an
 * IBackKey binder service, and relays key and mode-switch callbacks from that service back to app
 * listeners. Each public method first checks for a service, so with a null service every call does
 * nothing and the getters return false. A RemoteException from the service is printed and
 * swallowed. Key events travel from the service into the inner callback stub, which posts them as
 * messages to a Handler so the BackKeyListener runs on the chosen looper's thread. registerKeyInfo
 * stores the callback and package name that removeKeyInfo later sends back to the service.
 */
package android.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

/**
 * 后按键管理类
 */
public class KeyBackManager {
    private static final String TAG = "Gaei_KeyEvent";
    
    public static final int VEHICLE_NORM = 0;
    public static final int VEHICLE_AVM = 1;
    public static final int VEHICLE_RVC = 2;
    
    /** FM 音频焦点*/
    public static final int AUDIO_FOCUS_FM = 0;
    /** AM 音频焦点*/
    public static final int AUDIO_FOCUS_AM = 1;
    /** USB 音频焦点*/
    public static final int AUDIO_FOCUS_USB = 2;
    /** BT 音频焦点*/
    public static final int AUDIO_FOCUS_BT = 3;
    
    /**
     * Binder proxy given at construction; when it is null, every method below skips its call.
     */
    private IBackKey mService;
    /**
     * Package name from the last registerKeyInfo call, sent again by removeKeyInfo.
     */
    private String mName;
    private Context mContext;
    /**
     * Last key callback created, kept so that a repeat registration with the same listener and
     * looper reuses it and removeKeyInfo can hand it back to the service.
     */
    private callback mCallback;

    /**
     * Binder stub the service calls with key events; it turns each call into a Message so the
     * listener runs on the handler's thread rather than on the thread that delivered the binder
     * call.
     */
    private final class callback extends IBackKeyCallback.Stub {
        /**
         * Message.what codes used only inside this stub to tell key-up from key-down events apart.
         */
        private static final int KEY_UP = 0;
        private static final int KEY_DOWN = 1;
        private final Handler mHandler;
        private final BackKeyListener mListener;

        public callback(BackKeyListener l, Looper looper) {
            mListener = l;

            // With no looper given, the no-argument Handler binds to the looper of the thread
            // constructing this callback, so that thread needs a prepared Looper.
            if (looper == null) {
                mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        _handleMessage(msg);
                    }
                };
            } else {
                mHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        _handleMessage(msg);
                    }
                };
            }
        }

        /**
         * Runs on the handler's thread; arg1 carries the key code, a null listener turns every
         * event into a no-op, and any other what value is ignored.
         */
        private void _handleMessage(Message msg) {
            if (mListener == null) {
                return;
            }

            switch (msg.what) {
                case KEY_UP: {
                    mListener.onKeyUp(msg.arg1);
                    break;
                }
                case KEY_DOWN: {
                    mListener.onKeyDown(msg.arg1);
                    break;
                }
            }
        }

        @Override
        public void onKeyUp(int keyCode) {
            // Packs the key code into arg1 and queues it, so the listener is called later on the
            // handler thread, not before this method returns.
            Message msg = Message.obtain();
            msg.what = KEY_UP;
            msg.arg1 = keyCode;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onKeyDown(int keyCode) {
            Message msg = Message.obtain();
            msg.what = KEY_DOWN;
            msg.arg1 = keyCode;
            // A zero delay queues the message the same way sendMessage does in onKeyUp.
            mHandler.sendMessageDelayed(msg, 0);
        }
    }

    /**
     * Only stores the arguments; no binder call is made until one of the methods below is used.
     */
    public KeyBackManager(Context context, IBackKey service) {
        mService = service;
        mContext = context;
    }

    /**
     * disclaimer界面状态，return: true 正在显示 ; false 其他
     */
    public boolean getDisclaimerState() {
        // Falls back to false both when there is no service and when the binder call throws, so
        // false cannot tell a hidden screen from a failed query.
        if (mService != null) {
            try {
                return mService.getDisclaimerState();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * LockScreen界面状态，接口提供 ; return: true 正在显示 ; false 其他
     */
    public boolean getLockScreenState() {
        if (mService != null) {
            try {
                return mService.getLockScreenState();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * disclaimer界面状态，接口提供; return: true 正在显示 ; false 其他
     */
    public boolean isDisclaimerShowing() {
        if (mService != null) {
            try {
                return mService.isDisclaimerShowing();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    //注册mode switch 接口,并传值mode switch时finish自身界面
    public void registerSwitchModeListener (OnModeSwitchListener l, String pkgName) {
        if (mService != null) {
            // A new callback object is made on every call, unlike registerKeyInfo, which reuses
            // one for the same listener and looper.
            ModeSwitchCallback callback = null;
            try {
                callback = new ModeSwitchCallback(l);

                // Only pkgName, not the callback, is later given to unregisterSwitchModeListener,
                // so register and unregister should use the same name.
                mService.registerModeSwitchCallback(callback, pkgName);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    //finish 当前界面
    private final class ModeSwitchCallback extends IOnModeSwitchListener.Stub {
        private final OnModeSwitchListener mListener;

        public ModeSwitchCallback(OnModeSwitchListener l) {
            mListener = l;
        }
        //具体finish界面
        @Override
        public void finishBackActivity()  {
            // Forwarded straight to the listener on whatever thread the service call arrives on,
            // with no Handler hop, unlike the key callback.
            mListener.finishBackActivity();
        }
    }
    //unregister mode switch 接口
    public void unregisterSwitchModeListener(String pkgName) {
        if (mService != null) {
            try {
                mService.unregisterModeSwitchCallback(pkgName);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void switchMode(int mode) {
        if (mService != null) {
            try {
                // The mode value goes to the service as given, with no range check here.
                mService.switchMode(mode);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    //result: true : register OK ; false : register failed
    public boolean registerKeyInfo(BackKeyListener l, Looper looper, String pkgName) {
        // Returns false only when the binder call throws; with a null service it returns true
        // although nothing was registered.
        if (mService != null) {
            try {
                // A new callback is made unless the last one has this listener and looper; the
                // same callback is then registered again.
                if (mCallback == null || mCallback.mListener != l
                        || mCallback.mHandler.getLooper() != looper) {
                    mCallback = new callback(l, looper);
                }

                // mCallback and mName are updated before the binder call, so they hold the new
                // values even if that call fails.
                mName = pkgName;

                mService.registerKeyInfo(mCallback, mName);
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public void removeKeyInfo() {
        if (mService != null) {
            try {
                // Sends the callback and name stored by the last registerKeyInfo; both are null if
                // it was never called, and neither is cleared here, so a later registration with
                // the same listener and looper reuses the same callback.
                mService.removeKeyInfo(mCallback, mName);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCurrentAudioFocus(int audioFocus) {
        if (mService != null) {
            try {
                mService.setCurrentAudioFocus(audioFocus);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set ENB(REVERSE) Mode
     * @param reverse TRUE: ENB / FALSE: !ENB
     * @return void
     */
    public void setReverseState(boolean reverse) {
        if (mService != null) {
            try {
                mService.setReverseState(reverse);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setLockScreenState(boolean show) {
        if (mService != null) {
            try {
                mService.setLockScreenState(show);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setScreenSaverState(boolean show) {
        if (mService != null) {
            try {
                mService.setScreenSaverState(show);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopVr() {
        if (mService != null) {
            try {
                mService.stopVr();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set State of VR
     * @param vr true:start ; false:stop
     * @return void
     */
    public void setVrState(boolean vr) {
        if (mService != null) {
            try {
                mService.setVrState(vr);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Update Disclaimer state
     * return: void
     */
    public void updateDisclaimerState(int index) {
        if (mService != null) {
            try {
                // The index is forwarded unchecked; any validation is left to the service.
                mService.updateDisclaimerState(index);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * update RVC/AVM state only
     * return: void
     */
    public void updateRvcAvmState(int state) {
        if (mService != null) {
            try {
                mService.updateRvcAvmState(state);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void ebcallFinish() {
        if (mService != null) {
            try {
                mService.ebcallFinish();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void ebcallHangup() {
        if (mService != null) {
            try {
                mService.ebcallHangup();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void enterBtPhonebookAndHistory() {
        if (mService != null) {
            try {
                mService.enterBtPhonebookAndHistory();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void exitBtPhonebookAndHistory() {
        if (mService != null) {
            try {
                mService.exitBtPhonebookAndHistory();

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * As with the other setters, a missing service or a RemoteException drops the request silently
     * and the caller gets no result.
     */
    public void setHavcShow(boolean show) {
        if (mService != null) {
            try {
                mService.setHavcShow(show);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
