/*
 * Decodes a received GPS parameter payload into three static integers read through
 * vLocationModeGet, vLocationICGet and vLocationTimer. For each ParaList constant, decode calls
 * isValidValue, which reads that constant's four-byte slice into tmp, range-checks it and stores
 * it in the constant's n_code; decode then copies getValue() into the field. Values that fail
 * their check leave the field unchanged, and encode returns null.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_GET_GPS_PARA, length = DiagDataPackageList.PACKAGE_GET_GPS_PARA_NUM)
public class GPSInfo extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 

	private static int m_bLocationMode;
	private static int m_bLocationIC;
	private static int m_bLocationTimer;
	
	@Override
    public void init()
    {
    }
	
	@Override
    public DiagDataPackage decode(byte[] payload)
    {
        DiagDataPackage data = this;
        ForTransact forTransact = GPSInfo.class.getAnnotation(ForTransact.class);
        // Payloads that are null, under the 12 bytes read or over the annotated 128 bytes make
        // decode return null without updating anything.
        if (payload == null || payload.length < 12 || payload.length > forTransact.length())
        {
            data = null;
        }
        else
        {
            // The three parameters are checked one after another against the same payload, and
            // each field is written only when its own check passes.
            if (isValidValue(ParaList.LocationMode.ordinal(), payload))
            	m_bLocationMode = ParaList.LocationMode.getValue();			
            if (isValidValue(ParaList.LocationIC.ordinal(), payload))
            	m_bLocationIC = ParaList.LocationIC.getValue();
            if (isValidValue(ParaList.LocationTimer.ordinal(), payload))
            	m_bLocationTimer = ParaList.LocationTimer.getValue();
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
		// An address that matches no ordinal, anything outside 0..2, leaves pl null and yields
		// false.
		ParaList[] paras = ParaList.values();
        ParaList pl = null;
        for (ParaList para : paras)
        {
            if (para.ordinal() == address)
            {
            	pl = para;
            }
        }
        
        if (pl != null)
        {
            switch (pl)
            {
        		case LocationMode:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,0,3);//0 第0-3字节
                    // Ranges differ per parameter: LocationMode accepts 1..3, so a slice reading 0
                    // is rejected; LocationIC accepts 0..2; LocationTimer needs 1..255, so 0 is
                    // rejected there too.
                    if (tmp >=1 && tmp <= 3)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case LocationIC:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,4,7);//0 第4-7字节
                    if (tmp >=0 && tmp <= 2)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case LocationTimer:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,8,11);//0第8-11字节
                    if (tmp >0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
       
        	}
        
        }
        return false;
    }

	
	
	@Override
    public void write_to_Backup(VehicleManager vehicleManager, DiagManager diagManager)
    {
    }

	public int vLocationModeGet()
	{
		return m_bLocationMode;
	}
	public int vLocationICGet()
	{
		return m_bLocationIC;

	}
	public int vLocationTimer()
	{
		return m_bLocationTimer;

	}

	/**
	 * Static scratch reused by every isValidValue call to pass the decoded slice to its range
	 * check.
	 */
	private static int tmp = 0;
	/**
	 * Constants are shared singletons whose n_code keeps the last accepted value between decodes;
	 * the constructor starts it from the outer field at enum initialisation.
	 */
	public enum ParaList
	{
		LocationMode(m_bLocationMode),
		LocationIC(m_bLocationIC),
		LocationTimer(m_bLocationTimer);
		
		private int n_code;
        private ParaList(int n_code)
        {
            this.n_code = n_code;
        }
        public int getValue()
        {
            return n_code;
        }
		
	}	
}
