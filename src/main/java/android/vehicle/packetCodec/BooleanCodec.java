/*
 * Encodes a boolean field as a single byte, 1 for true and 0 for false, through one shared
 * stateless instance.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class BooleanCodec implements Codec {
    public static final BooleanCodec instance = new BooleanCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        p.writeByte((byte) (field.getBoolean(obj) ? 1 : 0));
    }

    @Override
    public Object readFromParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        // Any nonzero byte decodes as true, so a stray 2 still reads as true.
        field.setBoolean(obj, (p.readByte() != 0));
        return null;
    }
    @Override
    public int getLength(Object obj, Field field){
        return 1;
    }
}
