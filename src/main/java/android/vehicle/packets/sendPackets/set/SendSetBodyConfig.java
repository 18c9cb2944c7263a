/*
 * Declares an empty public class; it holds no fields, methods or superclass.
 */
package android.vehicle.packets.sendPackets.set;

public class SendSetBodyConfig {
}
