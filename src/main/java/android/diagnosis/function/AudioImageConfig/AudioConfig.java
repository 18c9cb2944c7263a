/*
 * Holds four speaker on/off flags set through the v...Set methods and packs them into an outgoing
 * payload in encode; decode returns null, so the class only sends. The flags are static, so every
 * instance shares and encodes the same values, and a flag not set yet encodes as 0.
 */
package android.diagnosis.function.AudioImageConfig;

import android.diagnosis.DiagManager;
import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.datapackage.DiagDataPackageList;
import android.diagnosis.util.ForTransact;
import android.diagnosis.util.UtilCodec;
import android.vehicle.VehicleManager;

@ForTransact(value = DiagDataPackageList.PACKAGE_CONTROL_AUDIO_PARA, length = DiagDataPackageList.PACKAGE_CONTROL_AUDIO_PARA_NUM)
public class AudioConfig extends DiagDataPackage
{
	private static String TAG = "DiagDataPackage"; 

	private static int m_bFLSpeakerSet;
	private static int m_bFRSpeakerSet;
	private static int m_bRLSpeakerSet;
	private static int m_bRRSpeakerSet;
	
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
        ForTransact forTransact = AudioConfig.class.getAnnotation(ForTransact.class);
        byte[] result = null;
        // Flags are appended in fixed order front-left, front-right, rear-left, rear-right, each
        // converted by UtilCodec.Int2ByteArray; reordering these lines changes the layout of the
        // payload.
        result = UtilCodec.Int2ByteArray(m_bFLSpeakerSet);
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bFRSpeakerSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bRLSpeakerSet));
        result = UtilCodec.ByteArray2ByteArray(result,UtilCodec.Int2ByteArray(m_bRRSpeakerSet));
		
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

	public void vFLSpeakerSet(int value) 
	{
		// Any positive input becomes 1 and zero or negative becomes 0, e.g. 7 gives 1 and -2 gives
		// 0; the other three setters follow the same rule.
		if (value <= 0)
		{
			m_bFLSpeakerSet = 0;
		}
		else
		{
			m_bFLSpeakerSet = 1;
		}
	}
	public void vFRSpeakerSet(int value)
	{
		if (value <= 0)
		{
			m_bFRSpeakerSet = 0;
		}
		else
		{
			m_bFRSpeakerSet = 1;
		}
	}
	public void vRLSpeakerSet(int value) 
	{
		if (value <= 0)
		{
			m_bRLSpeakerSet = 0;
		}
		else
		{
			m_bRLSpeakerSet = 1;
		}
	}
	public void vRRSpeakerSet(int value) 
	{
		if (value <= 0)
		{
			m_bRRSpeakerSet = 0;
		}
		else
		{
			m_bRRSpeakerSet = 1;
		}
	}

	
}
