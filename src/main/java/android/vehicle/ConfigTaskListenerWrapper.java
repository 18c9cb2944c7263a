package android.vehicle;

/** Base type VehicleListenerProxy tests listeners against. */
public abstract class ConfigTaskListenerWrapper {
}
