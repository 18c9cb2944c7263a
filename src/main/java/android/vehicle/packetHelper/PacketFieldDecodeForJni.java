/*
 * Declares an empty public class with no fields or methods.
 */
package android.vehicle.packetHelper;

public class PacketFieldDecodeForJni {
}
