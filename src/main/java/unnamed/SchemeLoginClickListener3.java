/*
 * Click handler for the scheme screen's entry button. A logged-in user goes to HomeActivity and
 * anyone else to the login page, and the scheme activity finishes either way. Every click is
 * reported to the Sensors Analytics click aspect through a join point. The join point is built
 * from a static part prepared once when the class loads.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.common.SchemeActivity;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;

import org.aspectj.lang.JoinPoint;

public class SchemeLoginClickListener3 implements View.OnClickListener {

    /**
     * Filled once by preClinit during static initialisation; each click only makes its own join
     * point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final SchemeActivity activity;

    static {
        preClinit();
    }

    public SchemeLoginClickListener3(SchemeActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("SchemeActivity.java", SchemeLoginClickListener3.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.common.SchemeActivity$3", "android.view.View", "v", "",
                        "void"), 163);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // 如果已经登录了，则跳转主页
                if (SystemManager.getInstance().isLogin()) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    // Finishing in both branches takes the scheme screen off the back stack, so
                    // Back does not return to it.
                    activity.finish();
                } else {
                    PageHelper.openLoginPage();
                    activity.finish();
                }
            } finally {
                // This sits in finally, so the click is reported even when navigation throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged. The declared return type only allows the throw sneakyThrow form above.
        throw (T) thrown;
    }
}
