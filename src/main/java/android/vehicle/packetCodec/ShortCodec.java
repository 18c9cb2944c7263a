/*
 * Carries a short field widened to a Parcel int and narrows it back with a cast on read, so each
 * short takes a full int slot in the stream.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ShortCodec implements Codec {
    public static final ShortCodec instance = new ShortCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        p.writeInt((field.getShort(obj)));
    }

    @Override
    public Object readFromParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        field.setShort(obj, (short) p.readInt());
        return null;
    }

    @Override
    public int getLength(Object obj, Field field){
        return 2;
    }
}
