/*
 * Closes the given dialog on click, then reports the click to the Sensors Data click aspect.
 * preClinit, run once from the static initializer, builds the static join point part describing an
 * onClick(View) method; each click pairs it with this listener and the view. The aspect call runs
 * in a finally block, so tracking happens even when dismiss throws, and throwables pass through
 * sneakyThrow unchanged. The fragment field is stored but not read in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment;

import org.aspectj.lang.JoinPoint;

public class DismissClickListener implements View.OnClickListener {

    public final VoteDetailFragment fragment;
    public final Dialog dialog;

    public DismissClickListener(VoteDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Join point handed to the click-tracking aspect after the click is handled
            JoinPoint point = AspectFactory.makeJoinPoint(joinPoint, this, this, view);
            try {
                // The dialog must be non-null, since dismiss is called on it directly before the
                // aspect runs.
                dialog.dismiss();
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
        AspectFactory factory = new AspectFactory("VoteDetailFragment.java", DismissClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1",
                        "onClick",
                        "com.belnevia.solrifen.user.classmate.vote.VoteDetailFragment$11",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                542);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
