/*
 * Handles a click by calling addBlack on the activity held by the given BlackListSheetListener,
 * then reports the click to the Sensors Data click aspect. The static initializer runs preClinit
 * once per class load to build the static join point part, and each onClick pairs it with this
 * listener and the clicked view. The aspect call sits in a finally block, so it runs even when
 * addBlack throws, and any throwable is then rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class AddBlackClickListener implements View.OnClickListener {

    /**
     * The activity field of this listener supplies the addBlack target; a null listener throws
     * inside the inner try, and the aspect still runs.
     */
    public final BlackListSheetListener listener;

    public AddBlackClickListener(BlackListSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        try {
            // Join point handed to the click-tracking aspect after the click is handled
            JoinPoint point = AspectFactory.makeJoinPoint(joinPoint, this, this, view);
            try {
                listener.activity.addBlack();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        preClinit();
    }

    public static JoinPoint.StaticPart joinPoint;

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("HomePageActivity.java", AddBlackClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1",
                        "onClick",
                        "com.belnevia.solrifen.user.homepage.HomePageActivity$13$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                1110);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
