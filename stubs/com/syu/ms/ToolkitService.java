package com.syu.ms;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the protocol box's toolkit service (action com.syu.ms.toolkit, package com.syu.ms),
 * speaking the app.ipc wire format: IRemoteToolkit code 1 hands out a module by number; on an
 * IRemoteModule, code 3 (callback, code, update) registers a callback for a code and, with update
 * 1, sends the code's current value at once; code 4 (callback, code) unregisters it. Each module
 * keeps the last value per code (module 7, code 1000 = box ID) and sends every new value to the
 * callbacks of its code. Values come only from setValue (a test or the run).
 */
public class ToolkitService extends Binder {
    private static final String TOOLKIT = "com.syu.ipc.IRemoteToolkit";
    private static final String MODULE = "com.syu.ipc.IRemoteModule";
    private static final String CALLBACK = "com.syu.ipc.IModuleCallback";

    private final Map<Integer, Module> modules = new HashMap<>();

    private synchronized Module module(int number) {
        return modules.computeIfAbsent(number, k -> new Module());
    }

    /** The box reports a value for a code of a module; it is kept and sent to that code's callbacks. */
    public void setValue(int module, int code, int... ints) throws RemoteException {
        module(module).set(code, ints);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface(TOOLKIT);
            Module m = module(data.readInt());
            reply.writeNoException();
            reply.writeStrongBinder(m);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static class Module extends Binder {
        private final Map<Integer, int[]> values = new HashMap<>();
        private final Map<Integer, List<IBinder>> callbacks = new HashMap<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 3 || code == 4) {
                data.enforceInterface(MODULE);
                IBinder callback = data.readStrongBinder();
                int key = data.readInt();
                int[] now = null;
                synchronized (this) {
                    List<IBinder> list = callbacks.computeIfAbsent(key, k -> new ArrayList<>());
                    list.remove(callback);
                    if (code == 3) {
                        list.add(callback);
                        if (data.readInt() == 1) {
                            now = values.get(key);
                        }
                    }
                }
                reply.writeNoException();
                if (now != null && callback != null) {
                    send(callback, key, now);
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        void set(int key, int[] ints) throws RemoteException {
            List<IBinder> targets;
            synchronized (this) {
                values.put(key, ints.clone());
                targets = new ArrayList<>(callbacks.getOrDefault(key, new ArrayList<>()));
            }
            for (IBinder cb : targets) {
                send(cb, key, ints);
            }
        }

        private static void send(IBinder callback, int key, int[] ints) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(CALLBACK);
                data.writeInt(key);
                data.writeIntArray(ints);
                data.writeFloatArray(null);
                data.writeStringArray(null);
                callback.transact(1, data, null, FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        }
    }
}
