/*
 * Click listener that opens the notice fragment's edit dialog and records the click through the
 * analytics click aspect. preClinit runs from the static initializer and fills pointStaticPart
 * before any onClick reads it. onClick makes a join point for the call, runs editAlertDialog, and
 * always hands the join point to the aspect afterwards.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment;

import org.aspectj.lang.JoinPoint;

public class NewTribeNoticeClickListener implements View.OnClickListener {

    public final NewTribeNoticeFragment fragment;

    public NewTribeNoticeClickListener(NewTribeNoticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shared by all instances; it is null only until the class finishes loading.
     */
    public static JoinPoint.StaticPart pointStaticPart = null;

    static {
        preClinit();
    }
	
    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("NewTribeNoticeFragment.java", NewTribeNoticeClickListener.class);
        pointStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment$1", "android.view.View", "v", "", "void"), 71);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(pointStaticPart, this, this, view);
            try {
                this.fragment.editAlertDialog();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            // A throwable from the dialog or from the aspect is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked throwables of the advice on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
