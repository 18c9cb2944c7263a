/*
 * Base for diagnostic packets that have both a raw byte form (encode, decode) and a Parcelable
 * form. Parceling writes the subclass's ForTransact value as an id, then its fields through
 * DiagCodecMgr. CREATOR hands the Parcel to DiagDataPackageMgr, which reads that id, builds the
 * registered subclass and calls its createFromParcel to fill the fields.
 */
package android.diagnosis.datapackage;

import android.diagnosis.DiagManager;
import android.diagnosis.util.ForTransact;
import android.os.Parcel;
import android.os.Parcelable;
import android.vehicle.VehicleManager;

import java.lang.reflect.Field;

public abstract class DiagDataPackage implements Parcelable{
	
	private static String TAG = DiagDataPackage.class.getSimpleName();

	public abstract byte[] encode();
	
	public abstract DiagDataPackage decode(byte[] packet);
	
	public abstract boolean isValidValue(int vehicleConfigProcessID, byte[] packet);
	
	public abstract void init();
		
	public abstract void write_to_Backup(VehicleManager mgr, DiagManager diagMgr);
	
	//打开调试信息显示
	public void printMethod() throws IllegalAccessException{
		Class<?> clazz = this.getClass();
		
		String str = new String();
		
        ForTransact annotation = this.getClass().getAnnotation(ForTransact.class);
        if(annotation==null || !annotation.isLoggable()) 
        	return;
        
		// Walks from the concrete class up to, but not including, DiagDataPackage, appending name
		// = value for every declared field.
		do {			
			for(Field f : clazz.getDeclaredFields()){					
				f.setAccessible(true);	
				Object ob=f.get(this);
				str += f.getName() + " = " +ob + " " ;
			}
			clazz = clazz.getSuperclass();
		}while(!clazz.equals(DiagDataPackage.class));
		
		str += this.getClass().getSimpleName() + "\n";
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ForTransact annotation = this.getClass().getAnnotation(ForTransact.class);
        if(annotation==null){
        	String str = this.getClass().getSimpleName();
            return;
        }
        // The id goes first because unPackFromParcel reads one int to choose the class before any
        // field is read; a class without ForTransact writes nothing at all.
        dest.writeInt(annotation.value());
        try {
			DiagCodecMgr.writeToParcel(dest, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final Parcelable.Creator<DiagDataPackage> CREATOR = new Parcelable.Creator<DiagDataPackage>() {
		@Override
		public DiagDataPackage[] newArray(int size) {
			return null;
		}
		@Override
		public DiagDataPackage createFromParcel(Parcel source) {
			return DiagDataPackageMgr.unPackFromParcel(source);
		}
	};
	
	public DiagDataPackage createFromParcel(Parcel source) {
		try {
			// Fills this instance from a Parcel already positioned past the id; reflection errors
			// are printed and give null.
			return DiagCodecMgr.readFromParcel(source, this);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
