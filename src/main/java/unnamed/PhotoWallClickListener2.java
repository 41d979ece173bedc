package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import org.aspectj.lang.JoinPoint;

/**
 * Reports each click on the wrapped photo wall to the click-tracking aspect; onClick does nothing
 * else.
 */
public class PhotoWallClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final PhotoWallActivity activity;

    public PhotoWallClickListener2(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the join point from the static part prepared in preClinit, with this
            // listener as both this and target and the clicked view as argument.
            JoinPoint point = AspectFactory.makeJoinPoint(PhotoWallClickListener2.onClickStaticPart, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect throws, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Runs at class load so onClickStaticPart is set before the first click.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("PhotoWallActivity.java", PhotoWallClickListener2.class);
        // Describes a public void onClick(View v) execution.
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.homepage.PhotoWallActivity$18","android.view.View","v","","void"),1557);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
