/*
 * Click listener for an off-shelf confirmation. It asks the TaoMyListFragment presenter to take
 * the item at the confirm listener's position off the shelf. The call is wrapped in an AspectJ
 * join point, so the analytics aspect's onViewClickAOP runs after the click even if the presenter
 * throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class OutShelfClickListener implements View.OnClickListener {
    private final OffShelfConfirmListener outer;

    public OutShelfClickListener(OffShelfConfirmListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointcut, this, this, v);
            try {
                // The item is looked up in mTodayTaoList at click time, so the position must still
                // be valid in that list when the click happens.
                outer.outer.taoMyListFragment.presenter.outShelf(outer.outer.taoMyListFragment.mTodayTaoList.get(outer.position));
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow uses an unchecked generic cast, so a checked throwable leaves onClick
            // unchanged without being declared.
            throw rethrow(throwable);
        }
    }
    
    //region AOP拦截实现
    public static JoinPoint.StaticPart pointcut = null;

    static {
        // Runs once when the class loads, so pointcut describes onClick's signature before any
        // click builds a join point from it.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TaoMyListFragment.java", OutShelfClickListener.class);
        pointcut = factory.makeStaticPart(
                "method-execution", factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListFragment$3$2$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                193
        );
    }

    // 原样重新抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    //endregion
}
