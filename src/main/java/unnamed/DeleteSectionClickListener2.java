/*
 * A click listener that asks the resume presenter, reached through the callback's item, to delete
 * a section. Each click is also reported to the analytics click aspect through an AspectJ join
 * point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

//删除section或sqe
public class DeleteSectionClickListener2 implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final DeleteSheetCallback callback;

    static {
        initStaticParts();
    }

    public DeleteSectionClickListener2(DeleteSheetCallback callback) {
        this.callback = callback;
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("ResumeFragment.java", DeleteSectionClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$8$1$1",
                        "android.view.View", "v", "", "void"), 787);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // Passes the item's layout, the fixed string "4" and the language entry's sequence
                // number.
                callback.item.fragment.presenter.deleteSectionSqe(callback.item.layout, "4", callback.item.resumeLang.getSeqNum());
            } finally {
                // This sits in finally, so the click is still reported when the delete call
                // throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones, without wrapping, because the unchecked cast
     * to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
