/*
 * Shared string tags for the door, HVAC, fuel, power and TPMS warning categories, usable wherever
 * these categories are named.
 */
package android.vehicle.functions.notifyapps;

public interface VehicleWarningInfoType {

	public static final String WARN_DOOR="DOOR";
	public static final String WARN_HVAC="HVAC";
	public static final String WARN_FUEL="FUEL";
	public static final String WARN_POWER="POWER";
	public static final String WARN_TPMS="TPMS";
}
