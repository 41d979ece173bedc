/*
 * Click listener on the expand home filter menu that clears the gender filter. It resets the
 * static ExpandHomeActivity.gender to an empty string, posts a RefreshExpandHomeEvent carrying an
 * empty value on the default EventBus, and then dismisses the home fragment's popup menu. The
 * click-tracking wrapper builds its join-point description once at class load, reports each click
 * in a finally block even when the body throws, and rethrows any throwable unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.RefreshExpandHomeEvent;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class ExpandHomeMenuClickListener implements View.OnClickListener {


    public final ExpandHomeFilterClickListener filterListener;

    public static /* synthetic */ void preClinit() {
        AspectFactory factory;
        onClickJoinPoint = (factory = new AspectFactory("ExpandHomeFragment.java", ExpandHomeMenuClickListener.class)).makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment$1$3", "android.view.View", "v", "", "void"), 505);
    }

    public ExpandHomeMenuClickListener(ExpandHomeFilterClickListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                ExpandHomeActivity.gender = "";
                RefreshExpandHomeEvent refreshExpandHomeEvent = new RefreshExpandHomeEvent("");
                EventBus.getDefault().post(refreshExpandHomeEvent);
                // The popup is reached through the filter listener's homeFragment, so this
                // listener only works while that fragment holds a non-null popMenus.
                this.filterListener.homeFragment.popMenus.dissmiss();
            } finally {
                // 埋点：统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出未声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * This null assignment runs before the static block below, because static initializers run in
     * textual order; preClinit then sets the real value.
     */
    public static /* synthetic */ JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        preClinit();
    }

}
