/*
 * Click listener for TodayHomeListFragment that calls the fragment's sendEventBusSignal. The call
 * is wrapped in an AspectJ join point, so the analytics view-click aspect is told about the click
 * afterwards, including when the call throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment;

import org.aspectj.lang.JoinPoint;

public class SendSignalClickListener implements View.OnClickListener {
    private final TodayHomeListFragment fragment;

    public SendSignalClickListener(TodayHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point is created before the work, so the finally block always has it to
            // hand to the aspect.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointcut, this, this, view);
            try {
                fragment.sendEventBusSignal();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow casts to a generic throwable type, so checked exceptions leave onClick
            // neither declared nor wrapped.
            throw rethrow(throwable);
        }
    }

    //region AOP拦截实现
    public static JoinPoint.StaticPart pointcut = null;

    static {
        // The pointcut is built once at class load from the signature of an onClick taking a View;
        // every click reuses it.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TodayHomeListFragment.java", SendSignalClickListener.class);
        pointcut = factory.makeStaticPart(
            "method-execution", factory.makeMethodSignature(
                    "1",
                    "onClick",
                    "com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment$1",
                    "android.view.View",
                    "view",
                    "",
                    "void"
            ),
            74
        );
    }

    // 原样重新抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //endregion
}
