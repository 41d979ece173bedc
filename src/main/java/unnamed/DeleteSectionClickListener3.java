/*
 * On a tap, asks the resume fragment's presenter to delete a section. The presenter is reached
 * through the wrapped DeleteExperienceClickListener's menu listener. The call passes the menu
 * listener's layout, the code "5" and the project's sequence number. The click reaches
 * ViewOnClickListenerAspectj in a finally block, so tracking runs even when deletion throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class DeleteSectionClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickPoint = null;
    public final DeleteExperienceClickListener listener;

    public DeleteSectionClickListener3(DeleteExperienceClickListener listener) {
        this.listener = listener;
    }

    // Builds the static join point describing onClick for the click aspect.
    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("ResumeFragment.java", DeleteSectionClickListener3.class);
        onClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$9$1$1", "android.view.View", "v", "", "void"), 843);
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickPoint, this, this, view);
            try {
                // Every link in this chain must be non-null when the click happens. A null
                // anywhere throws a NullPointerException, which still passes through the finally
                // block and is then rethrown.
                listener.menuListener.fragment.presenter.deleteSectionSqe(listener.menuListener.layout, "5", listener.menuListener.project.getSeqNum());
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
