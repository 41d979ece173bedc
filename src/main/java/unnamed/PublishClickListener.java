/*
 * Click listener for PublishActivity whose onClick builds an AspectJ join point from a static part
 * prepared at class load and passes it to the analytics click aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.activity.PublishActivity;

import org.aspectj.lang.JoinPoint;

public class PublishClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final PublishActivity publishActivity;

    static {
        preClinit();
    }

    public PublishClickListener(PublishActivity publishActivity) {
        this.publishActivity = publishActivity;
    }

    /**
     * Called from the static initializer, so onClickStaticPart is set before any instance can
     * receive a click.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("PublishActivity.java", PublishClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.PublishActivity$16", "android.view.View", "v", "",
                        "void"), 1139);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked ones included, through an unchecked generic cast;
     * it never returns, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
