package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a type and read at runtime; value has no default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ForVrControlImpl {

	// move to query  method ?
	boolean isNeedQueryCheck() default false;

	// send packet and is need rec the packet ?
	boolean isNeedRecCheck() default false;

	/**
	 * Required identifier of the annotated implementation.
	 */
	int value();
}
