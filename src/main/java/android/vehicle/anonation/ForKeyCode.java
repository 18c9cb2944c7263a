package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for Input Keycode
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ForKeyCode {

	/**
	 * Key code that the annotated field stands for; it has no default, so each use must give it.
	 */
	int keycode();
	
	// dither time for the received keycode (= 0 means no dither, unit MS)
	int ditherTime() default 0;
	
}
