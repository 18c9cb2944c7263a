package app.reflect.access;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

/**
 * Exactly one implementation is created, when the class initializes, and every caller shares it.
 */
public abstract class AccessOverride {
    // The implementation is chosen by the major Java version of the running VM.
    private static final AccessOverride INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new PreJava9AccessOverride() : new Java9AccessOverride();

    public static AccessOverride getInstance() {
        return INSTANCE;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
