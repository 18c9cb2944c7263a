/*
 * Reads and writes an int field of an object through a Parcel by reflection, and always reports a
 * length of 4 for it.
 */
package android.diagnosis.util;

import android.diagnosis.datapackage.DiagCodec;
import android.os.Parcel;

import java.lang.reflect.Field;

public class IntCodec implements DiagCodec {
    public static final IntCodec instance = new IntCodec();

    public int getLength(Object obj, Field field) {
        return 4;
    }

    public Object readFromParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {
        int value = p.readInt();
        // setInt also accepts long, float or double fields by widening.
        f.setInt(obj, value);
        return null;
    }

    public void writeToParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {
        p.writeInt(f.getInt(obj));
    }
}
