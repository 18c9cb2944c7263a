/*
 * Collects brightness, contrast and gamma values through clamping setters and packs them into an
 * outgoing payload in encode; decode returns null. The fields are static, so all instances share
 * them, and each encodes as 0 until its setter runs, even gamma, whose setter never stores less
 * than 10.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONTROL_IMAGE_PARA, length = DiagDataPackageList.PACKAGE_CONTROL_IMAGE_PARA_NUM)
public class ImageConfig extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 

	private static int m_bBrightnessSet;
	private static int m_bContrastSet;
	private static int m_bGamaSet;
	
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
        ForTransact forTransact = ImageConfig.class.getAnnotation(ForTransact.class);
        byte[] result = null;
        // Order is brightness, contrast, gamma, each via UtilCodec.Int2ByteArray; changing it
        // changes the payload layout.
        result = UtilCodec.Int2ByteArray(m_bBrightnessSet);
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bContrastSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bGamaSet));
		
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

	public void vBrightnessSet(int value) 
	{
	    // Clamps to 0..255: -1 stores 0, 300 stores 255; contrast uses the same bounds.
	    if (value < 0)
		{
			m_bBrightnessSet = 0;
		}
		else if (value > 0xFF) 
		{
			m_bBrightnessSet = 0xFF;
		}
		else
		{
			m_bBrightnessSet = value;
		}
	}
	public void vContrastSet(int value) 
	{
	    if (value < 0)
		{
			m_bContrastSet = 0;
		}
		else if (value > 0xFF) 
		{
			m_bContrastSet = 0xFF;
		}
		else
		{
			m_bContrastSet = value;
		}
	}
	public void vGamaSet(int value) 
	{
	    // Gamma is clamped to 10..400 rather than 0..255 like the other two: 5 stores 10, 500
	    // stores 400, 220 is kept.
	    if (value < 10)
		{
			m_bGamaSet = 10;
		}
		else if (value > 400) 
		{
			m_bGamaSet = 400;
		}
		else
		{
			m_bGamaSet = value;
		}
	}

	
}
