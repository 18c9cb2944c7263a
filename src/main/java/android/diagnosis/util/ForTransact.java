/*
 * Marks a type with a required int value and length, plus a loggable flag that defaults to true,
 * all readable by reflection at runtime.
 */
package android.diagnosis.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ForTransact {
    int value();
    int length();
    boolean isLoggable() default true;
}
