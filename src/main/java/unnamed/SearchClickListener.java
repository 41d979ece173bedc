/*
 * Starts a search in the teacher fragment when its search view is clicked, using the input text
 * trimmed of surrounding whitespace. Like the other click listener, it builds a join point from a
 * static part that is set up once when the class loads. It reports that join point to the click
 * aspect in a finally block, so the click is recorded whether the search runs, is skipped or
 * throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

import org.aspectj.lang.JoinPoint;

public class SearchClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherBoyaFragment fragment;

    static {
        // preClinit must run before any click because onClick reads onClickStaticPart, and this
        // static block runs it on class load.
        preClinit();
    }

    public SearchClickListener(TeacherBoyaFragment teacherBoyaFragment) {
        this.fragment = teacherBoyaFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                String keyword = fragment.etInput.getText().toString().trim();
                // Blank input such as "   " trims to empty and is ignored, but the click is still
                // reported.
                if (!TextUtils.isEmpty(keyword)) {
                    fragment.startSearch(keyword);
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow passes any throwable on unchanged, including checked ones, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("TeacherBoyaFragment.java", SearchClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment$2", "android.view.View", "v", "", "void"), 152);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
