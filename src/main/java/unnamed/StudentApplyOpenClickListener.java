/*
 * A click handler in StudentApplyOpenFragment that hides the soft keyboard and then opens the
 * fragment's option picker, unless the picker is missing or already showing. The call runs inside
 * an AspectJ join point whose static description is built once at class load. The click is
 * reported to the analytics aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.apply.StudentApplyOpenFragment;

import org.aspectj.lang.JoinPoint;

public class StudentApplyOpenClickListener implements View.OnClickListener {

    public final StudentApplyOpenFragment fragment;

    public StudentApplyOpenClickListener(StudentApplyOpenFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    // Join point describing onClick for the click tracking aspect
    public static void initStaticPart() {
        AspectFactory factory = new AspectFactory("StudentApplyOpenFragment.java", StudentApplyOpenClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.apply.StudentApplyOpenFragment$2", "android.view.View", "v", "", "void"), 117);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            // The keyboard is hidden even when the picker ends up not being shown.
            fragment.hideKeyboard();
            // The isShowing check stops a second tap from showing the picker again while it is
            // open.
            if (fragment.pvOptions != null && !fragment.pvOptions.isShowing()) {
                fragment.pvOptions.show();
            }
        } finally {
            // Runs in finally, so the click is reported even if hiding the keyboard or showing the
            // picker throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
