/*
 * Reads and writes a String field of an object through a Parcel by reflection.
 */
package android.diagnosis.util;

import android.diagnosis.datapackage.DiagCodec;
import android.os.Parcel;

import java.lang.reflect.Field;

public class StringCodec implements DiagCodec {
    public static final StringCodec instance = new StringCodec();

    /**
     * Length is the char count of the field's current value, e.g. 3 for "abc".
     */
    public int getLength(Object obj, Field field) throws IllegalAccessException {
        String str = (String) field.get(obj);
        return str.length();
    }

    public Object readFromParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {
        // readString gives null when null was written, so a null field survives the round trip.
        String value = p.readString();
        f.set(obj, value);
        return null;
    }

    public void writeToParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {
        p.writeString((String) f.get(obj));
    }
}
