/*
 * Passes a String field through Parcel.writeString and readString, assigning the read value
 * directly, and reports the string's char count as its length.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class StringCodec implements Codec {
    public static final StringCodec instance = new StringCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        p.writeString((String) field.get(obj));
    }

    @Override
    public Object readFromParcel(Parcel p,Object obj, Field field) throws IllegalAccessException {
        field.set(obj, p.readString());
        return null;
    }



    @Override
    public int getLength(Object obj, Field field) throws IllegalAccessException {
        String str = (String) field.get(obj);
        // Counts UTF-16 chars, not bytes, so a single emoji outside the basic plane gives 2.
        return str.length();
    }
}
