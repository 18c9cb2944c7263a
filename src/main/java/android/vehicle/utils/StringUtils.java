package android.vehicle.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The len bytes from offset as text, cut at the first 0x00 (fixed-width fields). */
    public static String byteToString(byte[] data, int offset, int len) {
        int n = 0;
        while (n < len && data[offset + n] != 0) {
            n++;
        }
        // Uses the platform default charset; with no 0x00 byte, all len bytes are used.
        return new String(data, offset, n);
    }
}
