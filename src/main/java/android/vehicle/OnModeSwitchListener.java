/*
 * Receives the service's finish request relayed by KeyBackManager's mode-switch stub.
 */
package android.vehicle;

public interface OnModeSwitchListener {
    void finishBackActivity();
}
