/*
 * Opens the teacher-only contact search from the teacher screen, choosing one of three launches
 * from the fragment's state. Each click is reported to the Sensors Analytics click aspect through
 * a join point built from a descriptor set up when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherFragment;

import org.aspectj.lang.JoinPoint;

public class TeacherSearchClickListener implements View.OnClickListener {

    public final TeacherFragment teacherFragment;

    public TeacherSearchClickListener(TeacherFragment teacherFragment) {
        this.teacherFragment = teacherFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, v);
            try {
                // Share data takes precedence. When mFreshCustomRes is set, the search starts for
                // a result with request code 1 and carries it as share_data, whatever the
                // at-people flag says.
                if (teacherFragment.mFreshCustomRes != null) {
                    teacherFragment.startActivityForResult(ContainerActivity.getIntent(teacherFragment.getContext(),
                            SearchFragment.class)
                            .putExtra("search_discover", Discover.DISCOVER_ONLY_TEACHER)
                            .putExtra("share_data", teacherFragment.mFreshCustomRes), 1);
                } else {
                    // Without share data, an at-people search starts for a result with request
                    // code 48 and passes both the at-people and invite flags. Otherwise the search
                    // simply opens, and no result is expected.
                    if (teacherFragment.mIsAtPeople) {
                        teacherFragment.startActivityForResult(ContainerActivity.getIntent(teacherFragment.getContext(),
                                SearchFragment.class)
                                .putExtra("search_discover", Discover.DISCOVER_ONLY_TEACHER)
                                .putExtra("is_at_people", teacherFragment.mIsAtPeople)
                                .putExtra("is_invite", teacherFragment.mIsInvite), 48);
                    } else {
                        teacherFragment.startActivity(ContainerActivity.getIntent(teacherFragment.getContext(),
                                SearchFragment.class)
                                .putExtra("search_discover", Discover.DISCOVER_ONLY_TEACHER));
                    }
                }
            } finally {
                // Runs in finally, so the click is reported whichever branch ran and even if
                // starting the activity throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * The static block must set this before onClick builds its join point from it.
     */
    public static JoinPoint.StaticPart staticPart;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {

        AspectFactory factory = new AspectFactory("TeacherFragment.java", TeacherSearchClickListener.class);

        staticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSignature("1", "onClick",
                        "com.belnevia.solrifen.plus.ui.contact.teacher.TeacherFragment$1",
                        "android.view.View", "v", "", "void"), 109);
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the caught throwable unchanged. The generic cast is unchecked, so checked
        // exceptions pass through without being wrapped or declared.
        throw (T) thrown;
    }
}
