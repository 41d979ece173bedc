/*
 * Like-button handler for the maker detail fragment. It toggles the like state through the
 * presenter and reports each click through an analytics aspect. The static join point that
 * describes the onClick execution is built once when the class loads and is shared by all
 * instances.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class MakerDetailLikeClickListener implements View.OnClickListener {
    /**
     * Null until the static initializer runs initJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final MakerDetailFragment fragment;

    static {
        initJoinPoints();
    }

    public MakerDetailLikeClickListener(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("MakerDetailFragment.java",
                MakerDetailLikeClickListener.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$3",
                        "android.view.View", "v", "", "void"), 227);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, view);
            try {
                // A maker whose description is OUT_SHELVES cannot be liked: a warning is shown
                // instead. The return still passes through finally, so the click is reported.
                if ("OUT_SHELVES".equals(fragment.mMakerDetail.getDescr())) {
                    fragment.alertWarn("不能点赞");
                    return;
                }

                // Toggles the state: a liked maker is unliked, otherwise it is liked, both keyed
                // by the fragment's product id.
                if (fragment.mMakerDetail.isLike()) {
                    fragment.presenter.makerUnLike(fragment.mProductId);
                } else {
                    fragment.presenter.makerLike(fragment.mProductId);
                }
            } finally {
                // Reports the click to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Throwables from the handler or from the report escape unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
