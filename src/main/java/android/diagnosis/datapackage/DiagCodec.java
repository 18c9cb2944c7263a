/*
 * Sizes, writes or reads one reflected field of an object against a Parcel; a null read result
 * leaves the field unchanged.
 */
package android.diagnosis.datapackage;

import android.os.Parcel;

import java.lang.reflect.Field;

public interface DiagCodec {

	int getLength(Object source, Field field) throws IllegalAccessException;

	void writeToParcel(Parcel dest, Object source, Field field) throws IllegalAccessException;

	Object readFromParcel(Parcel source, Object des, Field field) throws IllegalAccessException;

}
