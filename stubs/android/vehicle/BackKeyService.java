// Stands in for the head unit's back-key service (the IBackKey binder handed to KeyBackManager).
// Keeps the states set through it, the key and mode-switch callbacks by package; delivers a key
// press to the package's callback and, when the mode switches, asks every registered package to
// finish its back screen.
package android.vehicle;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BackKeyService extends IBackKey.Stub {
    private final Map<String, IBackKeyCallback> keyCallbacks = new LinkedHashMap<>();
    private final Map<String, IOnModeSwitchListener> modeCallbacks = new LinkedHashMap<>();
    private final Map<String, Object> states = new HashMap<>();
    private int mode = KeyBackManager.VEHICLE_NORM;
    private boolean disclaimerShowing;

    public synchronized boolean getDisclaimerState() {
        return disclaimerShowing;
    }

    public synchronized boolean getLockScreenState() {
        return Boolean.TRUE.equals(states.get("lockScreen"));
    }

    public synchronized boolean isDisclaimerShowing() {
        return disclaimerShowing;
    }

    public synchronized void registerModeSwitchCallback(IOnModeSwitchListener cb, String pkgName) {
        modeCallbacks.put(pkgName, cb);
    }

    public synchronized void unregisterModeSwitchCallback(String pkgName) {
        modeCallbacks.remove(pkgName);
    }

    public synchronized void switchMode(int newMode) throws RemoteException {
        if (newMode == mode) {
            return;
        }
        mode = newMode;
        for (IOnModeSwitchListener cb : modeCallbacks.values()) {
            cb.finishBackActivity();
        }
    }

    public synchronized void registerKeyInfo(IBackKeyCallback cb, String pkgName) {
        if (cb != null) {
            keyCallbacks.put(pkgName, cb);
        }
    }

    public synchronized void removeKeyInfo(IBackKeyCallback cb, String pkgName) {
        if (pkgName != null) {
            keyCallbacks.remove(pkgName);
        } else {
            keyCallbacks.values().remove(cb);
        }
    }

    public synchronized void setCurrentAudioFocus(int focus) { states.put("audioFocus", focus); }
    public synchronized void setReverseState(boolean reverse) { states.put("reverse", reverse); }
    public synchronized void setLockScreenState(boolean show) { states.put("lockScreen", show); }
    public synchronized void setScreenSaverState(boolean show) { states.put("screenSaver", show); }
    public synchronized void stopVr() { states.put("vr", false); }
    public synchronized void setVrState(boolean vr) { states.put("vr", vr); }
    public synchronized void updateDisclaimerState(int index) { states.put("disclaimer", index); }
    public synchronized void updateRvcAvmState(int state) { states.put("rvcAvm", state); }
    public synchronized void ebcallFinish() { states.put("ebcall", "finish"); }
    public synchronized void ebcallHangup() { states.put("ebcall", "hangup"); }
    public synchronized void enterBtPhonebookAndHistory() { states.put("btPhonebook", true); }
    public synchronized void exitBtPhonebookAndHistory() { states.put("btPhonebook", false); }
    public synchronized void setHavcShow(boolean show) { states.put("havcShow", show); }

    /** The disclaimer screen shows or hides (the unit's UI). */
    public synchronized void setDisclaimerShowing(boolean showing) {
        disclaimerShowing = showing;
    }

    /** The back key is pressed and released while pkgName is in front; false if it has no callback. */
    public synchronized boolean pressKey(String pkgName, int keyCode) throws RemoteException {
        IBackKeyCallback cb = keyCallbacks.get(pkgName);
        if (cb == null) {
            return false;
        }
        cb.onKeyDown(keyCode);
        cb.onKeyUp(keyCode);
        return true;
    }

    public synchronized int getMode() {
        return mode;
    }

    /** Last value set through the named command (audioFocus, reverse, vr, ebcall, ...), or null. */
    public synchronized Object getState(String name) {
        return states.get(name);
    }
}
