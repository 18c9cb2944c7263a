/*
 * Abstract callback set for vehicle configuration packages: a subclass implements nine methods,
 * one per config type from EnableConfig through VrConfig, each taking the package object and
 * returning a boolean. Like its sibling classes it keeps no fields, so any state belongs to the
 * subclass.
 */
package android.diagnosis.function;

import android.diagnosis.function.VehicleConfig.AirConditioningConfig;
import android.diagnosis.function.VehicleConfig.BodyAccessoryConfig;
import android.diagnosis.function.VehicleConfig.DrivingAsistConfig;
import android.diagnosis.function.VehicleConfig.EnableConfig;
import android.diagnosis.function.VehicleConfig.HMIConfig;
import android.diagnosis.function.VehicleConfig.LightingControlConfig;
import android.diagnosis.function.VehicleConfig.OthersConfig;
import android.diagnosis.function.VehicleConfig.SeatConfig;
import android.diagnosis.function.VehicleConfig.VrConfig;

public abstract class DiagVehicleConfig extends DiagConfigBase
{
	public abstract boolean onEnable_Config(EnableConfig enableConfig);
	public abstract boolean onSeat_Config(SeatConfig seatConfig);      
	public abstract boolean onLightingControl_Config(LightingControlConfig lightingControlConfig);
	public abstract boolean onHMIControl_Config(HMIConfig hmiConfig);
	public abstract boolean onAirConditioning_Config(AirConditioningConfig airConditioningConfig);   
	public abstract boolean onOthersControl_Config(OthersConfig othersConfig);
	public abstract boolean onBodyAccessory_Config(BodyAccessoryConfig bodyAccessoryConfig);  
	public abstract boolean onDrivingAsist_Config(DrivingAsistConfig drivingAsistConfig);   
	public abstract boolean onVrControl_Config(VrConfig vrConfig);             
				
    /**
     * No explicit super() call is needed here: Java inserts one into this constructor, so it runs
     * the same DiagConfigBase constructor as the sibling classes that write it out.
     */
    public DiagVehicleConfig()	
    {
        // default constructor
    }

}
