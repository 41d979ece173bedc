/*
 * Forwards a department choice made in AcceptSelFragment to the fragment's departClickListener,
 * passing the college and department ids and names. Each click is also reported to the analytics
 * aspect. The AspectJ static part describing this onClick is built once when the class loads. It
 * is then combined with the listener and the clicked view into a new join point on every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;

import org.aspectj.lang.JoinPoint;

public class DepartSelectClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and filled in by initStaticParts from the static block.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final AcceptSelFragment fragment;

    static {
        initStaticParts();
    }

    public DepartSelectClickListener(AcceptSelFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("AcceptSelFragment.java", DepartSelectClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment$1",
                        "android.view.View", "v", "", "void"), 99);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is created before the delegate runs so that the finally block has it
            // to report.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // With no departClickListener set, nothing is forwarded, but the click still
                // reaches the analytics aspect through the finally block.
                if (fragment.departClickListener != null) {
                    fragment.departClickListener.onDepartClick(
                            fragment.collegeId,
                            fragment.collegeName,
                            fragment.deptId,
                            fragment.deptName);
                }
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick as itself rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged while the
     * compiler does not demand a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
