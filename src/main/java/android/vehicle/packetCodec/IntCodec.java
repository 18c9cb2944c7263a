/*
 * Writes an int field with Parcel.writeInt and restores it with setInt, reporting a fixed length
 * of 4; one stateless instance is shared.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class IntCodec implements Codec {
    public static final IntCodec instance = new IntCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        p.writeInt(field.getInt(obj));
    }

    @Override
    public Object readFromParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        field.setInt(obj, p.readInt());
        return null;
    }

    @Override
    public int getLength(Object obj, Field field){
        return 4;
    }
}
