/*
 * Checks that a cluster command crosses a real Binder transaction. Calls made on the interface
 * that asInterface returns are packed into a Parcel, and the anonymous Binder hands them to
 * ClusterService.onTransact. The service then passes the Bundle on to the listener registered the
 * same way, and the test reads back both what the listener saw and the integer argument the
 * service recorded.
 */
package android.cluster;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IClusterManagerTest {

    @Test
    public void commandSentThroughProxyReachesRegisteredListener() throws Exception {
        ClusterService service = new ClusterService();
        // A binder that is not the stand-in itself, so calls go through the Proxy and a Parcel.
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.onTransact(code, data, reply, flags);
            }
        };
        IClusterManager cluster = IClusterManager.Stub.asInterface(remote);
        List<String> got = new ArrayList<>();
        // The listener is itself a Stub, so it travels as a binder inside the registration parcel
        // and is called back through it.
        cluster.registerReceiveCommand(new IClusterStateListener.Stub() {
            public void onReceiveCommand(Bundle command) { got.add(command.getString("page")); }
        });
        Bundle cmd = new Bundle();
        cmd.putString("page", "navi");
        cluster.sendCommand(3, cmd);
        assertEquals(List.of("navi"), got);
        assertEquals(List.of(3), service.getSentArgs());
    }
}
