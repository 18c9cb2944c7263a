package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.cluster.ClusterService;
import android.diagnosis.DiagManager;
import android.diagnosis.DiagService;
import android.diagnosis.function.AudioImageConfig.ImageConfig;
import android.diagnosis.function.DiagVehicleConfig;
import android.diagnosis.function.VehicleConfig.*;
import android.cluster.IClusterManager;
import android.cluster.IClusterStateListener;
import android.os.Bundle;
import android.os.Looper;
import android.ota.OtaManager;
import android.ota.OtaService;
import android.vehicle.BackKeyListener;
import android.vehicle.BackKeyService;
import android.vehicle.KeyBackManager;
import android.vehicle.Packet;
import android.vehicle.VehicleManager;
import android.vehicle.VehicleServiceStandIn;
import android.vehicle.listeners.VehicleListenerBase;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;

import app.aidl.listener.RecordingVehicleListener;
import app.aidl.mcu.McuVehicle;
import app.aidl.mcu.McuVehicleService;
import app.reflect.access.AccessOverride;
import app.reflect.token.TypeToken;

import com.telvivik.midware.constant.CanboxConstantsDef;
import com.telvivik.midwareproxy.binder.service.CanboxServiceStandIn;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
import com.telvivik.midwareproxy.canbox.CanboxManager;
import com.telvivik.midwareproxy.canbox.Parser.OpenAndCloseParser;

