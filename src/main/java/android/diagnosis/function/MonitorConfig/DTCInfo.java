package android.diagnosis.function.MonitorConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

/**
 * Stored DTCs. Decode-only, no fields read.
 */
@ForTransact(value = 0x12d, length = 0x200)
public class DTCInfo extends DiagDataPackage {
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public DiagDataPackage decode(byte[] packet) {
        if (packet == null || packet.length == 0 || packet.length > 0x200) {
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
