/*
 * Maps exact field types to shared Codec instances and uses them to copy a Packet subclass's
 * fields to or from a Parcel by reflection. init must run before any other call, since the map is
 * only created there and getCodec would otherwise throw NullPointerException. Both walks visit
 * classes in the same order, from the runtime class up to but excluding Packet. A Parcel must
 * therefore be read back with the same class that wrote it.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;
import android.vehicle.Packet;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class CodecMgr {
    /**
     * Lookup is by exact Class, so only primitive int, byte, boolean and short plus String and
     * byte[] have codecs. An Integer or long field finds none and is skipped.
     */
    private static Map<Class<?>, Codec> m_mapClassCodec;

    static public Codec getCodec(Class<?> clazz) {
        return m_mapClassCodec.get(clazz);
    }

    public static void init() {
        m_mapClassCodec = new HashMap<>();
        m_mapClassCodec.put(int.class, IntCodec.instance);
        m_mapClassCodec.put(byte.class, ByteCodec.instance);
        m_mapClassCodec.put(boolean.class, BooleanCodec.instance);
        m_mapClassCodec.put(String.class, StringCodec.instance);
        m_mapClassCodec.put(byte[].class, ByteArrCodec.instance);
        m_mapClassCodec.put(short.class,ShortCodec.instance);
    }

    public static Packet readFromParcel(Parcel parcel, Object instance) throws IllegalAccessException {
        if (!(instance instanceof Packet)){
            return null;
        }
        Packet instObj = (Packet) instance;
        if (instObj == null) return null;
        Class<?> clazz = instObj.getClass();
        // 逐级读取子类声明的字段，直到 Packet 本身为止
        while (true) {
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                int mod = field.getModifiers();
                // Constants (static final) are skipped: the JVM refuses to set them.
                if (getCodec(field.getType()) == null || (Modifier.isStatic(mod) && Modifier.isFinal(mod))) {
                    continue;
                }
                Object value = getCodec(field.getType()).readFromParcel(parcel, instObj, field);
                // The codecs registered in init all set the field themselves and return null, so
                // this assignment only runs for a codec that returns the value instead.
                if (value != null) {
                    field.set(instObj, value);
                }
            }
            // For a strict Packet subclass, climbing before the check means the runtime class's
            // fields are always handled while Packet's own fields are never visited.
            clazz = clazz.getSuperclass();
            if (clazz.equals(Packet.class)) {
                return instObj;
            }
        }
    }

    public static void writeToParcel(Parcel parcel, Object instance) throws IllegalAccessException {
        if (!(instance instanceof  Packet)){
            return;
        }
        Class<?> clazz = instance.getClass();
        while (true) {
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                int mod = field.getModifiers();
                // Constants (static final) are skipped: the JVM refuses to set them.
                if (getCodec(field.getType()) == null || (Modifier.isStatic(mod) && Modifier.isFinal(mod))) {
                    continue;
                }
                getCodec(field.getType()).writeToParcel(parcel, instance, field);
            }

            clazz = clazz.getSuperclass();
            if (clazz.equals(Packet.class)) {
                return;
            }
        }
    }
}
