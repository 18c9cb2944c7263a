/*
 * Delivers diagnostic packages to a DiagConfigBase callback by reflection. The constructor indexes
 * the callback's own one-argument methods by parameter type. callMethod then picks the method
 * whose parameter type equals the package's runtime class, and a package with no match is dropped
 * without notice.
 */
package android.diagnosis;

import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.function.DiagConfigBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class DiagManagerListenerProxy {
    private static String TAG = "DiagDataPackage";
    final DiagConfigBase mDiagCB;
    private HashMap<Class, Method> m_mapPacketMethods;

    public DiagManagerListenerProxy(DiagConfigBase cb) {
        this.m_mapPacketMethods = new HashMap();
        this.mDiagCB = cb;
        init();
    }

    // Maps each single-parameter method of the callback to its parameter type
    private void init() {
        if (this.mDiagCB != null) {
            // getDeclaredMethods lists only methods declared on the callback's concrete class, not
            // inherited ones, in no fixed order. If two methods share a parameter type, which one
            // is kept is not defined.
            for (Method m : this.mDiagCB.getClass().getDeclaredMethods()) {
                Class[] parameterTypes = m.getParameterTypes();
                if (parameterTypes == null || parameterTypes.length != 1) {
                    continue;
                }
                if (this.m_mapPacketMethods.containsKey(parameterTypes[0])) {
                    continue;
                }
                this.m_mapPacketMethods.put(parameterTypes[0], m);
            }
        }
    }

    public void callMethod(Object pkg) {
        if ((pkg instanceof DiagDataPackage) && this.m_mapPacketMethods != null && this.mDiagCB != null) {
            // The lookup uses the exact class, so a package whose class only extends a mapped
            // parameter type finds no method.
            Method m = this.m_mapPacketMethods.get(pkg.getClass());
            if (m != null) {
                try {
                    // Lets private handler methods be called. Failures, including exceptions
                    // thrown by the handler, are printed and not passed on.
                    m.setAccessible(true);
                    m.invoke(this.mDiagCB, new Object[]{pkg});
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                } catch (InvocationTargetException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
