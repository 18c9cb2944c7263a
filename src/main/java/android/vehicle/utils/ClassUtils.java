package android.vehicle.utils;

public final class ClassUtils {
    private ClassUtils() {
    }

    /** True if cls is base or derives from it. */
    public static boolean isExtends(Class<?> cls, Class<?> base) {
        // A null for either argument gives false rather than an exception.
        return cls != null && base != null && base.isAssignableFrom(cls);
    }
}
