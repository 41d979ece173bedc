/*
 * Handles a tap that adds the student shown by the holder's fragment to the black list, using that
 * fragment's presenter and the current user's id. Each click is then reported to the Sensors
 * Analytics click aspect in a finally block, so the report happens even if the presenter call
 * throws.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class BlackListClickListener5 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final HomePageStudentFragmentHolder holder;

    static {
        preClinit();
    }

    public BlackListClickListener5(HomePageStudentFragmentHolder fragmentHolder) {
        this.holder = fragmentHolder;
    }

    public static void preClinit() {
        Factory factory = new Factory("HomePageStudentFragment.java", BlackListClickListener5.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment$4$1", "android.view.View", "v", "", "void"), 182);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            try {
                // The id is read at click time from the fragment's mUserComplete, not captured
                // when the listener was built.
                holder.fragment.presenter.addBlackList(holder.fragment.mUserComplete.getId());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked exceptions pass through onClick without
        // being wrapped.
        throw (T) thrown;
    }
}
