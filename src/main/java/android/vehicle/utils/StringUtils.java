package android.vehicle.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The len bytes from off as text, cut at the first 0x00 (fixed-width fields). */
    public static String byteToString(byte[] d, int off, int len) {
        int n = 0;
        while (n < len && d[off + n] != 0) {
            n++;
        }
        return new String(d, off, n);
    }
}
