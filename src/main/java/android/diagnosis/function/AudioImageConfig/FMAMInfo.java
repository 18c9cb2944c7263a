/*
 * Decodes a received FM/AM parameter payload into six static integers readable through the v...Get
 * methods. decode hands the whole payload to isValidValue once per ParaList constant. isValidValue
 * reads that constant's four-byte slice into the shared tmp, checks it against 0..255 and stores
 * it in the constant's n_code; decode then copies getValue() into the matching static field. A
 * slice that fails the check leaves its field at the previous value, so one payload can update
 * some fields and not others. encode returns null, so the class only receives.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_GET_FMAM_PARA, length = DiagDataPackageList.PACKAGE_GET_FMAM_PARA_NUM)
public class FMAMInfo extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 

	private static int m_bFM_LEV;
	private static int m_bFM_USN;
	private static int m_bFM_WAM;
	private static int m_bFM_FOF;
	private static int m_bAM_LEV;
	private static int m_bAM_FOF;
	
	private static int m_bBand;
	private static int m_bBW;
	private static int m_bMP;
	private static int m_bAI;
	private static int m_bMOD;
	private static int m_bBandCounter;
	private static int m_bSM;
	private static int m_bOFFSET;

	
	@Override
    public void init()
    {
    }
	
	@Override
    public DiagDataPackage decode(byte[] payload)
    {
        DiagDataPackage data = this;
        ForTransact forTransact = FMAMInfo.class.getAnnotation(ForTransact.class);
        // Payloads that are null, under the 24 bytes read or over the annotated 128 bytes are
        // rejected; earlier decoded values then stay.
        if (payload == null || payload.length < 24 || payload.length > forTransact.length())
        {
            data = null;
        }
        else
        {
            // Each check must come before its getValue call, because getValue returns whatever
            // n_code the last successful check stored; for example a slice reading 300 fails,
            // n_code keeps its old value, and the field is not assigned.
            if (isValidValue(ParaList.FM_LEV.ordinal(), payload))
            	m_bFM_LEV = ParaList.FM_LEV.getValue();			
            if (isValidValue(ParaList.FM_USN.ordinal(), payload))
            	m_bFM_USN = ParaList.FM_USN.getValue();
            if (isValidValue(ParaList.FM_WAM.ordinal(), payload))
            	m_bFM_WAM = ParaList.FM_WAM.getValue();
            if (isValidValue(ParaList.FM_FOF.ordinal(), payload))
            	m_bFM_FOF = ParaList.FM_FOF.getValue();
            if (isValidValue(ParaList.AM_LEV.ordinal(), payload))
            	m_bAM_LEV = ParaList.AM_LEV.getValue();
            if (isValidValue(ParaList.AM_FOF.ordinal(), payload))
            	m_bAM_FOF = ParaList.AM_FOF.getValue();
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
		// Finds the constant whose ordinal equals address; since ordinals are unique at most one
		// matches, and an address outside 0..5 leaves pl null so the method returns false.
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
        		case FM_LEV:
        		{
        			// Bytes 0-3 hold FM_LEV, and each later constant takes the next four bytes, up
        			// to 20-23 for AM_FOF, which is why decode needs at least 24 bytes.
        			tmp = UtilCodec.ByteArray2Int(value,0,3);//0第0-3字节
                    if (tmp >=0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			// A value outside 0..255 falls through to the final return false without
        			// touching n_code.
        			break;
        		}
        		case FM_USN:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,4,7);//0第4-7字节
                    if (tmp >=0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case FM_WAM:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,8,11);//0第8-11字节
                    if (tmp >=0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case FM_FOF:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,12,15);//0第12-15字节
                    if (tmp >=0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case AM_LEV:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,16,19);//0第16-19字节
                    if (tmp >=0 && tmp <= 255)
                    {
                    	pl.n_code = tmp;
            			return true;
                    }
        			break;
        		}
        		case AM_FOF:
        		{
        			tmp = UtilCodec.ByteArray2Int(value,20,23);//0第20-23字节
                    if (tmp >=0 && tmp <= 255)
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

	public int vFM_LEVGet()
	{
		return m_bFM_LEV;
	}
	public int vFM_USNGet()
	{
		return m_bFM_USN;

	}
	public int vFM_WAMGet()
	{
		return m_bFM_WAM;

	}
	public int vFM_FOFGet()
	{
		return m_bFM_FOF;

	}
	public int vAM_LEVGet()
	{
		return m_bAM_LEV;
	}
	public int vAM_FOFGet()
	{
		return m_bAM_FOF;

	}
	
	
	public int vBandGet()
	{
		return m_bBand;
	}
	public int vBWGet()
	{
		return m_bBW;
	}
	public int vMPGet()
	{
		return m_bMP;
	}
	public int vAIGet()
	{
		return m_bAI;
	}
	public int vMODGet()
	{
		return m_bMOD;
	}
	public int vBandCounterGet()
	{
		return m_bBandCounter;
	}
	public int vSMGet()
	{
		return m_bSM;
	}
	public int vOFFSETGet()
	{
		return m_bOFFSET;
	}
	
	/**
	 * Scratch value shared by all isValidValue calls; it only carries a slice from the read to the
	 * range check.
	 */
	private static int tmp = 0;
	/**
	 * Each constant carries the last accepted value in n_code. The constructor argument is the
	 * outer field's value when the enum is first initialised, and because constants are single
	 * shared objects an accepted value stays in them across decodes.
	 */
	public enum ParaList
	{
		FM_LEV(m_bFM_LEV),
		FM_USN(m_bFM_USN),
		FM_WAM(m_bFM_WAM),
		FM_FOF(m_bFM_FOF),
		AM_LEV(m_bAM_LEV),
		AM_FOF(m_bAM_FOF);
		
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
