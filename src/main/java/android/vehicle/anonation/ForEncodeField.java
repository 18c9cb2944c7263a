/*
 * Runtime-visible field annotation that carries a single byte Order value, readable through
 * reflection.
 */
package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ForEncodeField {
	byte Order();
}
