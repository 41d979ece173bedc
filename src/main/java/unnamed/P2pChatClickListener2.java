/*
 * Opens a one-to-one chat with the user shown on the student home-page fragment, then reports the
 * click to the Sensors Data tracking aspect. The join-point description is built once in the
 * static initializer and shared by all instances. The chat target is read from the fragment when
 * the click happens, not when the listener is created.
 */
package unnamed;

import org.aspectj.runtime.reflect.Factory;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment;

import org.aspectj.lang.JoinPoint;

public class P2pChatClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Provides mUserComplete, whose id and name at click time select the chat partner.
     */
    public final HomePageStudentFragment fragment;

    static {
        preClinit();
    }

    public P2pChatClickListener2(HomePageStudentFragment fragment) {
        this.fragment = fragment;
    }

    // Builds the join point reported to the click tracking aspect
    public static void preClinit() {
        Factory factory = new Factory("HomePageStudentFragment.java", P2pChatClickListener2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentFragment$2",
                        "android.view.View", "v", "", "void"), 120);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            try {
                // mUserComplete must be set before the view can be clicked; the shown code does
                // not check it for null.
                BaiChuanIMHelper.openP2pChattingPage(fragment.mUserComplete.getId(), fragment.mUserComplete.getName());
            } finally {
                // In finally, so the click is reported even if opening the chat throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchanged through an unchecked cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
