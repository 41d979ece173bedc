/*
 * Click listener that opens a video preview for the maker detail fragment's video URL and then
 * reports the click to the analytics click aspect. One static join-point description is built when
 * the class loads and reused for every click, each click wrapping it with this listener and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class MakerDetailVideoClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints(){
        final AspectFactory factory = new AspectFactory("MakerDetailFragment.java", MakerDetailVideoClickListener.class);
        // Describes an onClick method taking one View and returning void, so each reported join
        // point carries this signature.
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment$30", "android.view.View", "v", "", "void"),
                1004);
    }

    public final MakerDetailFragment fragment;

    public MakerDetailVideoClickListener(MakerDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final JoinPoint jp = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        try {
            // mMakerDetail is read at click time, so it must be set before the video view can be
            // clicked.
            ActivityNavigator.openVideoPreviewFinish(fragment.getContext(), fragment.mMakerDetail.getVideoUrl(), true);
        } finally {
            // Placed in finally so the click is reported even if opening the preview throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jp);
        }
    }
}
