package android.diagnosis.function.MonitorConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

/**
 * Sensor readings. Decode-only, no fields read.
 */
@ForTransact(value = 0x12e, length = 0x40)
public class SensorsInfo extends DiagDataPackage {
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public DiagDataPackage decode(byte[] packet) {
        if (packet == null || packet.length == 0 || packet.length > 0x40) {
            return null;
        }
        return this;
    }

    @Override
    public boolean isValidValue(int vehicleConfigProcessID, byte[] packet) {
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void write_to_Backup(VehicleManager mgr, DiagManager diagMgr) {
    }
}
