/*
 * Click handler for the notice detail fragment that has two modes. Built with a view binding, it
 * forwards the click to the fragment's onViewClick. Otherwise it marks the current notice read and
 * reports the click through an analytics aspect. The static join point that describes the onClick
 * execution is built once when the class loads and is reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment_ViewBinding;

import org.aspectj.lang.JoinPoint;

public class AmpNoticeDetailClickListener implements View.OnClickListener {
    /**
     * Stays null until the static initializer runs initJoinPoints, and is shared by every
     * instance.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final AmpNoticeDetailFragment fragment;
    /** Set when the view binding wires a view to the fragment's onViewClick. */
    public final AmpNoticeDetailFragment_ViewBinding binding;

    static {
        initJoinPoints();
    }

    public AmpNoticeDetailClickListener(AmpNoticeDetailFragment fragment) {
        this.fragment = fragment;
        this.binding = null;
    }

    public AmpNoticeDetailClickListener(AmpNoticeDetailFragment_ViewBinding binding, AmpNoticeDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("AmpNoticeDetailFragment.java",
                AmpNoticeDetailClickListener.class);
        clickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment$3",
                        "android.view.View", "v", "", "void"), 220);
    }

    @Override
    public void onClick(View view) {
        // The binding path returns before any join point is built, so these clicks are not
        // reported to the aspect.
        if (binding != null) {
            fragment.onViewClick(view);
            return;
        }
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, view);
            try {
                // Asks the presenter to mark the current notice read, passing its inform id and 1;
                // the report in finally runs whether or not this throws.
                fragment.presenter.setRead(fragment._cur_entity.getInformId(), 1);
            } finally {
                // Reports the click to the analytics aspect.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
