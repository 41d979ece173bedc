/*
 * Click listener whose only work is reporting the click to the analytics aspect. It builds a join
 * point from the static part, the listener and the view, and passes it to onViewClickAOP. onClick
 * reads no activity state.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import org.aspectj.lang.JoinPoint;

public class SchoolPageEditClickListener implements View.OnClickListener {
    public final SchoolPageEditActivity activity;

    public SchoolPageEditClickListener(SchoolPageEditActivity activity) {
        this.activity = activity;
	}

    // Reports the click to the analytics aspect.
    @Override
    public void onClick(View v) {
        try {
            // There is no finally block here, because reporting is the whole click action.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickPart, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        } catch (Throwable e) {
            // Any throwable leaves unwrapped through rethrow's erased cast.
            throw rethrow(e);
        }
	}

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
	
	static {
        // The StaticPart is built once per class from the source file name and method signature
        // strings.
        AspectFactory factory = new AspectFactory("SchoolPageEditActivity.java",
                SchoolPageEditClickListener.class);
        onClickPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.homepage.SchoolPageEditActivity$6", "android.view.View", "v", "", "void"), 407);
	}

    private static JoinPoint.StaticPart onClickPart;
}
