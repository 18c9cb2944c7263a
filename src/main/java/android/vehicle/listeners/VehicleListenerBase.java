/*
 * Empty common supertype that lets any listener subclass be wrapped by VehicleNotifyListenerProxy.
 */
package android.vehicle.listeners;

public abstract class VehicleListenerBase {

}
