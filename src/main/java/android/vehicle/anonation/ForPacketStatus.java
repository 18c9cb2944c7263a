package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for the method which deals with the packet send status
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ForPacketStatus {
	
	/**
	 * Send status that the annotated method handles; it has no default and is read at runtime.
	 */
	int status();
	
}
