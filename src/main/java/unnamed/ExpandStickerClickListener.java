/*
 * Listens for clicks, and its only action on each click is reporting it to the analytics aspect
 * through a prebuilt join point. It holds an ExpandStickerDetailFragment but does not call it. The
 * static initializer creates the join point's static part when the class loads, before any click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment;

import org.aspectj.lang.JoinPoint;

public class ExpandStickerClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final ExpandStickerDetailFragment fragment;

    public ExpandStickerClickListener(ExpandStickerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The listener is passed as both the this and target objects, and the clicked view as
            // the only argument.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable throwable) {
            // A failure inside the aspect reaches the caller as the original Throwable, not
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ExpandStickerDetailFragment.java", ExpandStickerClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.expand.expandsticker.detail.ExpandStickerDetailFragment$14", "android.view.View", "v", "", "void"), 857);
    }

    static {
        initJoinPoints();
    }

}
