/*
 * Click handler for an entry in the today home list's popup menu. It closes the popup and opens
 * the maker publish page from the fragment's activity, reaching the fragment through the menu
 * listener's title observer. Each click is wrapped in an AspectJ join point and passed to the
 * click-tracking aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class PopMenuClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final TodayMenuClickListener menuListener;

    static {
        preClinit();
    }

    public PopMenuClickListener2(TodayMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TodayHomeListFragment.java", PopMenuClickListener2.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment$3$1$2", "android.view.View", "v", "", "void"), 131);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
        try {
            // The popup is dismissed before navigation starts.
            this.menuListener.titleObserver.fragment.popMenus.dissmiss();
            MampUrlRouter.openMakerPublish(this.menuListener.titleObserver.fragment.getActivity());
        } finally {
            // Tracking runs in finally, so the click is recorded even if navigation throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
        }
    }
}
