/*
 * Handles a click by hiding the fragment's keyboard and finishing its host activity, and reports
 * every click to the analytics aspect through a join point. The join point's static part is built
 * once by the static initializer when the class loads, so it exists before any onClick can run.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

import org.aspectj.lang.JoinPoint;

public class AppServiceClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final AppServiceFragment fragment;

    public AppServiceClickListener3(AppServiceFragment appServiceFragment) {
        this.fragment = appServiceFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                fragment.hideKeyboard();
                // A fragment not attached to an activity returns null here, so in that case only
                // the keyboard is hidden.
                if (fragment.getActivity() != null)
                    fragment.getActivity().finish();
            } finally {
                // Placed in finally so the aspect still receives the click when hiding the
                // keyboard or finishing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves onClick unchanged and unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("AppServiceFragment.java", AppServiceClickListener3.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment$3", "android.view.View", "v", "", "void"), 344);
    }

    static {
        initJoinPoints();
    }

}
