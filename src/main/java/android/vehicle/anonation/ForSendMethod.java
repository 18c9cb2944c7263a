package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for the method which can send
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ForSendMethod {

	// the corresponding packet
	int value();
	
	// if this method is for ten inch screen ?
	boolean isForTenScreen() default false;
	
	// for the ten inch screen , if it is same for ten inch screen and eight inch screen ?
	boolean isSameTenAndEight() default true;
	
	// if need sync to be wakeUp before send
	boolean isNeedSyncWaitForRec() default false;
	
	// the wake up for send packet 
	int packetSendForRec() default -10;
	
	// the sync wait rec wakeUp time  (default 1000 ，unit millisecond)
	int syncTimeSpend() default 1000;
	
}
