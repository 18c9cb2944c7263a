/*
 * Turns a received byte payload into a text value held in a static field, which vMyCarFTest then
 * returns. decode is the only method here that changes state; encode returns null and isValidValue
 * accepts anything.
 */
package android.diagnosis.function.AppConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_GET_MYCAR_PARA, length = DiagDataPackageList.PACKAGE_GET_MYCAR_PARA_NUM)
public class MyCarInfo extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 
	/**
	 * Static, so every instance sees the text from the most recent successful decode; null until
	 * then.
	 */
	private static String m_bMyCarFTest = null;
	
	@Override
    public void init()
    {
    }
	
	@Override
    public DiagDataPackage decode(byte[] payload)
    {
        DiagDataPackage data = this;
        ForTransact forTransact = MyCarInfo.class.getAnnotation(ForTransact.class);
        // A null, empty or over-length payload makes decode return null and leaves the stored text
        // as it was.
        if (payload == null || payload.length == 0 || payload.length > forTransact.length())
        {
            data = null;
        }
        else
        {
        	// byte转换为String
    		m_bMyCarFTest=new String(UtilCodec.ByteArray2ByteArray(payload, 0,payload.length-1));
        }
        return data;
    }
	
	@Override
    public byte[] encode()
    {
        return null;

    }
	
	public boolean isValidValue(int address, byte[] value)
    {
        return true;
    }

	
	
	@Override
    public void write_to_Backup(VehicleManager vehicleManager, DiagManager diagManager)
    {
    }

	public String vMyCarFTest()
	{
		return m_bMyCarFTest;
		
	}
		
}
