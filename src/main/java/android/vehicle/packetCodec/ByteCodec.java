/*
 * Copies a byte field to and from a Parcel unchanged, one byte each way, and reports a length of
 * 1.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteCodec implements Codec {
    public static final ByteCodec instance = new ByteCodec();

    @Override
    public void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        p.writeByte(field.getByte(obj));
    }

    @Override
    public Object readFromParcel(Parcel p, Object obj, Field field) throws IllegalAccessException {
        // The field is set here, so null is returned and CodecMgr assigns nothing more.
        field.setByte(obj, p.readByte());
        return null;
    }

    @Override
    public int getLength(Object obj, Field field){
        return 1;
    }
}
