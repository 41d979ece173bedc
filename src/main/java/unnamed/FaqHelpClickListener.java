/*
 * Click handler on the FAQ screen that hides the new-item indicator and opens feedback through the
 * router. The click is wrapped in an analytics join point built once at class load. The tracking
 * aspect is notified in a finally block after the handler.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment;

import org.aspectj.lang.JoinPoint;

public class FaqHelpClickListener implements View.OnClickListener {
    public final FAQFragment fragment;

    public FaqHelpClickListener(FAQFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Set once by the static initializer; each click reuses it to build its own join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        preClinit();;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FAQFragment.java", FaqHelpClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.kf5.faq.FAQFragment$4", "android.view.View", "v", "", "void"), 207);
    }

    @Override
    public void onClick(View it) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, it);
            try {
                this.fragment.ivNew.setVisibility(View.GONE);
                MampUrlRouter.openFeedbackAndClearCount(this.fragment.getNotNullActivity());
            } finally {
                ViewOnClickListenerAspectj aspectOf = ViewOnClickListenerAspectj.aspectOf();
                aspectOf.onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as is, without being declared or
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
