/*
 * Collects six FM/AM search tuning values through clamping setters and packs them into an outgoing
 * payload in encode; decode returns null, so values only travel out. All six are static, so they
 * are shared by every instance and encode as 0 until their setter runs.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONTROL_FMAM_PARA, length = DiagDataPackageList.PACKAGE_CONTROL_FMAM_PARA_NUM)
public class FMAMConfig extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 

	/**
	 * Each field holds the last clamped value from its setter, so it always stays within 0..99.
	 */
	private static int m_bFM_LEVSet;
	private static int m_bFM_USNSet;
	private static int m_bFM_WAMSet;
	private static int m_bFM_FOFSet;
	private static int m_bAM_LEVSet;
	private static int m_bAM_FOFSet;
	
	@Override
    public void init()
    {
    }
	
	@Override
    public DiagDataPackage decode(byte[] payload)
    {
        return null;
    }
	
	@Override
    public byte[] encode()
    {
        //数据长度还是要与annotation对应
        ForTransact forTransact = FMAMConfig.class.getAnnotation(ForTransact.class);
        byte[] result = null;
        // Values are appended in the order FM_LEV, FM_USN, FM_WAM, FM_FOF, AM_LEV, AM_FOF, each
        // through UtilCodec.Int2ByteArray, so moving a line changes the payload layout.
        result = UtilCodec.Int2ByteArray(m_bFM_LEVSet);
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bFM_USNSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bFM_WAMSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bFM_FOFSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bAM_LEVSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bAM_FOFSet));
		
    	return result;
    }
	
	public boolean isValidValue(int address, byte[] value)
    {
		return true;
    }

	
	
	@Override
    public void write_to_Backup(VehicleManager vehicleManager, DiagManager diagManager)
    {
    }
	
	/* m_bFM_LEVSet：0~99  设置FM搜索电平阈值；
		* m_bFM_USNSet：0~99  设置FM搜索多径阈值；
		* m_bFM_WAMSet：0~99  设置FM搜索邻台阈值；
		* m_bFM_FOFSet：0~99  设置FM搜索偏移量；
		* m_bAM_LEVSet：0~99  设置AM搜索电平阈值；
		* m_bAM_FOFSet：0~99  设置AM搜索偏移量；
	*/
	public void vFM_LEVSet(int value) 
	{
		// Out-of-range input is clamped rather than rejected: -5 stores 0, 150 stores 99 and 42 is
		// kept as is. The five setters after this one use the same bounds.
		if (value < 0)
		{
			m_bFM_LEVSet = 0;
		}
		else if (value > 99) 
		{
			m_bFM_LEVSet = 99;
		}
		else
		{
			m_bFM_LEVSet = value;
		}
	}
	public void vFM_USNSet(int value)
	{
	    if (value < 0)
		{
			m_bFM_USNSet = 0;
		}
		else if (value > 99) 
		{
			m_bFM_USNSet = 99;
		}
		else
		{
			m_bFM_USNSet = value;
		}
	}
	public void vFM_WAMSet(int value) 
	{
	    if (value < 0)
		{
			m_bFM_WAMSet = 0;
		}
		else if (value > 99) 
		{
			m_bFM_WAMSet = 99;
		}
		else
		{
			m_bFM_WAMSet = value;
		}
	}
	public void vFM_FOFSet(int value) 
	{
	    if (value < 0)
		{
			m_bFM_FOFSet = 0;
		}
		else if (value > 99) 
		{
			m_bFM_FOFSet = 99;
		}
		else
		{
			m_bFM_FOFSet = value;
		}
	}
	public void vAM_LEVSet(int value) 
	{
	    if (value < 0)
		{
			m_bAM_LEVSet = 0;
		}
		else if (value > 99) 
		{
			m_bAM_LEVSet = 99;
		}
		else
		{
			m_bAM_LEVSet = value;
		}
	}
	public void vAM_FOFSet(int value) 
	{
	    if (value < 0)
		{
			m_bAM_FOFSet = 0;
		}
		else if (value > 99) 
		{
			m_bAM_FOFSet = 99;
		}
		else
		{
			m_bAM_FOFSet = value;
		}
	}

	
}
