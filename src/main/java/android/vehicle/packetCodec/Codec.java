/*
 * Defines the per-field contract CodecMgr uses: write a field of obj into a Parcel, read it back,
 * and report its data length.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public interface Codec {
    /**
     * 序列化
     */
    void writeToParcel(Parcel p, Object obj, Field field) throws IllegalAccessException;

    /**
     * 反序列化
     * @return 不为空时作为该字段的值写入对象
     */
    Object readFromParcel(Parcel p, Object obj,Field field) throws IllegalAccessException;

    /**
     * 获取数据长度
     */
    int getLength(Object obj,Field field) throws IllegalAccessException;

}
