package android.vehicle;

import android.os.IBinder;
import android.os.RemoteException;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gaei.thundersoft.backup.SettingBackup;

/**
 * Stand-in for the GS4 head unit's vehicle service (IVehicleManager; the platform hands the app
 * `new VehicleManager(context, service)` as getSystemService("vehicle")). It keeps the last notify
 * packet per code and pushes each new one (and, on registration, the kept ones) to the listeners
 * whose getPacketDither() lists its code; it keeps every packet and setting the app sends and
 * writes backup values to the SettingBackup store. Packets and status strings come only from the
 * feeders (a test or the run).
 */
public class VehicleServiceStandIn extends IVehicleManager.Stub {
    private final Map<Integer, Packet> cache = new HashMap<>();
    private final List<IInfoListenerTransport> listeners = new ArrayList<>();
    private final List<Packet> sent = new ArrayList<>();
    private final List<int[]> pettyInfo = new ArrayList<>();
    private final Map<String, Object> settings = new HashMap<>();
    private String cruiseStatus;
    private String vrStatus;

    /** The car reports a notify packet (its @ForTransact code is its key). */
    public void setPacket(Packet packet) throws RemoteException {
        int code = packet.describeContents();
        List<IInfoListenerTransport> targets;
        synchronized (this) {
            cache.put(code, packet);
            targets = new ArrayList<>(listeners);
        }
        for (IInfoListenerTransport l : targets) {
            if (wants(l, code)) {
                l.onPacketUpdate(packet);
            }
        }
    }

    /** Status strings the synchronous cruise and VR checks answer with. */
    public synchronized void setSyncStatus(String cruise, String vr) {
        cruiseStatus = cruise;
        vrStatus = vr;
    }

    public synchronized List<Packet> getSentPackets() {
        return new ArrayList<>(sent);
    }

    /** Each entry is {cmdId, type, infoValue} as the app sent it. */
    public synchronized List<int[]> getPettyTrumpchiInfo() {
        return new ArrayList<>(pettyInfo);
    }

    /** Direct settings by method name, e.g. "setAutoLockSet" -> true. */
    public synchronized Object getSetting(String name) {
        return settings.get(name);
    }

    private static boolean wants(IInfoListenerTransport l, int code) throws RemoteException {
        List<?> codes = l.getPacketDither();
        return codes != null && codes.contains(code);
    }

    @Override
    public synchronized boolean sendPacket(Packet packet) {
        if (packet == null) {
            return false;
        }
        sent.add(packet);
        return true;
    }

    @Override
    public void requestVehicleUpdates(IInfoListenerTransport listener) throws RemoteException {
        if (listener == null) {
            return;
        }
        List<Packet> current;
        synchronized (this) {
            listeners.add(listener);
            current = new ArrayList<>(cache.values());
        }
        for (Packet p : current) {
            if (wants(listener, p.describeContents())) {
                listener.onPacketUpdate(p);
            }
        }
    }

    @Override
    public synchronized void removeVehicleUpdates(IInfoListenerTransport listener) {
        if (listener == null) {
            return;
        }
        IBinder binder = listener.asBinder();
        listeners.removeIf(l -> l.asBinder() == binder);
    }

    @Override
    public synchronized Packet getDefinedPacket(int code) {
        return cache.get(code);
    }

    @Override
    public synchronized void switchToUpdateMode(boolean on) {
        settings.put("switchToUpdateMode", on);
    }

    @Override
    public synchronized void setAutoLockSet(boolean on) {
        settings.put("setAutoLockSet", on);
    }

    @Override
    public synchronized void setLightOffDelaySet(byte delay) {
        settings.put("setLightOffDelaySet", delay);
    }

    @Override
    public void writeBackUpInt(int index, int value) {
        SettingBackup.getInstance().writeInt(index, value);
    }

    @Override
    public synchronized boolean setHkLock(boolean on) {
        settings.put("setHkLock", on);
        return true;
    }

    @Override
    public synchronized String checkCruiseControlStatusSync(CruiseVrControl packet, boolean sendNow) {
        if (sendNow && packet != null) {
            sent.add(packet);
        }
        return cruiseStatus;
    }

    @Override
    public synchronized String checkAndControlStatusSync(VrControlTransPacket packet) {
        if (packet != null) {
            sent.add(packet);
        }
        return vrStatus;
    }

    @Override
    public synchronized boolean sendPettyTrumpchiInfo(int cmdId, int type, int infoValue) {
        pettyInfo.add(new int[]{cmdId, type, infoValue});
        return true;
    }
}
