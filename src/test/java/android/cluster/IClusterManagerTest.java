package android.cluster;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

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
    public void commandSentReachesRegisteredListener() throws Exception {
        ClusterService service = new ClusterService();
        IClusterManager cluster = IClusterManager.Stub.asInterface(service);
        List<String> got = new ArrayList<>();
        cluster.registerReceiveCommand(new IClusterStateListener.Stub() {
            public void onReceiveCommand(Bundle b) { got.add(b.getString("page")); }
        });
        Bundle cmd = new Bundle();
        cmd.putString("page", "navi");
        cluster.sendCommand(3, cmd);
        assertEquals(List.of("navi"), got);
        assertEquals(List.of(3), service.getSentArgs());
    }
}
