/*
 * Handles choosing the female filter on the expand home screen. It records the choice in
 * ExpandHomeActivity's static gender, posts a RefreshExpandHomeEvent carrying the same value on
 * the default EventBus, then closes the popup menu. The click is reported to the analytics click
 * aspect afterwards, through an AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.RefreshExpandHomeEvent;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

//选择女性后刷新首页
public class ExpandHomeFemaleClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ExpandHomeFilterClickListener filterListener;

    static {
        initStaticParts();
    }

    public ExpandHomeFemaleClickListener(ExpandHomeFilterClickListener filterListener) {
        this.filterListener = filterListener;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("ExpandHomeFragment.java", ExpandHomeFemaleClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment$1$2",
                        "android.view.View", "v", "", "void"), 495);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Set before posting, so the static field already holds "FEMALE" when the event is
                // sent.
                ExpandHomeActivity.gender = "FEMALE";
                RefreshExpandHomeEvent event = new RefreshExpandHomeEvent("FEMALE");
                EventBus.getDefault().post(event);
                // The popup menu is reached through the filter listener's home fragment; its
                // method is spelled dissmiss.
                filterListener.homeFragment.popMenus.dissmiss();
            } finally {
                // In finally, so the click is recorded even if posting or closing the menu throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
