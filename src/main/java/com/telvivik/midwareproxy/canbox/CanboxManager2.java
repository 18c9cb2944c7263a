package com.telvivik.midwareproxy.canbox;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.telvivik.midwareproxy.serviceConnection.ServiceConnection;
import com.telvivik.midwareproxy.utils.OklLog;

/*
 * Canbox管理者类（第二套接口）：注册 ICanboxCallBackInterface2 回调，按类型读取 Canbus 信息.
 * Uses no Handler: callers may run on a thread without a Looper, and callbacks arrive on binder
 * threads in the caller's Stub.
 */
public class CanboxManager2 extends ServiceConnection {
    private static final String TAG = "CanboxManager2";
    private static CanboxManager2 mCanboxManager;
    /**
     * Null means not connected; each call retries the connection once.
     */
    private ICanboxInterface mCanboxService;

    private CanboxManager2() {
        // Connects eagerly. If the service is not up yet, the field stays null and the first call
        // retries.
        getServiceConnection();
    }

    public static CanboxManager2 getCanboxManager() {
        if (mCanboxManager == null) {
            mCanboxManager = new CanboxManager2();
        }
        return mCanboxManager;
    }

    @Override
    public boolean getServiceConnection() {
        IBinder binder = connectService();
        // asInterface returns null for a null binder, which is how a missing service reaches the
        // null field.
        mCanboxService = ICanboxInterface.Stub.asInterface(binder);
        return mCanboxService != null;
    }

    @Override
    public String getServiceName() {
        return "okl.canbox";
    }

    /**
     * Throws RemoteException when the service is absent, so the caller knows nothing was registered.
     */
    public void registerCanboxCallBackListenrs(ICanboxCallBackInterface2 callback) throws RemoteException {
        // Reconnects only while the field is null. A failed attempt leaves it null, so the next
        // call tries again.
        if (mCanboxService == null && !getServiceConnection()) {
            throw new RemoteException("canbox service " + getServiceName() + " not found");
        }
        mCanboxService.registerCanboxCallBackListenrs(callback);
    }

    /*
     * infoType 为 CanboxConstantsDef.CANBUS_INFO_*；无数据或未连接时返回 null.
     */
    public Bundle RetCanbusInfos(int infoType) {
        // Same retry rule as registration, but a missing service gives null instead of an
        // exception.
        if (mCanboxService == null && !getServiceConnection()) {
            return null;
        }
        try {
            return mCanboxService.RetCanbusInfos(infoType);
        } catch (RemoteException e) {
            OklLog.e(TAG, "RetCanbusInfos(" + infoType + ") failed: " + e);
            return null;
        }
    }
}
