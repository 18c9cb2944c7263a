package com.telvivik.midwareproxy.serviceConnection;

import android.os.IBinder;

import com.telvivik.midwareproxy.utils.OklLog;

/**
 * Base of the middleware managers: finds their binder service by name in the ServiceManager.
 */
public abstract class ServiceConnection {
    /**
     * Tag shared by every log line from this base class.
     */
    private static final String TAG = "ServiceConnection";

    /**
     * Fetches the service and keeps its interface; true when it was found.
     */
    public abstract boolean getServiceConnection();

    /**
     * Name handed to ServiceManager.getService; it has to match the name the service registered
     * under.
     */
    public abstract String getServiceName();

    /**
     * ServiceManager is hidden API, so it is reached through reflection. Null when the service is
     * not registered.
     */
    protected IBinder connectService() {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            // The static method is invoked with a null receiver; the result is cast without a
            // check.
            return (IBinder) serviceManager.getMethod("getService", String.class).invoke(null, getServiceName());
        } catch (Exception e) {
            OklLog.e(TAG, "connectService() failed for " + getServiceName() + ": " + e);
            return null;
        }
    }
}
