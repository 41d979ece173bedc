/*
 * Click handler that opens the "complete_status" route through MampUrlRouter using the fragment's
 * activity. It reports each click to the analytics aspect afterwards, even when opening the route
 * fails.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment;

import org.aspectj.lang.JoinPoint;

public class FaqCompleteClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPoints();
    }
    public final FAQFragment fragment;

    public FaqCompleteClickListener(FAQFragment fragment) {
        this.fragment = fragment;
    }

    // 为埋点切面预先创建 onClick 的静态连接点
    public static void initJoinPoints() {
        // Runs from the static block at class load, so the static part exists before the first
        // click.
        AspectFactory      factory = new AspectFactory("FAQFragment.java", FaqCompleteClickListener.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment$5", "android.view.View", "v", "", "void"), 214);
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this listener and the clicked view as its argument.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            try {
                MampUrlRouter.openUrl(fragment.getNotNullActivity(),
                        "complete_status");
            } finally {
                // 将点击事件交给埋点切面处理
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Because T is inferred as RuntimeException, checked throwables pass through onClick
            // unwrapped. The declared return type lets the caller end with throw.
            throw rethrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
