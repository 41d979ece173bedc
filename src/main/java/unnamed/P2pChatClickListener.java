/*
 * Opens a one-to-one chat page for the user held by a HomePageMediaFragment when a view is
 * clicked, and reports each click to the Sensors Data click aspect. One static join-point
 * descriptor is built at class load. Each click creates a join point from it, calls
 * BaiChuanIMHelper with the user's id and name, and passes the join point to the aspect
 * afterwards.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;

import org.aspectj.lang.JoinPoint;

public class P2pChatClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart staticPart = null;

    public final HomePageMediaFragment fragment;

    static {
        initJoinPoints();
    }

    public P2pChatClickListener(HomePageMediaFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {

        AspectFactory mAspectFactory = new AspectFactory("HomePageMediaFragment.java", P2pChatClickListener.class);
        staticPart = mAspectFactory.makeStaticPart("method-execution", mAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment$2", "android.view.View", "v", "", "void"), 101);
    }

    @Override
    public void onClick(android.view.View view) {
        try {
            JoinPoint thisJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
            try {
                // mUserComplete is read at click time, so it must be set on the fragment before
                // any click; this listener keeps no copy of it.
                BaiChuanIMHelper.openP2pChattingPage(fragment.mUserComplete.getId(), fragment.mUserComplete.getName());
            } finally {
                // Placed in finally so the aspect sees the click even if opening the chat throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(thisJoinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