import gaei.thundersoft.backup.SettingBackup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Drives each bundled library once against its stand-in, with values from the command line
 * (name=value arguments, see README), and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryExample {

    /**
     * Runs the test in this JVM, so the properties set here are visible to it. Failure traces go
     * to stderr, and the exit code is 0 only if the test passed.
     */
    public static void main(String[] args) {
        // Joining and re-splitting on whitespace accepts arguments either as separate words or as
        // one quoted string. For example, "vehicle.speed=60 key.pkg=a.b" sets
        // example.vehicle.speed=60 and example.key.pkg=a.b.
        for (String a : String.join(" ", args).trim().split("\\s+")) {
            int eq = a.indexOf('=');
            // Tokens with no '=' or starting with '=' are skipped. Only the first '=' splits, so a
            // value may itself contain '='.
            if (eq > 0) {
                System.setProperty("example." + a.substring(0, eq), a.substring(eq + 1));
            }
        }
        // JUnitCore honours the RunWith annotation, so Robolectric sets up the Android environment
        // before run executes.
        Result r = JUnitCore.runClasses(LibraryExample.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Throws IllegalArgumentException naming the missing key, so a forgotten argument fails with a
     * readable message rather than a later NullPointerException.
     */
    private static String arg(String name) {
        String v = System.getProperty("example." + name);
        if (v == null) {
            throw new IllegalArgumentException("missing argument " + name + "=...");
        }
        return v;
    }

    /**
     * Each comma-separated part is trimmed and read with Integer.decode, so hex works: "0x10, 7"
     * gives {16, 7}, and "010" is octal 8. An empty or non-numeric part throws
     * NumberFormatException.
     */
    private static int[] ints(String name) {
        return Arrays.stream(arg(name).split(",")).mapToInt(s -> Integer.decode(s.trim())).toArray();
    }

    /**
     * Runs everything queued on the main looper, which is where callbacks for listeners registered
     * with Looper.getMainLooper() are delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VehicleServiceStandIn vehicleService = new VehicleServiceStandIn();
        VehicleManager vehicle = new VehicleManager(app, vehicleService);
        vehicle(vehicle, vehicleService);
        keyBack(app);
        diag(app, vehicle);
        ota(app);
        cluster();
        canbox();
        mcu();
        reflect();
    }

    /** Cached state, command to the MCU, pushed notification, sync VR/cruise, setting, backup, cluster info. */
    private void vehicle(VehicleManager vm, VehicleServiceStandIn service) throws Exception {
        System.out.println("speed before any packet: " + vm.getCarSpeed());
        vm.requestVehicleDefinedUpdates("example", 0, new VehicleListenerBase() {
            public void onSpeed(SpeedInfo p) { System.out.println("pushed speed to listener: " + p.getSpeed()); }
        }, Looper.getMainLooper());
        // The speed is split low byte first into two bytes. For example, 300 becomes {0x2c, 0x01},
        // and bits above 16 are lost.
        int raw = Integer.parseInt(arg("vehicle.speed"));
        service.setPacket(PacketMgr.createNotifyPacket(new byte[] {(byte) raw, (byte) (raw >> 8)}, 5));
        // Draining the looper lets the registered onSpeed listener print before the cached speed
        // is read back.
        idle();
        System.out.println("cached speed: " + vm.getCarSpeed());
        int[] gps = ints("vehicle.gps");
        // vehicle.gps needs at least two values, and only the first two are passed.
        System.out.println("setGpsInfo" + Arrays.toString(gps) + " accepted: " + vm.setGpsInfo(gps[0], gps[1]));
        for (Packet p : service.getSentPackets()) {
            System.out.println("sent to MCU: " + p.getClass().getSimpleName() + " " + Arrays.toString(p.encode()));
        }
        String[] sync = arg("vehicle.sync").split(",");
        service.setSyncStatus(sync[0], sync[1]);
        CruiseVrControl cruise = new CruiseVrControl();
        cruise.setCruiseOn(true);
        System.out.println("cruise sync status: " + vm.checkCruiseControlStatusSync(cruise, false) + ", VR sync status: " + vm.checkAndSendVrControl(cruise));
        // parseBoolean yields true only for "true", ignoring case, so any other text turns
        // auto-lock off.
        vm.setAutoLockSet(Boolean.parseBoolean(arg("vehicle.autolock")));
        System.out.println("auto-lock setting at the service: " + service.getSetting("setAutoLockSet"));
        // The type is written through the manager and read back through getVehicleTypeBackup,
        // showing the round trip through the backup store.
        vm.writeBackUpInt(SettingBackup.BackupIndex.VEHICLE_TYPE, Integer.parseInt(arg("vehicle.type")));
        System.out.println("vehicle type backup: " + vm.getVehicleTypeBackup());
        int[] navi = ints("vehicle.navi");
        VehicleManager.m_SendPettyTrumpchiInfoFunc.sendNaviInfo(navi[0], navi[1]);
        for (int[] info : service.getPettyTrumpchiInfo()) {
            System.out.println("cluster info sent: " + String.format("0x%x", info[0]) + " " + info[1] + " " + info[2]);
        }
    }

    /** Key press to the listener, mode switch, state query. */
    private void keyBack(Application app) throws Exception {
        BackKeyService service = new BackKeyService();
        KeyBackManager keys = new KeyBackManager(app, service);
        String pkg = arg("key.pkg");
        // The listener is registered under key.pkg, so pressKey finds it only for that same
        // package name; any other name makes pressKey return false.
        keys.registerKeyInfo(new BackKeyListener() {
            public void onKeyUp(int keyCode) { System.out.println("key up: " + keyCode); }
            public void onKeyDown(int keyCode) { System.out.println("key down: " + keyCode); }
        }, Looper.getMainLooper(), pkg);
        keys.registerSwitchModeListener(() -> System.out.println("mode switch: finish " + pkg), pkg);
        // BackKeyService calls onKeyDown and then onKeyUp with the same code. The idle that
        // follows runs anything posted to the main looper for the listener.
        System.out.println("key delivered: " + service.pressKey(pkg, Integer.parseInt(arg("key.code"))));
        idle();
        // BackKeyService ignores a switch to the mode it already has, which starts as
        // KeyBackManager.VEHICLE_NORM. Any other mode makes it call finishBackActivity on every
        // registered mode-switch callback.
        keys.switchMode(Integer.parseInt(arg("key.mode")));
        System.out.println("mode now: " + service.getMode());
        keys.setLockScreenState(Boolean.parseBoolean(arg("key.lock")));
        System.out.println("lock screen state: " + keys.getLockScreenState());
    }

    /** Config package to the callback (backed up), download, DTC clear, production info, sync, camera, MyCar, backup write. */
    private void diag(Application app, VehicleManager vm) throws Exception {
        // The constructor initialises the package and codec managers and points their static
        // vehicle and diagnosis managers at vm and a fresh DiagManager. It must therefore come
        // before any receive.
        DiagService service = new DiagService(app, vm);
        DiagManager dm = new DiagManager(app, service);
        // Only the seat callback prints anything; the other callbacks just return true.
        dm.requestVehicleConfigUpdates("example", 0, new DiagVehicleConfig() {
            public boolean onSeat_Config(SeatConfig c) {
                System.out.println("seat config: " + c.vMainSeatConf() + " " + c.vAssisSeatConf() + " " + c.vLRSeatConf() + " " + c.vRRSeatConf());
                return true;
            }
            public boolean onEnable_Config(EnableConfig c) { return true; }
            public boolean onLightingControl_Config(LightingControlConfig c) { return true; }
            public boolean onHMIControl_Config(HMIConfig c) { return true; }
            public boolean onAirConditioning_Config(AirConditioningConfig c) { return true; }
            public boolean onOthersControl_Config(OthersConfig c) { return true; }
            public boolean onBodyAccessory_Config(BodyAccessoryConfig c) { return true; }
            public boolean onDrivingAsist_Config(DrivingAsistConfig c) { return true; }
            public boolean onVrControl_Config(VrConfig c) { return true; }
        }, Looper.getMainLooper());
        // Each value is cut to its low byte: 300 becomes 44, and -1 becomes 0xff.
        int[] seat = ints("diag.seat");
        byte[] seatBytes = new byte[seat.length];
        for (int i = 0; i < seat.length; i++) {
            seatBytes[i] = (byte) seat[i];
        }
        // DiagDataPackageMgr.createInfoPackage decodes the bytes as package 0x65. If decoding
        // fails, receive returns false (ignored here) and no listener hears anything; otherwise
        // the package is kept and broadcast.
        service.receive(seatBytes, 0x65);
        idle();
        // The backup results are the values the service received through resWBackupResult, printed
        // as a copy.
        System.out.println("main seat backup: " + SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.MAIN_SEAT) + ", backup results: " + service.getBackupResults());
        // diag.image needs three values, applied as brightness, contrast and gamma in that order.
        int[] img = ints("diag.image");
        ImageConfig image = new ImageConfig();
        image.vBrightnessSet(img[0]);
        image.vContrastSet(img[1]);
        image.vGamaSet(img[2]);
        dm.setImagePara(image);
        // onPacketDownload files encoded bytes under the ForTransact id on the package's class.
        // The lookup therefore prints null unless something was sent under 0xcb.
        System.out.println("image download sent: " + Arrays.toString(service.getSentToMcu(0xcb)));
        // getBytes uses the platform default charset. The production and sync strings below are
        // converted the same way.
        service.receive(arg("diag.dtc").getBytes(), 0x12d);
        System.out.println("DTCs held: " + service.hasPackage(0x12d));
        dm.clearDTCInfo();
        // clear_DTC_Information drops the entries held under
        // DiagDataPackageList.PACKAGE_GET_DTC_PARA. Comparing this line with the one above shows
        // whether id 0x12d was cleared.
        System.out.println("DTCs held after clear: " + service.hasPackage(0x12d));
        service.receive(arg("diag.production").getBytes(), 0x12f);
        System.out.println("production info: " + new String(dm.get_Production_Infomation()));
        service.setSyncData(arg("diag.sync").getBytes());
        // forceSyncService hands back the byte array given to setSyncData.
        System.out.println("sync data: " + new String(dm.forceSyncService()));
        dm.setCamaraStatus(Integer.parseInt(arg("diag.camera")));
        dm.ResMyCarTest(Integer.parseInt(arg("diag.mycar")));
        System.out.println("camera status: " + service.getCameraStatus() + ", MyCar test answer: " + service.getMyCarTest());
        // diag.backup is "INDEX,value", where INDEX is a SettingBackup.BackupIndex constant name;
        // valueOf throws for an unknown name.
        String[] backup = arg("diag.backup").split(",");
        SettingBackup.BackupIndex index = SettingBackup.BackupIndex.valueOf(backup[0]);
        // The write's own result is printed first, then the same index is read directly from
        // SettingBackup.
        System.out.println("backup write " + index + "=" + backup[1] + " verified: " + dm.write_to_Backup_r_callback(vm, index, Integer.parseInt(backup[1]))
                + ", read back: " + SettingBackup.getInstance().readInt(index));
    }

    /** Prepare, MCU upgrade, progress to the listener. */
    private void ota(Application app) throws Exception {
        OtaService service = new OtaService();
        OtaManager ota = new OtaManager(app, service);
        ota.registerListener(new OtaManager.OnOtaListener() {
            public void onUpgradeMsg(int type, int value) { System.out.println("OTA progress: type " + type + " = " + value); }
            public void onUpgradeState(int state) { System.out.println("OTA upgrade state: " + state); }
        });
        // OtaService keeps the type even when no dispatcher is registered; getPreparedType reads
        // it back.
        ota.sendCheckRequest(arg("ota.type"));
        System.out.println("OTA prepared: " + service.getPreparedType());
        // OtaService marks an upgrade as running only if a type was prepared, and it drops
        // progress while none runs. The progress below is therefore forwarded only after this
        // start.
        ota.sendUpgradeReq(true);
        // ota.progress needs two values: the progress type, then its value.
        int[] p = ints("ota.progress");
        service.reportProgress(p[0], p[1]);
        idle();
    }

    /** A command sent to the cluster and received by the registered listener. */
    private void cluster() throws Exception {
        ClusterService service = new ClusterService();
        // asInterface returns the local stub itself, so the calls go straight into ClusterService
        // without a binder transaction.
        IClusterManager cluster = IClusterManager.Stub.asInterface(service);
        // sendCommand hands the same Bundle to each registered listener, so the listener prints
        // the "text" value set below.
        cluster.registerReceiveCommand(new IClusterStateListener.Stub() {
            public void onReceiveCommand(Bundle b) { System.out.println("cluster received: " + b.getString("text")); }
        });
        Bundle cmd = new Bundle();
        cmd.putString("text", arg("cluster.text"));
        cluster.sendCommand(Integer.parseInt(arg("cluster.cmd")), cmd);
        // getSentArgs returns a copy of every command number sent so far.
        System.out.println("cluster commands sent: " + service.getSentArgs());
    }

    /** Ids and modes read through the MCU proxy, an event pushed to the listener. */
    private void mcu() throws Exception {
        McuVehicleService service = new McuVehicleService();
        service.setSupportedIds(ints("mcu.ids"));
        service.setSupportedModes(ints("mcu.modes"));
        McuVehicle mcu = McuVehicle.Stub.asInterface(service);
        System.out.println("MCU ids: " + Arrays.toString(mcu.getSupportedIds()) + ", modes: " + Arrays.toString(mcu.getSupportedModes()));
        RecordingVehicleListener listener = new RecordingVehicleListener();
        mcu.setListener(listener);
        // The first value is the event id and the rest are its payload. For example, "7,1,2"
        // pushes id 7 with {1, 2}, and a single value gives an empty payload.
        int[] e = ints("mcu.event");
        service.pushEvent(e[0], Arrays.copyOfRange(e, 1, e.length));
        // The recording listener keeps the events it received in its events field.
        System.out.println("MCU listener got: " + listener.events);
    }

    /** AC and radar pushed to the listener, DVR status and version, media report, settings to a parser and back. */
    private void canbox() throws Exception {
        CanboxServiceStandIn service = new CanboxServiceStandIn();
        ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, service);
        CanboxManager cm = CanboxManager.getCanboxManager();
        cm.registerCanboxCallBackListenrs(new CanboxConstantsDef.CanboxCallBackListenr() {
            public void retRadarInfo(int radarStatus, int[] radarInfo) { System.out.println("radar to listener: " + radarStatus + " " + Arrays.toString(radarInfo)); }
            public void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) { System.out.println("AC to listener: " + acStatus + " " + Arrays.toString(acInfo) + " max view " + isShowAcMaxView); }
            public void refreshSettingsInfo(CanboxConstantsDef.CANBOX_PARSER_TYPE parserType) { System.out.println("settings refreshed: " + parserType); }
        });
        // This uses the same layout as mcu.event: the status comes first and the rest is the info
        // array. AC is set with the max view off.
        int[] ac = ints("canbox.ac");
        service.setAcInfo(ac[0], Arrays.copyOfRange(ac, 1, ac.length), false);
        int[] radar = ints("canbox.radar");
        service.setRadarInfo(radar[0], Arrays.copyOfRange(radar, 1, radar.length));
        // The request results print now, and anything queued on the main looper for the listener
        // prints after the idle below.
        System.out.println("AC requested: " + cm.reqAcInfo() + ", radar requested: " + cm.reqRadarInfo());
        idle();
        String[] dvr = arg("canbox.dvr").split(",");
        service.setDVRStatus(dvr[0], Integer.parseInt(dvr[1]));
        service.setCanboxVersion(arg("canbox.version"));
        // The first part of canbox.dvr names the getter: part X calls getDVRXStatus. getMethod
        // throws NoSuchMethodException if no public no-argument method has that name.
        System.out.println("DVR " + dvr[0] + " status: " + CanboxManager.class.getMethod("getDVR" + dvr[0] + "Status").invoke(cm)
                + ", canbox version: " + cm.getCanboxVersion());
        int[] media = ints("canbox.media");
        // canbox.media needs at least six values, passed in order.
        cm.reportMediaPlayingInfo(media[0], media[1], media[2], media[3], media[4], media[5]);
        System.out.println("media report at the service: " + Arrays.toString(service.getMediaPlayingInfo()));
        service.setSettingsData(CanboxConstantsDef.CANBOX_PARSER_TYPE.mOpenAndCloseParser, ints("canbox.openclose"));
        System.out.println("settings requested: " + cm.reqSettingsInfo(CanboxConstantsDef.CANBOX_PARSER_TYPE.mOpenAndCloseParser.ordinal()));
        idle();
        // The parser singleton is read after idle has run the queued settings refresh.
        OpenAndCloseParser parser = OpenAndCloseParser.getInstance();
        System.out.println("auto-locking on: " + parser.isAutoLockingOn());
        parser.setAutoLocking(Integer.parseInt(arg("canbox.autolock")));
        System.out.println("auto-locking command at the service: " + Arrays.toString(service.getSettingsCan(111, 3)));
    }

    /** A generic type captured by a TypeToken against one of a named class; a private field made accessible. */
    private void reflect() throws Exception {
        // The empty anonymous subclass records List<String> in its generic superclass, where a
        // type token can read it. The named token is built from a plain Class.
        TypeToken<List<String>> generic = new TypeToken<List<String>>() {};
        TypeToken<?> named = TypeToken.of(Class.forName(arg("reflect.class")));
        System.out.println("generic token: " + generic.getType() + " raw " + generic.getRawType().getName()
                + "; named token: " + named.getType().getTypeName() + " raw " + named.getRawType().getName() + "; equal: " + generic.equals(named));
        String name = arg("reflect.field");
        // reflect.field is split at the last dot: "a.b.C.x" loads class a.b.C and field x. With no
        // dot, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
        int dot = name.lastIndexOf('.');
        Field field = Class.forName(name.substring(0, dot)).getDeclaredField(name.substring(dot + 1));
        AccessOverride.getInstance().makeAccessible(field);
        // get(null) reads only a static field; for an instance field it throws
        // NullPointerException.
        System.out.println("private static field " + name + " = " + field.get(null));
    }
}
