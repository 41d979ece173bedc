/*
 * Click listener that shares the maker detail held by the enclosing fragment chain to chat and
 * reports each click to the analytics click aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.utils.ShareUtils;

import org.aspectj.lang.JoinPoint;

public class MakerDetailShareClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MakerDetailNoticeListener listener;

    static {
        preClinit();
    }

    public MakerDetailShareClickListener(MakerDetailNoticeListener listener) {
        this.listener = listener;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("MakerDetailFragment.java", MakerDetailShareClickListener.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$5$1$2",
                                "android.view.View", "v", "", "void"), 260);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point exists before the share so the finally block can report the click
            // even when sharing throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                ShareUtils.sendMakerChat(listener.clickListener.fragment.mMakerDetail);
            } finally {
                // 埋点统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to a type variable lets any Throwable, checked or not, be thrown
     * unchanged without wrapping; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
