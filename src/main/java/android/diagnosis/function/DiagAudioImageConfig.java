/*
 * Abstract callback set that subclasses implement to receive ImageInfo, FMAMInfo and GPSInfo
 * packages, one method each returning a boolean, with no state beyond DiagConfigBase.
 */
package android.diagnosis.function;

import android.diagnosis.function.AudioImageConfig.FMAMInfo;
import android.diagnosis.function.AudioImageConfig.GPSInfo;
import android.diagnosis.function.AudioImageConfig.ImageInfo;

public abstract class DiagAudioImageConfig extends DiagConfigBase
{
	public abstract boolean onImageGet(ImageInfo imageInfo);       
	public abstract boolean onFMAMGet(FMAMInfo fmamInfo);         
	public abstract boolean onGPSGet(GPSInfo gpsInfo);           
	
    public DiagAudioImageConfig()
    {
    	super();
    }
}
