/*
 * Copies a byte[] field of an object into a Parcel and back by reflection; writeToParcel and
 * readFromParcel must use the same order: an int length, then the array.
 */
package android.diagnosis.util;

import android.diagnosis.datapackage.DiagCodec;
import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteArrCodec implements DiagCodec {
    public static final ByteArrCodec instance = new ByteArrCodec();

    public int getLength(Object obj, Field field) {
        return 0;
    }

    public Object readFromParcel(Parcel in, Object obj, Field field) throws IllegalAccessException {
        int length = in.readInt();
        // Sized from the length prefix so that readByteArray finds an array of the matching
        // length.
        byte[] dst = new byte[length];
        in.readByteArray(dst);
        field.set(obj, dst);
        return null;
    }

    public void writeToParcel(Parcel out, Object obj, Field f) throws IllegalAccessException {
        byte[] src = (byte[]) f.get(obj);
        out.writeInt(src.length);
        out.writeByteArray(src);
    }
}
