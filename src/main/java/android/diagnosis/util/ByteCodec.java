/*
 * Reads and writes a single byte field of an object through a Parcel by reflection, and always
 * reports a length of 1 for it.
 */
package android.diagnosis.util;

import android.diagnosis.datapackage.DiagCodec;
import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteCodec implements DiagCodec {
    public static final ByteCodec instance = new ByteCodec();

    public int getLength(Object obj, Field field){
        return 1;
    }

    public Object readFromParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {
        byte value = p.readByte();
        // setByte accepts a byte field or any wider numeric primitive field.
        f.setByte(obj, value);
        return null;
    }

    public void writeToParcel(Parcel p, Object obj, Field f) throws IllegalAccessException {

        p.writeByte(f.getByte(obj));
    }
}
