package app.reflect.access;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Where the module system refuses setAccessible, the override flag is set through Unsafe instead.
 */
final class Java9AccessOverride extends AccessOverride {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException refused) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                Object unsafe = theUnsafe.get(null);
                Method objectFieldOffset = unsafeClass.getMethod("objectFieldOffset", Field.class);
                // A class with AccessibleObject's instance fields has the same layout, so its
                // override field has the same offset.
                long offset = (Long) objectFieldOffset.invoke(unsafe, AccessibleObjectLayout.class.getDeclaredField("override"));
                // Writes true into the object's override field, the flag that setAccessible(true)
                // would set.
                unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class)
                        .invoke(unsafe, accessibleObject, offset, true);
            } catch (Exception e) {
                // The Unsafe path failed too, so the caller sees the original refusal, not the
                // reflection error.
                throw refused;
            }
        }
    }

    /**
     * Must list AccessibleObject's instance fields in the same order; adding or reordering fields
     * here shifts the offset read for override.
     */
    private static class AccessibleObjectLayout {
        boolean override;
        volatile Object accessCheckCache;
    }
}
