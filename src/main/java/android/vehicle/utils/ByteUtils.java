package android.vehicle.utils;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** Unsigned value of a byte, 0..255. */
    public static int ByteToInt(byte b) {
        return b & 0xFF;
    }

    /** Signed 16-bit value, low byte first. */
    public static short byteArrayToSignedShort(byte[] data, int offset) {
        // Example: {0x34, 0x12} gives 0x1234, and {0xFF, 0xFF} gives -1.
        return (short) ((data[offset] & 0xFF) | (data[offset + 1] << 8));
    }
}
