/*
 * Links the PACKAGE_GET_IMAGE_PARA id to its length limit through @ForTransact and accepts any
 * packet of 1 byte up to that limit without keeping its contents.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.vehicle.VehicleManager;

/**
 * Current image parameters. Decode-only, no fields read.
 */
@ForTransact(value = DiagDataPackageList.PACKAGE_GET_IMAGE_PARA, length = DiagDataPackageList.PACKAGE_GET_IMAGE_PARA_NUM)
public class ImageInfo extends DiagDataPackage {
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public DiagDataPackage decode(byte[] packet) {
        // With a limit of N, a null or empty packet and one of N+1 bytes give null, while 1 to N
        // bytes return this same instance unchanged.
        if (packet == null || packet.length == 0 || packet.length > DiagDataPackageList.PACKAGE_GET_IMAGE_PARA_NUM) {
            return null;
        }
        return this;
    }

    @Override
    public boolean isValidValue(int vehicleConfigProcessID, byte[] packet) {
        // Accepts every process ID and every packet, including null, since nothing in them is
        // inspected.
        return true;
    }

    @Override
    public void init() {
    }

    @Override
    public void write_to_Backup(VehicleManager mgr, DiagManager diagMgr) {
    }
}
