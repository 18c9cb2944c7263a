package app.reflect.access;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 there is no module system, so setAccessible is always allowed.
 */
final class PreJava9AccessOverride extends AccessOverride {

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        // Nothing is caught here; an exception from setAccessible reaches the caller.
        accessibleObject.setAccessible(true);
    }
}
