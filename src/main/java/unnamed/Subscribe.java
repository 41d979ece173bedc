/*
 * Runtime-retained method annotation that carries event-bus subscription options: the delivery
 * thread mode, whether sticky events are received, and the dispatch priority. Each option falls
 * back to its declared default when omitted.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * 线程模式，默认为POSTING
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    //是否接收sticky（粘性）事件，默认不接收
    boolean sticky() default false;

    /**
     * 订阅者在消息分发时的优先级，默认为0
     */
    int priority() default 0;
}
