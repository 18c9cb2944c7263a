package android.vehicle.utils;

/** Soft checks: hand the condition back, never throw. */
public final class AssertUtils {
    private AssertUtils() {
    }

    /**
     * Returns ok unchanged; nothing is logged or thrown, so the caller must act on false itself.
     */
    public static boolean softCheckArgument(boolean ok) {
        return ok;
    }

    public static boolean softCheckReturn(boolean ok) {
        return ok;
    }
}
