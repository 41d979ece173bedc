/*
 * Opens the maker-order screen for the fragment's current mMakerDetail when clicked, and reports
 * the click to the Sensors Analytics AspectJ aspect. The join-point static part is created once in
 * the static initializer and shared by all instances.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class MakerDetailClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initPointcut();
    }

    public final MakerDetailFragment fragment;

    public MakerDetailClickListener2(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static void initPointcut() {
        AspectFactory aspectFactory =
                new AspectFactory("MakerDetailFragment.java", MakerDetailClickListener2.class);
        onClickStaticPart =
                aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$6",
                        "android.view.View", "v", "", "void"), 288);
    }

    @Override
    public void onClick(View view) {

        // A new join point is built for each click, holding this listener and the clicked view.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // The maker detail is read from the fragment at click time, so it reflects whatever
            // the fragment holds when the user clicks.
            MampUrlRouter.openMakerOrderFromDetail(fragment.getNotNullActivity(), fragment.mMakerDetail);
        } finally {
            // In finally so the aspect is notified even if opening the order screen throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }

    }
}
