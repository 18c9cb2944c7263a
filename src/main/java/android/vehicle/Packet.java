/*
 * Base for vehicle data packets that travel through Parcels and byte arrays. writeToParcel writes
 * the concrete class's ForTransact value and then hands the fields to CodecMgr. CREATOR reads
 * packets back through PacketMgr, and createFromParcel lets an existing instance be filled by
 * CodecMgr. Subclasses supply encode and init and override decode to parse raw bytes, using the
 * range helpers to replace out-of-range values with defaults. Reflection over declared fields
 * drives equalPacket and printMethod.
 */
package android.vehicle;

import android.os.Parcel;
import android.os.Parcelable;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetCodec.CodecMgr;
import android.vehicle.packetHelper.PacketMgr;

import java.lang.reflect.Field;

public abstract class Packet implements Parcelable {    
    /** 掩码1*/
    protected static final int MASKX1    = 0x01;
    /** 掩码2*/
    protected static final int MASKX2    = 0x02;
    /** 掩码4*/
    protected static final int MASKX4    = 0x04;
    /** 掩码8*/
    protected static final int MASKX8    = 0x08;
    /** 掩码10*/
    protected static final int MASKX10   = 0x10;
    /** 掩码20*/
    protected static final int MASKX20   = 0x20;
    /** 掩码40*/
    protected static final int MASKX40   = 0x40;
    /** 掩码80*/
    protected static final int MASKX80   = 0x80;
    
    protected static final int OFFSET_DATA = 0;

    /**Creator*/    
    public static final Parcelable.Creator<Packet> CREATOR = new Parcelable.Creator<Packet>() {
        public Packet createFromParcel(Parcel in) {     	
            // PacketMgr has to match the layout writeToParcel produces: an int from ForTransact
            // followed by CodecMgr's field data.
            return PacketMgr.unPackFromParcel(in);        	
        }

        public Packet[] newArray(int size) {
            return null;
        }   
    };
    
    /**
     * DecodeInputData验证
     * @param data
     * @param length
     * @return
     */
    public boolean checkDecodeInputData(byte[] data, int length) {
    	// Throws NullPointerException on null data; checkInput below treats null as invalid
    	// instead.
    	if(data.length >= length) {
    		return true;
		}else {
			getClass().getSimpleName();
			return false;
		}
    }
    
    /**
     * encode后的数据
     * @return encode后的byte[]数据
     */
    public abstract byte[] encode();
    /**
     * 判断是否相等对象
     */
    public boolean equalPacket(Packet other) {
    	// Only fields declared by the runtime class are compared, not inherited ones. A pair
    	// matches if it is the same reference or equals says so, so two distinct Integer 1000
    	// values match, while a null field here against a non-null one returns false.
    	if((other == null) || (!other.getClass().equals(getClass()))) {
    		return false;
    	}
    	if(other == this) {
    		return true;
    	}
    	
    	
    	for(final Field f: getClass().getDeclaredFields()) {
    		f.setAccessible(true);
    		try {
    			if(f.get(this) != f.get(other)) {
    				if( (f.get(this) == null) || !f.get(this).equals(f.get(other))) {
    					return false;
    				}
    			}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				return false;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return false;
			}
    	}
    	return true;
    }
    /**
     * 获取Boolean的值
     * @param val
     * @param defVal
     * @return
     */
    protected final boolean getValidBoolean(int val, boolean defVal) {
    	// Only 0 and 1 are accepted, where 1 gives true and 0 gives false; a value such as 2 or -1
    	// returns defVal.
    	return isValidInt(val, 0, 1) ? val != 0 : defVal;
    }
    /**
     * 获取Int的值
     * @param val  
     * @param min 最小值
     * @param max 最大值
     * @param defVal 默认值
     * @return 返回在最大最小值内的val，否则返回默认值
     */
    protected final int getValidInt(int val, int min, int max, int defVal) {
    	return isValidInt(val, min, max) ? val : defVal;
    }
    
    /*
     * 初始化
     */
    public abstract void init();
    
    
    /**
     * 是否在最大，最小值内（包括最大，最小值）
     * @param val
     * @param min
     * @param max
     * @return boolean
     */
    protected final boolean isValidInt(int val, int min, int max) {
    	// Both bounds are inclusive: with min 0 and max 7, the values 0 and 7 pass and 8 fails. If
    	// min exceeds max, no value passes.
    	if((val <= max) && (val >= min)) {
    		return true;
    	}
    	getClass().getSimpleName();
    	return false;
    }
    
    /**打印方法*/
    public void printMethod() throws IllegalAccessException {
    	Class curClass = this.getClass();
    	StringBuilder bldLog = new StringBuilder();

		// Logging is opt-in: without a ForTransact annotation whose isLoggable is true, no fields
		// are read.
		ForTransact forTransact = getClass().getAnnotation(ForTransact.class);
		if((forTransact == null) || !forTransact.isLoggable()) {
			return;
		}
		
		// Since Packet is abstract, this is always a subclass, so the walk starts at the runtime
		// class and ends before reaching Packet, leaving Packet's own constants out.
		do {
			for(final Field field : curClass.getDeclaredFields()) {
				field.setAccessible(true);
				bldLog.append(field.getName() + " = " + field.get(this) + " ");
			}
			curClass = curClass.getSuperclass();
		}while(!curClass.equals(Packet.class));
		
		getClass().getSimpleName();
		bldLog.toString();
    }
    
    public void processData() {   	 	
    }
    
    public Packet createFromParcel(Parcel in){
		try {
			// Fills this instance from the parcel through CodecMgr and returns its result; on any
			// exception the trace is printed and null is returned.
			return CodecMgr.readFromParcel(in, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

    /**
     * decode byte[]
     * @param data
     * @return packet
     */
    public Packet decode(final byte[] data) {
    	// This base version yields null; subclasses that parse bytes override it.
    	return null;
    }
    /**
     * decode byte[]，忽略value
     * @param data
     * @param value
     * @return packet
     */
    public Packet decode(final byte[] data, Packet value) {
    	// value is ignored here and the one-argument decode is used; a subclass may override this
    	// form to make use of it.
    	return decode(data);
    }
    
    @Override
    public int describeContents() {
    	// The annotation value doubles as the content descriptor, and an unannotated class reports
    	// -1.
    	ForTransact forTransact = getClass().getAnnotation(ForTransact.class);
    	if(forTransact == null) {
    		getClass().getSimpleName();
    		return -1;
    	}
        return forTransact.value();
    }
    
	protected final boolean checkInput(final byte[] data, final int length) {
		// Accepts only non-null data with at least length bytes; for length 4, 4 bytes pass and 3
		// fail.
		if(data == null || data.length < length) {
			getClass().getSimpleName();
			return false;
		}
		return true;
	}
    
    @Override
    public void writeToParcel(Parcel dest, int flags){
    	// An unannotated subclass writes nothing, not even a type id. Otherwise the id is written
    	// before the fields, and any CodecMgr exception is printed and swallowed.
    	ForTransact forTransact = getClass().getAnnotation(ForTransact.class);
    	if(forTransact == null) {
    		getClass().getSimpleName();
    		return ;
    	}
		dest.writeInt(forTransact.value());
		try {
			CodecMgr.writeToParcel(dest, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
