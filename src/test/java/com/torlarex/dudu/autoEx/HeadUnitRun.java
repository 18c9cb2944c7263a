/*
 * Works as a command-line program that runs itself as a Robolectric test. main passes its two
 * arguments through system properties, because JUnitCore creates the application and the test
 * instance itself. HeadUnit.onCreate reads the model and fills one of the static service fields,
 * and run reads the input file and passes each line to that same field. The static fields are only
 * set for the model's own service, so the input file may only use signals meant for that service.
 */
package com.torlarex.dudu.autoEx;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.vehicle.VehicleManager;
import android.vehicle.VehicleServiceStandIn;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.widget.TextView;

import com.roadrover.carinfo.CarService;
import com.shinco.shincomcu.VehicleService;
import com.syu.ms.ToolkitService;
import com.telvivik.midwareproxy.binder.service.CanboxServiceStandIn;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.torlarex.dudu.autoEx.manage.canbus.ShadowImplicitBindContextImpl;
import com.torlarex.dudu.autoEx.service.DuduBridgeService;
import com.torlarex.dudu.autoEx.ui.MainActivity;
import com.torlarex.dudu.commonBridge.warp.IDuduBridge;
import com.torlarex.dudu.commonBridge.warp.IDuduBridgeCallback;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The start: plays a head unit of the given model under Robolectric, lets it create the real
 * AutoExApp, opens the main screen, binds the bridge service as the launcher does, feeds the car
 * signals of the input file to the head unit's stand-in service while the timer runs, and prints
 * the screen and every message the launcher receives. Arguments: model, input file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HeadUnitRun.HeadUnit.class, shadows = ShadowImplicitBindContextImpl.class)
public class HeadUnitRun {
    /**
     * Static so the Application that Robolectric creates and the test instance, which are separate
     * objects, reach the same service.
     */
    static VehicleServiceStandIn gs4;
    static CanboxServiceStandIn canbox;
    static CarService carInfo;
    static VehicleService zotye;
    static ToolkitService toolkit;

