/*
 * Click handler for the contact-list search entry. It records an analytics click event with a
 * fixed label, opens contact search only when LoginV6Helper.requireAuthOnTop returns false, and
 * always reports the click to the ViewOnClickListenerAspectj hook. The static initializer builds
 * the join-point description once, and onClick reuses it for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;

import org.aspectj.lang.JoinPoint;

public class ContactSearchClickListener implements View.OnClickListener {
    public final AmpRongConListFragment fragment;
    /**
     * Filled by preClinit during class initialization; onClick passes it into each join point it
     * creates.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public ContactSearchClickListener(AmpRongConListFragment fragment) {
        this.fragment = fragment;
    }

    static {
        preClinit();
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickStaticPart, this, this, view);

            try {
                ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(), (new ClickMsgEventProperty("搜索")).toJsonObject());
                // The search screen opens only when requireAuthOnTop returns false.
                if (!LoginV6Helper.requireAuthOnTop()) {
                    this.fragment.jumpContactSearch();
                }
            } finally {
                // Runs in finally, so the aspect sees the click even when tracking or navigation
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows unchecked, since onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }

    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AmpRongConListFragment.java", ContactSearchClickListener.class);
        // Builds the static description of the advised onClick method that every join point
        // shares.
        clickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment$3", "android.view.View", "v", "", "void"), 171);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
