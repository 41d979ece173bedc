/*
 * Click listener that runs the fragment's comment action and reports every click to a
 * click-tracking aspect, using a join point built once in the static initializer.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

import org.aspectj.lang.JoinPoint;

// 评论点击事件
public class CommentClickListener implements View.OnClickListener {

    /**
     * Set once by initJoinPoints during class initialization and shared by all instances.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public final TaoDetailFragment fragment;

    static {
        initJoinPoints();
    }

    public CommentClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the join point reported to the click-tracking aspect
    public static void initJoinPoints() {
        // The strings give the method name, declaring type, parameter type and name, and return
        // type; the final argument is stored with the join point.
        AspectFactory factory = new AspectFactory("TaoDetailFragment.java", CommentClickListener.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$7",
                        "android.view.View", "v", "", "void"), 339);
    }

    @Override
    public void onClick(View v) {
        try {
            // The report sits in finally, so the click is tracked even when comment() throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            try {
                fragment.comment();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable leaves onClick as is, even
        // though onClick declares none.
        throw (T) thrown;
    }
}
