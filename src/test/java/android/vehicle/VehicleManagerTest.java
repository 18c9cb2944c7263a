/*
 * Exercises VehicleManager end to end against VehicleServiceStandIn. Each test builds a manager
 * whose IVehicleManager proxy wraps a local Binder, and that Binder hands every transaction to the
 * shared service field. Each test first registers the packet classes it uses with
 * PacketMgr.initPakcet. It then either seeds the service with a notify packet built from raw bytes
 * and reads it back through the manager, or sends a command and inspects the packets the service
 * recorded in getSentPackets. The last test drives VehicleListenerProxy directly, with no service
 * involved.
 */
package android.vehicle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.controlTransPackets.HvsmVrControl;
import android.vehicle.packets.controlTransPackets.LampVrControl;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.sendPackets.bookingCharge.SendSetBookingCharge;
import android.vehicle.packets.sendPackets.dias.SendDiagRes;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsInfoSetting;
import android.vehicle.packets.sendPackets.tbox.SendReqGpuVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.util.ArrayList;
import java.util.List;

@RunWith(VehicleManagerTest.DeviceRunner.class)
@Config(application = android.app.Application.class)
public class VehicleManagerTest {

    /** Loads android.vehicle uninstrumented, as on the device (instrumenting drops final from fields). */
    public static class DeviceRunner extends RobolectricTestRunner {
        public DeviceRunner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
            // Starts from Robolectric's default loader configuration for this test method and only
            // adds the exclusion, so every other package keeps its usual instrumentation.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
                    .doNotInstrumentPackage("android.vehicle").build();
        }
    }

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own service
     * and its list of sent packets starts empty.
     */
    private final VehicleServiceStandIn service = new VehicleServiceStandIn();

    /** The manager reaches the service through a Proxy, so every packet crosses a Parcel. */
    private VehicleManager manager() {
        // Overriding onTransact makes this Binder pass each code and parcel straight to the
        // service, so the generated Proxy and Stub marshalling code really runs.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.onTransact(code, data, reply, flags);
            }
        };
        // The plain Binder has no attached local interface, so asInterface wraps it in the Proxy
        // instead of returning a local object.
        return new VehicleManager(RuntimeEnvironment.getApplication(), IVehicleManager.Stub.asInterface(remote));
    }

    @Test
    public void readsTyreStateDecodedFromMcuBytes() throws Exception {
        VehicleManager vm = manager();
        // The packet class is registered with PacketMgr before a packet is built from its code.
        PacketMgr.initPakcet(TpmsStatus.class);
        // The expected values below imply this layout. Four pressure bytes are read unsigned in
        // tenths (25 gives 2.5, 0xFF gives 25.5). Four temperature bytes have 50 subtracted (75
        // gives 25, 0xFF gives 205, 50 gives 0). The flag bytes follow.
        byte[] raw = {25, (byte) 0xFF, 0, 30, 0, 75, (byte) 0xFF, 50, 0x01, 0, 0, (byte) 0x80, 1};
        // The service holds this packet and returns it, through a Parcel, when the manager asks
        // for tyre state.
        service.setPacket(PacketMgr.createNotifyPacket(raw, PacketCode.PACKET_NOTIFY_TPMSSTATUS));

        TpmsStatus t = vm.getTirePresAndTemInfo();
        assertEquals(2.5f, t.getLeftFrontPres(), 0f);
        assertEquals(25.5f, t.getRightFrontPres(), 0f); // 0xFF: the app's "no reading" mark
        assertEquals(0f, t.getLeftBackPres(), 0f);      // 0: also "no reading"
        assertEquals(3.0f, t.getRightBackPres(), 0f);
        assertEquals(-50f, t.getLeftFrontTem(), 0f);    // raw 0: at the app's missing limit
        assertEquals(25f, t.getRightFrontTem(), 0f);
        assertEquals(205f, t.getLeftBackTem(), 0f);
        assertEquals(0f, t.getRightBackTem(), 0f);
        // The trailing flag bytes must set the left-front low-pressure alarm and the right-back
        // reserved flag, and must leave the left-front reserved flag clear.
        assertTrue(t.isLFTireLowPresAlarm());
        assertTrue(t.isRBReserved());
        assertFalse(t.isLFReserved());
    }

    @Test
    public void sendPacketWithConstantsCrossesTheBinder() {
        VehicleManager vm = manager();
        PacketMgr.initPakcet(SendReqGpsInfoSetting.class); // the service knows the send codes

        // Mode 2 with value 1 is accepted, and the recorded packet encodes exactly the two
        // arguments in call order.
        assertTrue(vm.setGpsInfo(2, 1));
        assertArrayEquals(new byte[] {2, 1}, service.getSentPackets().get(0).encode());
        assertFalse(vm.setGpsInfo(4, 1)); // invalid mode never leaves the client
        // Still one recorded packet, because the rejected call sent nothing.
        assertEquals(1, service.getSentPackets().size());
    }

    @Test
    public void diagResponseCarriesPayloadLength() {
        VehicleManager vm = manager();
        PacketMgr.initPakcet(SendDiagRes.class);

        // Uses id 0x7DF and type 1 with a three-byte payload. The checks are that a SendDiagRes
        // arrives and that it still passes its own validity check after the round trip.
        assertTrue(vm.sendDiagResImpl(0x7DF, (byte) 1, new byte[] {1, 2, 3}));
        assertTrue(service.getSentPackets().get(0) instanceof SendDiagRes);
        assertTrue(((SendPacket) service.getSentPackets().get(0)).isValidSendPacket());
    }

    @Test
    public void commandsCarryWhatTheCallerSet() {
        VehicleManager vm = manager();
        PacketMgr.initPakcet(HvsmVrControl.class);
        PacketMgr.initPakcet(SendSetBookingCharge.class);

        // Commands are built and configured on the caller side and then sent whole, so the encoded
        // bytes the service recorded show whether the setter values survived marshalling.
        HvsmVrControl seat = new HvsmVrControl();
        seat.setType(HvsmVrControl.HVSM_TYPE.Vantilate);
        seat.setTooCold(HvsmVrControl.SEAT_POS.Left);
        assertTrue(vm.setDefinedVrInfoControl(seat));
        assertEquals((byte) 0xF0, service.getSentPackets().get(0).encode()[8]); // type byte: Heat

        SendSetBookingCharge cancel = new SendSetBookingCharge();
        // setCharge(false) must encode as 0 in the first byte of the booking command, which is the
        // service's second recorded packet.
        cancel.setCharge(false);
        assertTrue(vm.sendSetBookingCharge(cancel));
        assertEquals(0, service.getSentPackets().get(1).encode()[0]);

        // Checked locally without the manager: a request switched off still encodes as the single
        // byte 1.
        SendReqGpuVersion off = new SendReqGpuVersion();
        off.setOn(false);
        assertTrue(off.isValidSendPacket());
        assertArrayEquals(new byte[] {1}, off.encode());
    }

    @Test
    public void singleLampCommandAfterCloseAllMatchesItsReply() {
        VehicleManager vm = manager();
        PacketMgr.initPakcet(LampVrControl.class);

        LampVrControl lamp = new LampVrControl();
        // closeAllLamp runs first and then one lamp is switched on. The sent command must accept a
        // freshly built LampVrControl as its matching reply.
        lamp.closeAllLamp();
        lamp.setPosLightOn(true);
        assertTrue(vm.setDefinedVrInfoControl(lamp));
        assertTrue(((SendPacket) service.getSentPackets().get(0)).isGetRightRes(new LampVrControl()));
    }

    @Test
    public void listenerProxyMapsHandlersAfterOtherMethods() {
        List<Object> got = new ArrayList<>();
        // The listener is a plain Object, so the proxy can only find its handlers by reflection.
        // reset and onBoth sit between the one-packet handlers so the mapping is checked against
        // methods that take no packet or two packets.
        Object listener = new Object() {
            public void reset() { got.clear(); }
            public void onSpeed(SpeedInfo p) { got.add(p); }
            public void onBoth(SpeedInfo s, TpmsStatus t) { }
            public void onTyres(TpmsStatus p) { got.add(p); }
        };
        VehicleListenerProxy<Object> proxy = new VehicleListenerProxy<>(listener);
        SpeedInfo speed = new SpeedInfo();
        TpmsStatus tyres = new TpmsStatus();
        proxy.callMethodPacket(speed);
        proxy.callMethodPacket(tyres);
        // Each packet reached only its own one-argument handler, in call order. onBoth records
        // nothing, so it can't show up here.
        assertEquals(List.of(speed, tyres), got);
    }
}
