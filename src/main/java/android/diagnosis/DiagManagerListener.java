/*
 * Abstract listener for diagnostic data. Each callback receives one kind of configuration or
 * status package and returns a boolean. getPackageCode reports the package code, taken from a
 * ForTransact annotation on a stored class.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.function.VehicleConfig.SeatConfig;
import android.diagnosis.util.ForTransact;

public abstract class DiagManagerListener {
    private static String TAG = "DiagDataPackage";
    private Class<?> m_classSrc;

    public abstract boolean onAirConditioning_Config(DiagDataPackage diagDataPackage);

    public abstract boolean onAutomobileType_Config(DiagDataPackage diagDataPackage);

    public abstract boolean onBackUp_Image(DiagDataPackage diagDataPackage);

    public abstract boolean onBodyAccessory_Config(DiagDataPackage diagDataPackage);

    public abstract boolean onBrightness(DiagDataPackage diagDataPackage);

    public abstract boolean onContrast(DiagDataPackage diagDataPackage);

    public abstract boolean onDrivingAsist_Config(DiagDataPackage diagDataPackage);

    public abstract boolean onGama(DiagDataPackage diagDataPackage);

    public abstract boolean onLightingControl_Config(DiagDataPackage diagDataPackage);

    public abstract boolean onRadioStatusAndQuality(DiagDataPackage diagDataPackage);

    /**
     * The only callback that takes the typed SeatConfig instead of a generic DiagDataPackage.
     */
    public abstract boolean onSeat_Config(SeatConfig seatConfig);

    public abstract boolean onSpeakerStatus(DiagDataPackage diagDataPackage);

    /**
     * Package code comes from the ForTransact annotation on m_classSrc, defaulting to 101 when
     * m_classSrc is unset or has no annotation.
     */
    public int getPackageCode() {
        // getAnnotation gives null for a class without ForTransact, so both a missing class and a
        // missing annotation lead to the fallback.
        ForTransact annotation = this.m_classSrc == null ? null
                : this.m_classSrc.getAnnotation(ForTransact.class);
        if (annotation != null) {
            return annotation.value();
        }
        return DiagDataPackageList.PACKAGE_CONFIG_SEAT;
    }
}
