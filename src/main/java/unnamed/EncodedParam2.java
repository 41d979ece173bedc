/*
 * Marks a method parameter with an encoding, defaulting to "binary", and a name, defaulting to
 * empty; runtime retention lets reflection read both.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam2 {

    /**
     * 对参数进行编码
     */
    String encoding() default "binary";

    /**
     * 参数名称
     */
    String value() default "";

}
