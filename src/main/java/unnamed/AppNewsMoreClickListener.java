/*
 * Handles a click by posting a new AppNewsMoreEvent to the default EventBus, wrapped so that
 * ViewOnClickListenerAspectj sees the click. The join point's static part is built once in the
 * class initializer. Each onClick builds a join point from it, runs the body, then reports to the
 * aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;
import com.belnevia.solrifen.user.bean.event.AppNewsMoreEvent;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

public class AppNewsMoreClickListener implements View.OnClickListener {

    // Static join point used by the click-tracking aspect.
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final AppServiceFragment fragment;

    static {
        // Runs when the class loads, so onClickStaticPart is set before any onClick uses it.
        preClinit();
    }

    public AppNewsMoreClickListener(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("AppServiceFragment.java", AppNewsMoreClickListener.class);
        AspectFactory factory;
        onClickStaticPart = (factory = aspectFactory).makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment$12",
                        "android.view.View", "v", "", "void"), 510);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                EventBus.getDefault().post(new AppNewsMoreEvent());
            } finally {
                // Sits in finally, so the click is reported to the aspect even when posting the
                // event throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);
            }
        } catch (Throwable throwable) {
            // Rethrows whatever the body or the aspect threw unchanged, checked or not. The throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
