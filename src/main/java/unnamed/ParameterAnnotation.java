/*
 * Marks a method parameter with a required string value and an encoded flag that defaults to
 * false, and keeps the mark readable through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface ParameterAnnotation {
    boolean encoded() default false;

    String value();
}
