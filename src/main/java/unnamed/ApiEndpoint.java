package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * API 接口描述
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ApiEndpoint {

    /**
     * 请求路径
     *
     */
    String path() default "";

    /**
     * 请求方法
     */

    String method();

    /**
     * 是否有RequestBody，默认没有
     */
    boolean hasBody() default false;

}
