/*
 * Click listener that asks the held activity to load the login H5 page when it is an
 * IdsLoginActivity, and does nothing for any other activity. Every click is also reported to the
 * analytics click aspect through an AspectJ join point.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.IdsLoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class LoginH5ClickListener2 implements View.OnClickListener {
    /**
     * Built once by preClinit when the class loads and shared by all instances; each click's join
     * point is made from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final Activity activity;

    static {
        preClinit();
    }

    public LoginH5ClickListener2(Activity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        Factory factory = new Factory("LoginV6Helper.java", LoginH5ClickListener2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.belnevia.solrifen.plus.utils.LoginV6Helper$4",
                        "android.view.View", "v", "", "void"), 534);
    }

    @Override
    public void onClick(View v) {
        try {
            // join point reported to the click tracking aspect once the click is handled
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            try {
                if (activity instanceof IdsLoginActivity) {
                    ((IdsLoginActivity) activity).loadLoginH5();
                }
            } finally {
                // This call sits in finally so the click is reported even if loading the page
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
