package android.vehicle.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatUtils {
    private FloatUtils() {
    }

    /** The value rounded half-up to the given number of decimals. */
    public static float getFloatAtAccuracy(float value, int digits) {
        // Going through Float.toString keeps the printed digits, so 2.675f at 2 digits gives 2.68,
        // not 2.67.
        return new BigDecimal(Float.toString(value)).setScale(digits, RoundingMode.HALF_UP).floatValue();
    }
}
