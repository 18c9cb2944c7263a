/*
 * Maps field types to codecs and walks a DiagDataPackage subclass by reflection, writing or
 * reading each field whose type has a codec. init must run before getCodec or either walk, because
 * the map is null until then. Both walks start at the concrete class and climb superclasses,
 * stopping before DiagDataPackage itself, so fields declared there are never parceled. Reader and
 * writer use the same traversal, so values are read back in the order they were written.
 */
package android.diagnosis.datapackage;

import android.diagnosis.util.ByteArrCodec;
import android.diagnosis.util.ByteCodec;
import android.diagnosis.util.IntCodec;
import android.diagnosis.util.StringCodec;
import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class DiagCodecMgr {
	
	private static String TAG = DiagDataPackage.class.getSimpleName();
	
	private static Map<Class<?>,DiagCodec> m_mapClassCodec;

	public static DiagCodec getCodec(Class<?> clazz){
		return m_mapClassCodec.get(clazz);
	}
	
	public static void init(){
		m_mapClassCodec = new HashMap<Class<?>,DiagCodec>();
		
		// Keys are exact classes, so only int, byte, String and byte[] fields get a codec; fields
		// of any other type, such as long, Integer or int[], are silently skipped by both walks.
		m_mapClassCodec.put(Integer.TYPE, IntCodec.instance);
		m_mapClassCodec.put(Byte.TYPE, ByteCodec.instance);
		m_mapClassCodec.put(String.class, StringCodec.instance);
		m_mapClassCodec.put(byte[].class, ByteArrCodec.instance);	
	}
	
	public static DiagDataPackage readFromParcel(Parcel source, Object object) throws IllegalAccessException{		
		if(!(object instanceof DiagDataPackage)) return null;
		DiagDataPackage dataPackage = (DiagDataPackage)object;
		if(dataPackage==null) return null;		
		Class<?> clazz = dataPackage.getClass();			
		do {			
			for(Field f : clazz.getDeclaredFields()){				
				f.setAccessible(true);
				
				int mod = f.getModifiers();
				// Constants (static final) are skipped: the JVM refuses to set them.
				if(getCodec(f.getType())==null || (Modifier.isStatic(mod) && Modifier.isFinal(mod))) continue;				
				Object value = getCodec(f.getType()).readFromParcel(source, dataPackage, f);		
				// A null codec result leaves the field at its current value.
				if(value!=null) f.set(dataPackage, value);
			}			
			clazz = clazz.getSuperclass();
		}while(!clazz.equals(DiagDataPackage.class));		
		return dataPackage;
	}
	
	public static void writeToParcel(Parcel dest, Object object) throws IllegalAccessException{		
		if(!(object instanceof DiagDataPackage)) return;		
		Class<?> clazz = object.getClass();			
		do {			
			for(Field f : clazz.getDeclaredFields()){				
				f.setAccessible(true);					
				int mod = f.getModifiers();
				// Constants (static final) are skipped: the JVM refuses to set them.
				if(getCodec(f.getType())==null || (Modifier.isStatic(mod) && Modifier.isFinal(mod))) continue;								
				(getCodec(f.getType())).writeToParcel(dest, object, f);
			}
			clazz = clazz.getSuperclass();
		}while(!clazz.equals(DiagDataPackage.class));
	}
}
