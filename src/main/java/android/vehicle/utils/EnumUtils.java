package android.vehicle.utils;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** values[i], or null when i is out of range. */
    public static <T> T intToEnum(int i, T[] values) {
        // values must not be null, and callers must handle the null result.
        return i >= 0 && i < values.length ? values[i] : null;
    }
}