    public static void main(String[] args) {
        // The runner builds the classes itself and cannot pass them arguments, so the values
        // travel as system properties.
        System.setProperty("run.model", args[0]);
        System.setProperty("run.input", args[1]);
        Result result = JUnitCore.runClasses(HeadUnitRun.class);
        // The exit code is 0 only if the run test passed, and failure traces go to standard error.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The head unit: its model, its service and the launcher as default home, before the app starts. */
    public static class HeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            // If the program was not started through main, this property is null and the switch on
            // it throws NullPointerException.
            String model = System.getProperty("run.model");
            ShadowBuild.setModel(model);
            // A model with no matching case gets no service, but the app still starts and the
            // launcher is still set as home.
            switch (model) {
                case "SABRESD-MX6DQ":
                case "AVNTG2A10":
                case "AVNTG2A39":
                    gs4 = new VehicleServiceStandIn();
                    // The manager wraps the service object directly, without a Binder, and is
                    // exposed as the "vehicle" system service for the app to look up.
                    shadowOf(this).setSystemService("vehicle", new VehicleManager(this, gs4));
                    break;
                case "Car Navigation System":
                    canbox = new CanboxServiceStandIn();
                    // Registered under the same name the canbox tests use.
                    ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, canbox);
                    break;
                case "AC822X":
                    carInfo = new CarService();
                    ComponentName carInfoName = new ComponentName("com.roadrover.carinfo", "com.roadrover.carinfo.CarService");
                    // An explicit-component intent, so a bindService call with this intent
                    // connects to carInfo.
                    bind(new Intent().setComponent(carInfoName), carInfoName, carInfo);
                    break;
                case "ZOTYE-M12":
                    zotye = new VehicleService();
                    // An action-only intent mapped to a component and binder, so the app's bind by
                    // this action connects to zotye.
                    bind(new Intent("com.shinco.shincomcu.VehicleService"),
                            new ComponentName("com.shinco.shincomcu", "com.shinco.shincomcu.VehicleService"), zotye);
                    break;
                case "ums512_1h10_Natv":
                    toolkit = new ToolkitService();
                    bind(new Intent("com.syu.ms.toolkit").setPackage("com.syu.ms"),
                            new ComponentName("com.syu.ms", "com.syu.ms.ToolkitService"), toolkit);
                    break;
            }
            ComponentName home = new ComponentName("com.torlarex.carlauncher", "com.torlarex.carlauncher.Launcher");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            // The filter carries MAIN, HOME and DEFAULT, so a home-activity query that uses the
            // default category matches the launcher.
            filter.addCategory(Intent.CATEGORY_HOME);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(getPackageManager()).addActivityIfNotPresent(home);
            shadowOf(getPackageManager()).addIntentFilterForActivity(home, filter);
            super.onCreate();
        }

        private void bind(Intent intent, ComponentName name, android.os.IBinder service) {
            // Makes a bindService call with an equal intent connect to the given component and
            // binder.
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, name, service);
        }
    }

    @Test
    public void run() throws Exception {
        // setupActivity takes the activity through create, start and resume, so the screen's views
        // exist before any signal arrives.
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        Intent intent = new Intent(screen, DuduBridgeService.class);
        DuduBridgeService bridge = Robolectric.buildService(DuduBridgeService.class, intent).create().get();
        // The binder from onBind goes through asInterface, the same way a client's bound binder
        // would.
        IDuduBridge launcher = IDuduBridge.Stub.asInterface(bridge.onBind(intent));
        launcher.registerCallback(new IDuduBridgeCallback.Stub() {
            @Override
            public void onMessage(int commandID, String json) {
                // Each message is printed as LAUNCHER followed by the command id and the JSON
                // text.
                System.out.println("LAUNCHER " + commandID + " " + json);
            }
        });

        for (String line : Files.readAllLines(Paths.get(System.getProperty("run.input")))) {
            // Split on runs of whitespace after trimming. A blank line yields one empty word and
            // is skipped together with comment lines.
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) continue;
            // Every command except action takes only numbers. Integer.decode accepts decimal, 0x
            // hex and leading-zero octal, so "0x1F" gives 31 and "010" gives 8.
            int[] numbers = words[0].equals("action") ? new int[0]
                    : Arrays.stream(words, 1, words.length).mapToInt(Integer::decode).toArray();
            switch (words[0]) {
                case "wait":
                    // Idles the main looper every 20 ms until the given milliseconds have passed,
                    // so posted work and app timers run during the wait. "wait 1000" gives about
                    // fifty rounds.
                    for (long end = System.currentTimeMillis() + numbers[0]; System.currentTimeMillis() < end; ) {
                        shadowOf(Looper.getMainLooper()).idle();
                        Thread.sleep(20);
                    }
                    break;
                case "tpms": {
                    byte[] raw = new byte[numbers.length];
                    // The cast keeps the low eight bits, so 255 and -1 both become byte 0xFF.
                    for (int i = 0; i < numbers.length; i++) raw[i] = (byte) numbers[i];
                    TpmsStatus packet = new TpmsStatus();
                    // The packet is decoded here and handed to the service, which serves it to the
                    // app.
                    packet.decode(raw);
                    gs4.setPacket(packet);
                    break;
                }
                case "canbox-tpms":
                    // Eight numbers: pressures first, then temperatures.
                    canbox.setTpms(numbers[0], numbers[1], numbers[2], numbers[3], numbers[4], numbers[5], numbers[6], numbers[7]);
                    break;
                case "carinfo": {
                    // The first two numbers are the reportDeviceParam arguments and the rest
                    // become the byte value, so "carinfo 1 2 3 4" reports 1 and 2 with bytes {3,
                    // 4}. The line needs at least two numbers.
                    byte[] value = new byte[numbers.length - 2];
                    for (int i = 2; i < numbers.length; i++) value[i - 2] = (byte) numbers[i];
                    carInfo.reportDeviceParam(numbers[0], numbers[1], value);
                    break;
                }
                case "pressures":
                    zotye.setTirePressures(numbers);
                    break;
                case "temperatures":
                    zotye.setTireTemperatures(numbers);
                    break;
                case "key":
                    zotye.sendKeyEvent(numbers[0], numbers[1]);
                    break;
                case "value":
                    // The first two numbers go in directly and the rest form an array, so "value 5
                    // 6" passes an empty array.
                    toolkit.setValue(numbers[0], numbers[1], Arrays.copyOfRange(numbers, 2, numbers.length));
                    break;
                case "action":
                    // The split limit of 3 keeps spaces inside the third field, for example JSON
                    // text. The id is parsed as decimal only.
                    launcher.sendAction(Integer.parseInt(words[1]), line.trim().split("\\s+", 3)[2]);
                    break;
                default:
                    // Any unknown command word stops the run and reports the offending line.
                    throw new IllegalArgumentException("unknown signal: " + line);
            }
        }
        // One last idle lets work posted by the final signals reach the screen before it is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SCREEN hint: " + ((TextView) screen.findViewById(R.id.hintText)).getText());
        System.out.println("SCREEN log:\n" + ((TextView) screen.findViewById(R.id.statusText)).getText());
    }
}
