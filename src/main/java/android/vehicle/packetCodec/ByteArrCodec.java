/*
 * Stores a byte[] field as an int count followed by Parcel.writeByteArray, and reads it back into
 * a freshly sized array that is then assigned to the field.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteArrCodec implements Codec {
    public static final ByteArrCodec instance = new ByteArrCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        byte[] bValue = (byte[]) field.get(obj);
        p.writeInt(bValue.length);
        p.writeByteArray(bValue);
    }

    @Override
    public Object readFromParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        // This count must be consumed first, because readByteArray then reads its own length
        // prefix and requires it to equal len.
        int len = p.readInt();
        byte[] bValue = new byte[len];
        p.readByteArray(bValue);
        field.set(obj, bValue);
        return null;
    }

    @Override
    public int getLength(Object obj, Field field){
        return 0;
    }
}
