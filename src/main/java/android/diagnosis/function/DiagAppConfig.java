/*
 * Abstract callback holder; subclasses implement onMyCarFT to receive a decoded MyCarInfo and
 * return a boolean.
 */
package android.diagnosis.function;

import android.diagnosis.function.AppConfig.MyCarInfo;

public abstract class DiagAppConfig extends DiagConfigBase
{
    public abstract boolean onMyCarFT(MyCarInfo myCarInfo);  
	
    public DiagAppConfig()
    {
    	super();
    }
}
