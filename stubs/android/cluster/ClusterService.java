// Stands in for the instrument-cluster service (the IClusterManager binder a caller obtains).
// Keeps the registered listeners and the commands sent, and delivers each command to the listeners.
package android.cluster;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class ClusterService extends IClusterManager.Stub {
    private final RemoteCallbackList<IClusterStateListener> listeners = new RemoteCallbackList<>();
    private final List<Integer> sentArgs = new ArrayList<>();

    public void registerReceiveCommand(IClusterStateListener listener) {
        if (listener != null) {
            listeners.register(listener);
        }
    }

    /** Records the command and hands its Bundle to every registered listener. */
    public synchronized void sendCommand(int args, Bundle command) throws RemoteException {
        sentArgs.add(args);
        int n = listeners.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                listeners.getBroadcastItem(i).onReceiveCommand(command);
            }
        } finally {
            listeners.finishBroadcast();
        }
    }

    public synchronized List<Integer> getSentArgs() {
        return new ArrayList<>(sentArgs);
    }
}
