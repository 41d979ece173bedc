/*
 * Closes the level screen activity when clicked, using the same click-tracking pattern as the
 * other listeners. A join point is built once in the static initializer. Each click combines it
 * with this listener and the view, and it is passed to the tracking aspect in a finally block,
 * whether finish() returns or throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.level.MyLevelActivity;

import org.aspectj.lang.JoinPoint;

public class CloseActivityClickListener implements View.OnClickListener {
    public final MyLevelActivity activity;

    public CloseActivityClickListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickPoint, this, this, v);
        try {
            // finish() only asks the activity to close. The tracking call in the finally block
            // still runs afterwards.
            activity.finish();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    // Join point describing onClick, used for click tracking
    public static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        AspectFactory factory = new AspectFactory("MyLevelActivity.java", CloseActivityClickListener.class);
        clickPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.level.MyLevelActivity$1", "android.view.View",
                        "v", "", "void"), 78);
    }
}
