package android.vehicle.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatUtils {
    private FloatUtils() {
    }

    /** v rounded half-up to the given number of decimals. */
    public static float getFloatAtAccuracy(float v, int digits) {
        return new BigDecimal(Float.toString(v)).setScale(digits, RoundingMode.HALF_UP).floatValue();
    }
}
