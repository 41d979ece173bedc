/*
 * On click, shows a confirm dialog asking whether to clear the search history, with a
 * TeacherSearchClearHistoryClickListener handling the confirm button. Each click builds a join
 * point from a static part prepared once at class load. That join point goes to the analytics
 * aspect after the dialog call, whether or not the call throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class ClearHistoryClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherSearchFragment fragment;

    static {
        // onClick reads onClickStaticPart, so it must be built before any click; the static block
        // does this when the class loads.
        preClinit();
    }

    public ClearHistoryClickListener(TeacherSearchFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TeacherSearchFragment.java", ClearHistoryClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment$3",
                        "android.view.View", "v", "", "void"), 170);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                DialogUtils.showConfirmTeacherDialog(fragment.getActivity(), "清空搜索历史？", "确定", new TeacherSearchClearHistoryClickListener(this)).show();
            } finally {
                // Reports the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // rethrow throws any Throwable unchecked, so checked exceptions leave onClick
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable leave without a throws clause. The
     * RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
