package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.cluster.ClusterService;
import android.cluster.IClusterManager;
import android.cluster.IClusterStateListener;
import android.os.Bundle;
import android.os.Looper;
import android.ota.OtaManager;
import android.ota.OtaService;

import app.aidl.listener.RecordingVehicleListener;
import app.aidl.mcu.McuVehicle;
import app.aidl.mcu.McuVehicleService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Drives each bundled library once against its stand-in, with values from the command line
 * (name=value arguments, see README), and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryExample {

    public static void main(String[] args) {
        for (String a : String.join(" ", args).trim().split("\\s+")) {
            int eq = a.indexOf('=');
            if (eq > 0) {
                System.setProperty("example." + a.substring(0, eq), a.substring(eq + 1));
            }
        }
        Result r = JUnitCore.runClasses(LibraryExample.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private static String arg(String name) {
        String v = System.getProperty("example." + name);
        if (v == null) {
            throw new IllegalArgumentException("missing argument " + name + "=...");
        }
        return v;
    }

    private static int[] ints(String name) {
        return Arrays.stream(arg(name).split(",")).mapToInt(s -> Integer.decode(s.trim())).toArray();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ota(app);
        cluster();
        mcu();
    }

    /** L4: prepare, MCU upgrade, progress to the listener. */
    private void ota(Application app) throws Exception {
        OtaService service = new OtaService();
        OtaManager ota = new OtaManager(app, service);
        ota.registerListener(new OtaManager.OnOtaListener() {
            public void onUpgradeMsg(int type, int value) { System.out.println("L4 OTA progress: type " + type + " = " + value); }
            public void onUpgradeState(int state) { System.out.println("L4 OTA upgrade state: " + state); }
        });
        ota.sendCheckRequest(arg("ota.type"));
        System.out.println("L4 OTA prepared: " + service.getPreparedType());
        ota.sendUpgradeReq(true);
        int[] p = ints("ota.progress");
        service.reportProgress(p[0], p[1]);
        idle();
    }

    /** L5: a command sent to the cluster and received by the registered listener. */
    private void cluster() throws Exception {
        ClusterService service = new ClusterService();
        IClusterManager cluster = IClusterManager.Stub.asInterface(service);
        cluster.registerReceiveCommand(new IClusterStateListener.Stub() {
            public void onReceiveCommand(Bundle b) { System.out.println("L5 cluster received: " + b.getString("text")); }
        });
        Bundle cmd = new Bundle();
        cmd.putString("text", arg("cluster.text"));
        cluster.sendCommand(Integer.parseInt(arg("cluster.cmd")), cmd);
        System.out.println("L5 cluster commands sent: " + service.getSentArgs());
    }

    /** L7: ids and modes read through the MCU proxy, an event pushed to the listener. */
    private void mcu() throws Exception {
        McuVehicleService service = new McuVehicleService();
        service.setSupportedIds(ints("mcu.ids"));
        service.setSupportedModes(ints("mcu.modes"));
        McuVehicle mcu = McuVehicle.Stub.asInterface(service);
        System.out.println("L7 MCU ids: " + Arrays.toString(mcu.getSupportedIds()) + ", modes: " + Arrays.toString(mcu.getSupportedModes()));
        RecordingVehicleListener listener = new RecordingVehicleListener();
        mcu.setListener(listener);
        int[] e = ints("mcu.event");
        service.pushEvent(e[0], Arrays.copyOfRange(e, 1, e.length));
        System.out.println("L7 MCU listener got: " + listener.events);
    }
}
