/*
 * Click handler that closes the activity hosting an account-binding fragment and reports each
 * click to the click-analytics aspect. onClick builds a join point from the static part set up in
 * the class initializer, does its work, and then always passes that join point to the aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment;

import org.aspectj.lang.JoinPoint;

public class AccountBindFinishClickListener implements View.OnClickListener {
    public final AccountBindFragment fragment;

    public AccountBindFinishClickListener(AccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            try {
                // Skips finishing when the fragment has no activity, for example after it has been
                // detached.
                if (fragment.getActivity() != null) fragment.getActivity().finish();
            } finally {
                // In a finally block so the click is reported even when finishing throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint;
    static {
        AspectFactory factory = new AspectFactory("AccountBindFragment.java", AccountBindFinishClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.accountbind.AccountBindFragment$1", "android.view.View", "view", "", "void"), 141);
    }
}
