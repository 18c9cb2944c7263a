/*
 * Abstract callback set that subclasses implement to receive VehicleRTInfo, DTCInfo and
 * SensorsInfo packages, one method each returning a boolean, adding no state to DiagConfigBase.
 */
package android.diagnosis.function;

import android.diagnosis.function.MonitorConfig.DTCInfo;
import android.diagnosis.function.MonitorConfig.SensorsInfo;
import android.diagnosis.function.MonitorConfig.VehicleRTInfo;

public abstract class DiagMonitorConfig extends DiagConfigBase
{
	public abstract boolean onVehicleRTInfoGet(VehicleRTInfo vehicleRTInfo);  
	public abstract boolean onDTCInfoGet(DTCInfo dtcInfo);              
	public abstract boolean onSensorsInfoGet(SensorsInfo sensorsInfo);     
	
    public DiagMonitorConfig()
    {
    	super();
    }

}
